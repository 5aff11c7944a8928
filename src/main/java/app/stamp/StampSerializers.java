/*
 * Returns the serializer held in ItemKind.cachedSerializer, read through getValue.
 */
package app.stamp;

public final class StampSerializers {

    public final q2.a_2 serializer() {
        return (q2.a_2) ((K1.e_2) ItemKind.cachedSerializer).getValue();
    }
}
