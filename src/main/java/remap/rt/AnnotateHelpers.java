package remap.rt;

/** Helpers for remap/annotate.map. */
public final class AnnotateHelpers {
    private AnnotateHelpers() {
    }

    /** The ordinal of an enum value that R8 unboxed to ordinal + 1. */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
