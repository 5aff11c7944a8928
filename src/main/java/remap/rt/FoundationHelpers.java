package remap.rt;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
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


    /** androidx.compose.material3.a_2.a(checked, onChange, modifier, thumb, enabled, colors, source, composer, $changed): Switch with
     *  the constant $default (modifier, thumbContent, enabled, colors, interactionSource: bits 2..6 = 124) dropped by R8. */
    public static void switchDefaults(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent, boolean enabled,
                                      SwitchColors colors, MutableInteractionSource source, Composer composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, source, composer, changed, 124);
    }

    /** layout.a_2.a(h, v, mask): PaddingValues-YgX7TsA$default without its trailing Object (bit 1 = horizontal 0, bit 2 = vertical 0). */
    public static PaddingValues paddingValuesHV(float horizontal, float vertical, int mask) {
        try { return (PaddingValues) PADDING_VALUES_HV_DEFAULT.invokeExact(horizontal, vertical, mask, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** layout.a_2.d(m, ratio): aspectRatio(m, ratio, matchHeightConstraintsFirst = false) (R8 dropped the constant). */
    public static Modifier aspectRatio(Modifier m, float ratio) {
        return AspectRatioKt.aspectRatio(m, ratio, false);
    }

    /** layout.c_2.c(m): fillMaxSize$default(m, fraction = 1f) kept as a call by R8. */
    public static Modifier fillMaxSize(Modifier m) {
        return SizeKt.fillMaxSize(m, 1f);
    }

    /** layout.c_2.d(m): fillMaxWidth$default(m, fraction = 1f) kept as a call by R8. */
    public static Modifier fillMaxWidth(Modifier m) {
        return SizeKt.fillMaxWidth(m, 1f);
    }

    /** layout.c_2.g(m, min, max, mask): heightIn-VpY3zN4$default without its trailing Object (bit 1 = min, 2 = max unspecified). */
    public static Modifier heightIn(Modifier m, float min, float max, int mask) {
        try { return (Modifier) HEIGHT_IN_DEFAULT.invokeExact(m, min, max, mask, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** u.h_2.m(scope, key, content, mask): LazyListScope.item$default without contentType (always defaulted) and the trailing Object. */
    public static void lazyItem(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** v.h_2.m(count, key, contentType, itemContent): LazyGridScope.items with the always-null span parameter dropped by R8. */
    public static void gridItems(LazyGridScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, null, contentType, itemContent);
    }

    /** v.j_2.a(scope): Modifier.animateItem() in a LazyVerticalGrid cell (receiver Modifier and the three specs at their defaults). */
    public static Modifier gridAnimateItem(LazyGridItemScope scope) {
        try { return (Modifier) GRID_ANIMATE_ITEM_DEFAULT.invokeExact(scope, (Modifier) Modifier.Companion, (FiniteAnimationSpec) null,
                (FiniteAnimationSpec) null, (FiniteAnimationSpec) null, 7, (Object) null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** J.A2_2.b(value, onChange, modifier, enabled, range, steps, onFinished, colors, source, composer, $changed): Slider with the
     *  constant $default (enabled, steps, onValueChangeFinished, colors, interactionSource = 8|32|64|128|256) dropped by R8. */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange range, int steps,
                              Function0 onFinished, SliderColors colors, MutableInteractionSource source, Composer composer, int changed) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, range, steps, onFinished, colors, source, composer, changed, 8 | 32 | 64 | 128 | 256);
    }

    /** J.P1_2.b(progress, modifier, color, track, cap, gap, stop, composer, $changed): LinearProgressIndicator-GJbTh5U with the constant
     *  $default (color, trackColor, strokeCap, gapSize, drawStopIndicator = 4|8|16|32|64) dropped by R8. */
    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
                                      Function1 drawStopIndicator, Composer composer, int changed) {
        try { LINEAR_PROGRESS.invokeExact(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, 4 | 8 | 16 | 32 | 64); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** J.C0_2.a(colorScheme, shapes, typography, content, composer, $changed): MaterialTheme with the constant $default
     *  (shapes, typography = 2|4) dropped by R8 (AppTheme passes null for both). */
    public static void materialTheme(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, 2 | 4);
    }

    /** J.V_2.d(14 colors, mask): lightColorScheme-C-Xl9yA$default with the 22 defaulted colors, the second mask (15: the last four
     *  defaulted) and the trailing Object dropped by R8; the 14 given colors are, in order, parameters 0,1,2,3,5,7,8,13..18,26. */
    public static ColorScheme lightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary,
                                               long secondaryContainer, long onSecondaryContainer, long background, long onBackground,
                                               long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline, int mask) {
        try {
            return (ColorScheme) LIGHT_COLOR_SCHEME_DEFAULT.invokeExact(primary, onPrimary, primaryContainer, onPrimaryContainer, 0L,
                    secondary, 0L, secondaryContainer, onSecondaryContainer, 0L, 0L, 0L, 0L, background, onBackground, surface, onSurface,
                    surfaceVariant, onSurfaceVariant, 0L, 0L, 0L, 0L, 0L, 0L, 0L, outline, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, mask, 15, (Object) null);
        } catch (Throwable t) { throw sneaky(t); }
    }

    /** G.a_2.E(): the outlined getter of Icons.Filled.Menu (both call sites: contentDescription "Меню"). */
    public static ImageVector menuIcon() {
        return MenuKt.getMenu(Icons.Filled.INSTANCE);
    }

    /** a.a_2.x(): the outlined getter of Icons.AutoMirrored.Filled.ArrowBack (contentDescription "Назад"). */
    public static ImageVector arrowBackIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** n.j_2.a(value, acc, 31): R8 outline of one data-class hashCode step, (Integer.hashCode(value) + acc) * 31. */
    public static int hashStep(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    /** y.a_2.i: the singleton semantics block of Modifier.selectableGroup() (passed to semantics(modifier, false, block)). */
    public static Function1 selectableGroupBlock() {
        return SELECTABLE_GROUP;
    }
    private static final Function1<SemanticsPropertyReceiver, Unit> SELECTABLE_GROUP = r -> { SemanticsPropertiesKt.selectableGroup(r); return Unit.INSTANCE; };

    /** u.m_2.k: singleton contentType lambda of LazyListScope.items (index -> null, the default content type). */
    public static Function1 nullContentType() {
        return NULL_CONTENT_TYPE;
    }
    private static final Function1<Object, Object> NULL_CONTENT_TYPE = index -> null;

    /** V.a_2.a(enabled, onBack, composer, $changed): BackHandler with its constant $default (1: enabled = true) dropped by R8. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 1);
    }

    /** t.c0_2.a(): RowScope.weight(Modifier, 1f, fill = true) made static by R8 with the Modifier.Companion receiver folded in
     *  (two buttons sharing a row, Spacer(weight) and Text(weight) in top bars). */
    public static Modifier rowWeight() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }

    /** app.compose2.SwitchControl.show/Switch(checked, onChange, enabled, colors, source, composer, $changed, $default): Checkbox with
     *  the always-null modifier dropped by R8 (the row carries toggleable(role = Checkbox)); mask bits as in Checkbox. */
    public static void checkboxNoModifier(boolean checked, Function1 onCheckedChange, boolean enabled, CheckboxColors colors,
                                          MutableInteractionSource source, Composer composer, int changed, int mask) {
        CheckboxKt.Checkbox(checked, onCheckedChange, null, enabled, colors, source, composer, changed, mask | 4);
    }

    /** lazygrid.LazyGrids.verticalGrid(cells, modifier, state, padding, reverse, vArr, hArr, fling, scroll, content, composer, $changed):
     *  LazyVerticalGrid with the constant $default (state, reverseLayout, arrangements, flingBehavior, userScrollEnabled = 500) dropped. */
    public static void lazyVerticalGrid(GridCells cells, Modifier modifier, LazyGridState state, PaddingValues padding, boolean reverse,
                                        Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, FlingBehavior fling,
                                        boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        LazyGridDslKt.LazyVerticalGrid(cells, modifier, state, padding, reverse, vertical, horizontal, fling, userScrollEnabled, content,
                composer, changed, 4 | 16 | 32 | 64 | 128 | 256);
    }

    /** t.F.a(modifier, horizontal, vertical, maxItems, maxLines, overflow, content, composer, $changed): FlowRow with the constant
     *  $default (modifier, verticalArrangement, maxItemsInEachRow, maxLines, overflow = 1|4|8|16|32) dropped by R8. */
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, int maxItemsInEachRow,
                               int maxLines, FlowRowOverflow overflow, Function3 content, Composer composer, int changed) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, maxItemsInEachRow, maxLines, overflow, content, composer, changed, 1 | 4 | 8 | 16 | 32);
    }

    /** J.E1_2.a(value, ..., colors, composer, $changed, $changed1, $changed2): OutlinedTextField(TextFieldValue, ...) with its constant
     *  $default dropped by R8 (single call site, FeedbackFormContent): enabled, readOnly, textStyle, placeholder, leading/trailing icons,
     *  prefix, suffix, isError, visualTransformation, interactionSource, shape and colors at their defaults. */
    public static void outlinedTextFieldValue(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix,
            Function2 suffix, Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource source, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int changed2) {
        int mask = 1 << 3 | 1 << 4 | 1 << 5 | 1 << 7 | 1 << 8 | 1 << 9 | 1 << 10 | 1 << 11 | 1 << 13 | 1 << 14 | 1 << 20 | 1 << 21 | 1 << 22;
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, source, shape, colors, composer, changed, changed1, changed2, mask);
    }

    /** new y.b_2(selected, enabled, role, onClick, 0): the composed-factory lambda of Modifier.selectable(selected, enabled, role, onClick)
     *  (passed to composed(modifier, factory)); the factory returns the public selectable modifier, which materialize() expands. */
    public static Function3 selectableFactory(boolean selected, boolean enabled, Role role, Function0 onClick, int kind) {
        return (Function3<Modifier, Composer, Integer, Modifier>) (m, composer, changed) -> {
            try { return (Modifier) SELECTABLE.invokeExact((Modifier) Modifier.Companion, selected, enabled, role, onClick); }
            catch (Throwable t) { throw sneaky(t); }
        };
    }

    /** new ToggleElement/ToggleableElement(value, enabled, role, onValueChange, kind): the composed-factory lambda of
     *  Modifier.toggleable(value, enabled, role, onValueChange); the factory returns the public toggleable modifier. */
    public static Function3 toggleableFactory(boolean value, boolean enabled, Role role, Function1 onValueChange, int kind) {
        return (Function3<Modifier, Composer, Integer, Modifier>) (m, composer, changed) -> {
            try { return (Modifier) TOGGLEABLE.invokeExact((Modifier) Modifier.Companion, value, enabled, role, onValueChange); }
            catch (Throwable t) { throw sneaky(t); }
        };
    }

    // ---- material-icons caches
    private static ImageVector autoMirroredFilledArrowForward;
    /** a2.a_2.a_3 (get): cache of the AutoMirrored.Filled.ArrowForward icon. */
    public static ImageVector autoMirroredFilledArrowForward() { return autoMirroredFilledArrowForward; }
    /** a2.a_2.a_3 (put): store the built AutoMirrored.Filled.ArrowForward icon. */
    public static void autoMirroredFilledArrowForward(ImageVector v) { autoMirroredFilledArrowForward = v; }

    private static ImageVector autoMirroredFilledOpenInNew;
    /** a2.a_2.c (get): cache of the AutoMirrored.Filled.OpenInNew icon. */
    public static ImageVector autoMirroredFilledOpenInNew() { return autoMirroredFilledOpenInNew; }
    /** a2.a_2.c (put): store the built AutoMirrored.Filled.OpenInNew icon. */
    public static void autoMirroredFilledOpenInNew(ImageVector v) { autoMirroredFilledOpenInNew = v; }

    private static ImageVector filledAddAPhoto;
    /** a2.a_2.d (get): cache of the Filled.AddAPhoto icon. */
    public static ImageVector filledAddAPhoto() { return filledAddAPhoto; }
    /** a2.a_2.d (put): store the built Filled.AddAPhoto icon. */
    public static void filledAddAPhoto(ImageVector v) { filledAddAPhoto = v; }

    private static ImageVector filledArrowDownward;
    /** a2.a_2.e (get): cache of the Filled.ArrowDownward icon. */
    public static ImageVector filledArrowDownward() { return filledArrowDownward; }
    /** a2.a_2.e (put): store the built Filled.ArrowDownward icon. */
    public static void filledArrowDownward(ImageVector v) { filledArrowDownward = v; }

    private static ImageVector filledCheckCircle;
    /** a2.a_2.g (get): cache of the Filled.CheckCircle icon. */
    public static ImageVector filledCheckCircle() { return filledCheckCircle; }
    /** a2.a_2.g (put): store the built Filled.CheckCircle icon. */
    public static void filledCheckCircle(ImageVector v) { filledCheckCircle = v; }

    private static ImageVector filledCropFree;
    /** a2.a_2.i (get): cache of the Filled.CropFree icon. */
    public static ImageVector filledCropFree() { return filledCropFree; }
    /** a2.a_2.i (put): store the built Filled.CropFree icon. */
    public static void filledCropFree(ImageVector v) { filledCropFree = v; }

    private static ImageVector filledDarkMode;
    /** a2.a_2.j (get): cache of the Filled.DarkMode icon. */
    public static ImageVector filledDarkMode() { return filledDarkMode; }
    /** a2.a_2.j (put): store the built Filled.DarkMode icon. */
    public static void filledDarkMode(ImageVector v) { filledDarkMode = v; }

    private static ImageVector filledFitScreen;
    /** a2.a_2.m (get): cache of the Filled.FitScreen icon. */
    public static ImageVector filledFitScreen() { return filledFitScreen; }
    /** a2.a_2.m (put): store the built Filled.FitScreen icon. */
    public static void filledFitScreen(ImageVector v) { filledFitScreen = v; }

    private static ImageVector filledArrowUpward;
    /** a.a_2.f (get): cache of the Filled.ArrowUpward icon. */
    public static ImageVector filledArrowUpward() { return filledArrowUpward; }
    /** a.a_2.f (put): store the built Filled.ArrowUpward icon. */
    public static void filledArrowUpward(ImageVector v) { filledArrowUpward = v; }

    private static ImageVector filledCropPortrait;
    /** a.a_2.j (get): cache of the Filled.CropPortrait icon. */
    public static ImageVector filledCropPortrait() { return filledCropPortrait; }
    /** a.a_2.j (put): store the built Filled.CropPortrait icon. */
    public static void filledCropPortrait(ImageVector v) { filledCropPortrait = v; }

    private static ImageVector filledEditNote;
    /** a.a_2.m (get): cache of the Filled.EditNote icon. */
    public static ImageVector filledEditNote() { return filledEditNote; }
    /** a.a_2.m (put): store the built Filled.EditNote icon. */
    public static void filledEditNote(ImageVector v) { filledEditNote = v; }

    private static ImageVector filledHighlight;
    /** G.a_2.b (get): cache of the Filled.Highlight icon. */
    public static ImageVector filledHighlight() { return filledHighlight; }
    /** G.a_2.b (put): store the built Filled.Highlight icon. */
    public static void filledHighlight(ImageVector v) { filledHighlight = v; }

    private static ImageVector filledLightMode;
    /** G.a_2.j (get): cache of the Filled.LightMode icon. */
    public static ImageVector filledLightMode() { return filledLightMode; }
    /** G.a_2.j (put): store the built Filled.LightMode icon. */
    public static void filledLightMode(ImageVector v) { filledLightMode = v; }

    private static ImageVector filledScreenLockRotation;
    /** G.a_2.o_3 (get): cache of the Filled.ScreenLockRotation icon. */
    public static ImageVector filledScreenLockRotation() { return filledScreenLockRotation; }
    /** G.a_2.o_3 (put): store the built Filled.ScreenLockRotation icon. */
    public static void filledScreenLockRotation(ImageVector v) { filledScreenLockRotation = v; }

    private static ImageVector outlinedInfo;
    /** G.c_2.j (get): cache of the Outlined.Info icon. */
    public static ImageVector outlinedInfo() { return outlinedInfo; }
    /** G.c_2.j (put): store the built Outlined.Info icon. */
    public static void outlinedInfo(ImageVector v) { outlinedInfo = v; }


    private static ImageVector filledDynamicFeed;
    /** app.icons.DocumentUtils.iconCache8 (get): cache of the Filled.DynamicFeed icon. */
    public static ImageVector filledDynamicFeed() { return filledDynamicFeed; }
    /** app.icons.DocumentUtils.iconCache8 (put): store the built Filled.DynamicFeed icon. */
    public static void filledDynamicFeed(ImageVector v) { filledDynamicFeed = v; }

    private static ImageVector filledApproval;
    /** app.icons.IconCache.approval (get): cache of the Filled.Approval icon. */
    public static ImageVector filledApproval() { return filledApproval; }
    /** app.icons.IconCache.approval (put): store the built Filled.Approval icon. */
    public static void filledApproval(ImageVector v) { filledApproval = v; }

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

    private static final MethodHandle PADDING_VALUES_HV_DEFAULT = mh(PaddingKt.class, "PaddingValues-YgX7TsA$default", PaddingValues.class,
            float.class, float.class, int.class, Object.class);
    private static final MethodHandle HEIGHT_IN_DEFAULT = mh(SizeKt.class, "heightIn-VpY3zN4$default", Modifier.class,
            Modifier.class, float.class, float.class, int.class, Object.class);

    private static final MethodHandle LINEAR_PROGRESS = mh(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U", void.class,
            Function0.class, Modifier.class, long.class, long.class, int.class, float.class, Function1.class, Composer.class, int.class, int.class);

    private static final MethodHandle GRID_ANIMATE_ITEM_DEFAULT = mh(LazyGridItemScope.class, "animateItem$default", Modifier.class,
            LazyGridItemScope.class, Modifier.class, FiniteAnimationSpec.class, FiniteAnimationSpec.class, FiniteAnimationSpec.class, int.class, Object.class);

    private static final MethodHandle LIGHT_COLOR_SCHEME_DEFAULT = mh(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", ColorScheme.class,
            long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
            int.class, int.class, Object.class);

    private static final MethodHandle SELECTABLE = mh(SelectableKt.class, "selectable-XHw0xAI", Modifier.class,
            Modifier.class, boolean.class, boolean.class, Role.class, Function0.class);

    private static final MethodHandle TOGGLEABLE = mh(ToggleableKt.class, "toggleable-XHw0xAI", Modifier.class,
            Modifier.class, boolean.class, boolean.class, Role.class, Function1.class);

    static RuntimeException sneaky(Throwable t) {
        if (t instanceof RuntimeException r) return r;
        if (t instanceof Error e) throw e;
        return new RuntimeException(t);
    }
}
