/*
 * Gives access to the single StampTemplateSerializer instance for StampTemplate.
 */
package app.stamp;

import serialization.ValueSerializer;

public final class StampTemplateCompanion {
    public final ValueSerializer serializer() {
        return StampTemplateSerializer.INSTANCE;
    }
}
