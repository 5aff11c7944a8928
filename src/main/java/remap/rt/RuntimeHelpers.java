package remap.rt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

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

    /**
     * Composer.getCurrentCompositionLocalMap() for the Composer aliases (their m()/currentLocals()/... and the real
     * name typed with the alias's own CompositionLocalMap name); a helper so that the stub gets no second, real-typed copy.
     */
    public static CompositionLocalMap currentCompositionLocalMap(Composer composer) {
        return composer.getCurrentCompositionLocalMap();
    }

    /** Composer.startRestartGroup(key) for the Composer aliases (W/startRestart), returning the alias type. */
    public static Composer startRestartGroup(Composer composer, int key) {
        return composer.startRestartGroup(key);
    }

    /** Composer.endRestartGroup() for the Composer aliases (t() and the real name typed with a ScopeUpdate alias). */
    public static ScopeUpdateScope endRestartGroup(Composer composer) {
        return composer.endRestartGroup();
    }

    /** V.c_2.c(state) / V.StateReaders.readBoolean(state): outline of the Boolean delegate read (Boolean) state.getValue(). */
    public static boolean booleanValue(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * history.ContextHolder.current(): the map's current readable state; DocxExporter only reads its `edits`
     * (the persistent map, mapped to SnapshotStateMap.toMap()), so the map itself stands for it.
     */
    public static SnapshotStateMap current(SnapshotStateMap map) {
        return map;
    }

    /**
     * M.d_2.K(v, policy) and the StateFactory aliases' mutableStateOf/create/createState/K: mutableStateOf(v, policy) with
     * the policy typed Object, because R8 merged StructuralEqualityPolicy with the Composer.Empty marker (M.W_2 and its aliases).
     */
    public static MutableState mutableStateOf(Object value, Object policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy);
    }
}
