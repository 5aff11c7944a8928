package remap.rt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Replacements for R8 outlines of Compose runtime calls (Composer group sequences, state reads) used by the
 * decompiled sources (see remap/runtime.map, entries with op "helper").
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** A.a0_2.e(key, composer): R8 outline of endReplaceGroup(); startReplaceGroup(key); rememberedValue(). */
    public static Object nextReplaceGroupValue(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** A.a0_2.f(key, composer, isNode): outline of the private ComposerImpl.end(isNode); startReplaceGroup(key); rememberedValue(). */
    public static Object endThenReplaceGroupValue(int key, Composer composer, boolean isNode) {
        ComposeHelpers.end(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** state.StateReads.getInt(state): outline of the Int delegate read ((Number) state.getValue()).intValue(). */
    public static int intValue(State state) {
        return ((Number) state.getValue()).intValue();
    }
}
