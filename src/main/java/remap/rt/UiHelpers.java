package remap.rt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * Replacements for R8-rewritten androidx.compose.ui calls (dropped constant parameters, reordered arguments,
 * Kotlin names with '-' that Java cannot spell), referenced from remap/ui.map (entries with op "helper").
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UiHelpers {
    private UiHelpers() {}

    private static MethodHandle mh(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try { return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(ret, params)); }
        catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }
    private static MethodHandle mv(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try { return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(ret, params)); }
        catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }
    private static RuntimeException sneaky(Throwable t) {
        if (t instanceof RuntimeException r) return r;
        if (t instanceof Error e) throw e;
        return new RuntimeException(t);
    }

    private static final MethodHandle DRAW_RECT = mh(DrawScope.class, "drawRect-n-J9OG0$default", void.class, DrawScope.class,
            long.class, long.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle DRAW_LINE = mh(DrawScope.class, "drawLine-NGM6Ib0$default", void.class, DrawScope.class,
            long.class, long.class, long.class, float.class, int.class, PathEffect.class, float.class, ColorFilter.class, int.class,
            int.class, Object.class);
    private static final MethodHandle DRAW_CIRCLE = mh(DrawScope.class, "drawCircle-VaOC9Bg$default", void.class, DrawScope.class,
            long.class, float.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle DRAW_PATH = mh(DrawScope.class, "drawPath-LG529CI$default", void.class, DrawScope.class,
            Path.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle DRAW_IMAGE = mh(DrawScope.class, "drawImage-AZ2fEMs$default", void.class, DrawScope.class,
            ImageBitmap.class, long.class, long.class, long.class, long.class, float.class, DrawStyle.class, ColorFilter.class,
            int.class, int.class, int.class, Object.class);
    private static final MethodHandle ADD_PATH = mv(ImageVector.Builder.class, "addPath-oIyEayM", ImageVector.Builder.class,
            List.class, int.class, String.class, Brush.class, float.class, Brush.class, float.class, float.class, int.class,
            int.class, float.class, float.class, float.class, float.class);
    private static final MethodHandle COLOR_COPY = mh(androidx.compose.ui.graphics.Color.class, "copy-wmQWz5c$default", long.class,
            long.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /**
     * h0.d_2.o0(scope, color, topLeft, size, alpha, style, blendMode, mask): DrawScope.drawRect$default with the
     * colorFilter argument (always null, mask bit 32) dropped by R8 and the trailing Object removed.
     */
    public static void drawRect(DrawScope s, long color, long topLeft, long size, float alpha, DrawStyle style, int blendMode, int mask) {
        try { DRAW_RECT.invokeExact(s, color, topLeft, size, alpha, style, (ColorFilter) null, blendMode, mask | 32, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /**
     * h0.d_2.C(scope, color, start, end, strokeWidth, cap, mask): DrawScope.drawLine$default with pathEffect,
     * alpha, colorFilter and blendMode (always defaulted, mask bits 32..256) dropped by R8.
     */
    public static void drawLine(DrawScope s, long color, long start, long end, float strokeWidth, int cap, int mask) {
        try { DRAW_LINE.invokeExact(s, color, start, end, strokeWidth, cap, (PathEffect) null, 1f, (ColorFilter) null, 3,
                mask | 32 | 64 | 128 | 256, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /**
     * h0.d_2.m(scope, color, radius, center, style, mask): DrawScope.drawCircle$default with alpha, colorFilter
     * and blendMode (always defaulted, mask bits 8, 32, 64) dropped by R8.
     */
    public static void drawCircle(DrawScope s, long color, float radius, long center, DrawStyle style, int mask) {
        try { DRAW_CIRCLE.invokeExact(s, color, radius, center, 1f, style, (ColorFilter) null, 3, mask | 8 | 32 | 64, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /**
     * h0.d_2.D(scope, path, color, style, mask): DrawScope.drawPath$default with alpha, colorFilter and blendMode
     * (always defaulted, mask bits 4, 16, 32) dropped by R8.
     */
    public static void drawPath(DrawScope s, Path path, long color, DrawStyle style, int mask) {
        try { DRAW_PATH.invokeExact(s, path, color, 1f, style, (ColorFilter) null, 3, mask | 4 | 16 | 32, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /**
     * h0.d_2.m0(scope, image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, filterQuality, mask):
     * DrawScope.drawImage-AZ2fEMs$default with style and blendMode (always defaulted, mask bits 64, 256) dropped.
     */
    public static void drawImage(DrawScope s, ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize,
                                 float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        try { DRAW_IMAGE.invokeExact(s, image, srcOffset, srcSize, dstOffset, dstSize, alpha, (DrawStyle) null, colorFilter, 3,
                filterQuality, mask | 64 | 256, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /**
     * l0.d_2.a(builder, nodes, fillType, fill): the material-icons materialPath() call, i.e. ImageVector.Builder.addPath
     * with R8's constants put back: name "", fillAlpha 1, no stroke, strokeAlpha 1, width 1, cap Butt, join Bevel,
     * miter 1, trim 0..1 offset 0.
     */
    public static ImageVector.Builder addPath(ImageVector.Builder b, List nodes, int fillType, Brush fill) {
        try { return (ImageVector.Builder) ADD_PATH.invokeExact(b, nodes, fillType, "", fill, 1f, (Brush) null, 1f, 1f, 0, 2, 1f,
                0f, 1f, 0f); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** f0.v_2.b(alpha, color): Color.copy(color, alpha = alpha), i.e. copy-wmQWz5c$default with mask 14, R8's argument order. */
    public static long colorWithAlpha(float alpha, long color) {
        try { return (long) COLOR_COPY.invokeExact(color, alpha, 0f, 0f, 0f, 14, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** e0.c_2.b(divisor, offset): Offset.div(offset, divisor) with R8's argument order. */
    public static long offsetDiv(float divisor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) / divisor, y = Float.intBitsToFloat((int) offset) / divisor;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * A.h0_2.b read on a DrawTransform: the DrawContext the transform object was made from (the field
     * $this_asDrawTransform of CanvasDrawScopeKt.asDrawTransform's object, read by the inlined clipPath).
     */
    public static androidx.compose.ui.graphics.drawscope.DrawContext drawTransformContext(Object transform) {
        for (Class<?> c = transform.getClass(); c != null; c = c.getSuperclass())
            for (java.lang.reflect.Field f : c.getDeclaredFields())
                if (androidx.compose.ui.graphics.drawscope.DrawContext.class.isAssignableFrom(f.getType())) {
                    try { f.setAccessible(true); return (androidx.compose.ui.graphics.drawscope.DrawContext) f.get(transform); }
                    catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                }
        throw new IllegalStateException("no DrawContext behind " + transform.getClass().getName());
    }

    private static final MethodHandle T_ROTATE = mv(androidx.compose.ui.graphics.drawscope.DrawTransform.class, "rotate-Uv8p0NA",
            void.class, float.class, long.class);
    private static final MethodHandle T_SCALE = mv(androidx.compose.ui.graphics.drawscope.DrawTransform.class, "scale-0AR0LA0",
            void.class, float.class, float.class, long.class);

    /** A.h0_2.G(dx, dy) on a DrawTransform (A.h0_2 is an R8 merge, so the receiver arrives as Object): translate. */
    public static void transformTranslate(Object t, float dx, float dy) {
        ((androidx.compose.ui.graphics.drawscope.DrawTransform) t).translate(dx, dy);
    }

    /** A.h0_2.C(degrees, pivot) on a DrawTransform: rotate-Uv8p0NA. */
    public static void transformRotate(Object t, float degrees, long pivot) {
        try { T_ROTATE.invoke((androidx.compose.ui.graphics.drawscope.DrawTransform) t, degrees, pivot); }
        catch (Throwable e) { throw sneaky(e); }
    }

    /** A.h0_2.D(sx, sy, pivot) on a DrawTransform: scale-0AR0LA0. */
    public static void transformScale(Object t, float sx, float sy, long pivot) {
        try { T_SCALE.invoke((androidx.compose.ui.graphics.drawscope.DrawTransform) t, sx, sy, pivot); }
        catch (Throwable e) { throw sneaky(e); }
    }

    private static java.lang.reflect.Field pathRectField() {
        try { java.lang.reflect.Field f = androidx.compose.ui.graphics.AndroidPath.class.getDeclaredField("rectF"); f.setAccessible(true); return f; }
        catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    /** f0.j_2.b read: AndroidPath's private scratch RectF (used by the inlined addOval/addRect). */
    public static android.graphics.RectF pathRectF(androidx.compose.ui.graphics.AndroidPath p) {
        try { return (android.graphics.RectF) pathRectField().get(p); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    /** f0.j_2.b write: sets AndroidPath's private scratch RectF. */
    public static void setPathRectF(androidx.compose.ui.graphics.AndroidPath p, android.graphics.RectF r) {
        try { pathRectField().set(p, r); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    /** f0.N_2.l(direction): toPlatformPathDirection of an R8-unboxed Path.Direction (ordinal + 1: 1 CounterClockwise, 2 Clockwise). */
    public static android.graphics.Path.Direction pathDirection(int unboxed) {
        return unboxed == 2 ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }

    private static final MethodHandle CTX_SET_SIZE = mv(androidx.compose.ui.graphics.drawscope.DrawContext.class, "setSize-uvyYCjk",
            void.class, long.class);

    /** o.t_2.h(drawContext, size): R8 outline of withTransform's finally block (canvas.restore(), then the saved size put back). */
    public static void restoreDrawContext(androidx.compose.ui.graphics.drawscope.DrawContext ctx, long size) {
        ctx.getCanvas().restore();
        try { CTX_SET_SIZE.invoke(ctx, size); } catch (Throwable t) { throw sneaky(t); }
    }

    /**
     * Y.a_2.b(modifier, factory) (and its spellings ModifierSupport.chain / ComposedModifiers.composed): Modifier.composed
     * with R8's folded inspector info (NoInspectorInfo). The factory is a merged R8 lambda class, so it arrives as Object.
     */
    public static androidx.compose.ui.Modifier composed(androidx.compose.ui.Modifier m, Object factory) {
        return androidx.compose.ui.ComposedModifierKt.composed(m, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
                (kotlin.jvm.functions.Function3) factory);
    }

    private static final MethodHandle MATRIX_TRANSLATE = mh(androidx.compose.ui.graphics.Matrix.class, "translate-impl", void.class,
            float[].class, float.class, float.class, float.class);

    /** graphics.FloatMathUtils.translate(m, x, y): compose Matrix.translate(x, y) (z defaulted to 0) on the value class's float[]. */
    public static void matrixTranslate(float[] m, float x, float y) {
        try { MATRIX_TRANSLATE.invokeExact(m, x, y, 0f); } catch (Throwable t) { throw sneaky(t); }
    }
}
