/*
 * Five shared PrimitiveKind instances are created once in the static initializer. Each is
 * constructed with type 1, passed through IndexedKind to DocumentHelper.
 */
package app.share;

public final class PrimitiveKind extends IndexedKind {
    public static final PrimitiveKind booleanKind;
    public static final PrimitiveKind byteKind;
    public static final PrimitiveKind charKind;
    public static final PrimitiveKind intKind;
    public static final PrimitiveKind longKind;

    static {
        booleanKind = new PrimitiveKind(1);
        byteKind = new PrimitiveKind(1);
        charKind = new PrimitiveKind(1);
        intKind = new PrimitiveKind(1);
        longKind = new PrimitiveKind(1);
    }

    public PrimitiveKind(int type) {
        super(type);
    }
}
