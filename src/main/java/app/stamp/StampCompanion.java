/*
 * Static accessor returning the single StampSerializer instance for Stamp.
 */
package app.stamp;

public final class StampCompanion {

    public final q2.a_2 serializer() {
        return StampSerializer.INSTANCE;
    }
}
