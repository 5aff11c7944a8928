package remap.rt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Replacements for R8-rewritten members of Compose foundation / foundation-layout / material3 / activity-compose
 * (dropped constant parameters, merged facades, made-static scope members); see remap/foundation.map.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FoundationHelpers {
    private FoundationHelpers() {}

    /** foundation.a_2.e(m, enabled, null, onClick, mask): clickable-XHw0xAI$default with the always-null label/role param R8 dropped. */
    public static Modifier clickable(Modifier m, boolean enabled, Role role, Function0 onClick, int mask) {
        try { return (Modifier) CLICKABLE_DEFAULT.invokeExact(m, enabled, (String) null, role, onClick, mask, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** foundation.a_2.d(m, source, indication, enabled, null, onClick, mask): clickable-O2vRcR0$default, label param dropped by R8. */
    public static Modifier clickableSource(Modifier m, MutableInteractionSource source, Indication indication, boolean enabled,
                                           Role role, Function0 onClick, int mask) {
        try { return (Modifier) CLICKABLE_SOURCE_DEFAULT.invokeExact(m, source, indication, enabled, (String) null, role, onClick, mask, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** foundation.a_2.f(m, onLongClick, onClick): combinedClickable with every other argument at its default. */
    public static Modifier combinedClickable(Modifier m, Function0 onLongClick, Function0 onClick) {
        try { return (Modifier) COMBINED_CLICKABLE.invokeExact(m, true, (String) null, (Role) null, (String) null, onLongClick, (Function0) null, onClick); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** foundation.a_2.b(m, color): background-bw27NRU$default(m, color, shape = RectangleShape). */
    public static Modifier backgroundColor(Modifier m, long color) {
        try { return (Modifier) BACKGROUND.invokeExact(m, color, RectangleShapeKt.getRectangleShape()); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** t.u_2.b(m): ColumnScope.weight(m, 1f, fill = true), made static by R8 (ColumnScopeInstance has no state). */
    public static Modifier columnWeight(Modifier m) {
        return ColumnScopeInstance.INSTANCE.weight(m, 1f, true);
    }

    // Kotlin JVM names with '-' (inline-class mangling) cannot be written in Java
    static MethodHandle mh(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try { return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(ret, params)); }
        catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }
    private static final MethodHandle CLICKABLE_DEFAULT = mh(ClickableKt.class, "clickable-XHw0xAI$default", Modifier.class,
            Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);
    private static final MethodHandle CLICKABLE_SOURCE_DEFAULT = mh(ClickableKt.class, "clickable-O2vRcR0$default", Modifier.class,
            Modifier.class, MutableInteractionSource.class, Indication.class, boolean.class, String.class, Role.class, Function0.class,
            int.class, Object.class);
    private static final MethodHandle COMBINED_CLICKABLE = mh(ClickableKt.class, "combinedClickable-cJG_KMw", Modifier.class,
            Modifier.class, boolean.class, String.class, Role.class, String.class, Function0.class, Function0.class, Function0.class);
    private static final MethodHandle BACKGROUND = mh(BackgroundKt.class, "background-bw27NRU", Modifier.class,
            Modifier.class, long.class, Shape.class);

    static RuntimeException sneaky(Throwable t) {
        if (t instanceof RuntimeException r) return r;
        if (t instanceof Error e) throw e;
        return new RuntimeException(t);
    }
}
