package remap.rt;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusPublicKeyParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Iterator;

/**
 * Constructors that R8 rewrote (dropped constant or always-null parameters, merged classes with a discriminator,
 * inlined iterator()): remap/tool.map entries `M X inst <init> ... helper`. The rewrite step drops the NEW/DUP of
 * `new X(...)` and calls the helper, which builds the real object.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ToolHelpers {
    private ToolHelpers() {}

    // Kotlin's public constructors of classes with value-class parameters (Dp, Color, TextRange ...) and the $default
    // constructors take a trailing DefaultConstructorMarker and are synthetic: javac does not see them.
    private static MethodHandle ctor(Class<?> owner, Class<?>... params) {
        try { return MethodHandles.publicLookup().findConstructor(owner, MethodType.methodType(void.class, params)); }
        catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }
    private static final MethodHandle BUILDER = ctor(ImageVector.Builder.class, String.class, float.class, float.class,
            float.class, float.class, long.class, int.class, boolean.class, int.class, DefaultConstructorMarker.class);
    private static final MethodHandle KEYBOARD_OPTIONS = ctor(KeyboardOptions.class, int.class, Boolean.class, int.class,
            int.class, androidx.compose.ui.text.input.PlatformImeOptions.class, Boolean.class,
            androidx.compose.ui.text.intl.LocaleList.class, int.class, DefaultConstructorMarker.class);
    private static final MethodHandle KEYBOARD_ACTIONS = ctor(KeyboardActions.class, Function1.class, Function1.class,
            Function1.class, Function1.class, Function1.class, Function1.class, int.class, DefaultConstructorMarker.class);
    private static final MethodHandle SPACED_ALIGNED = ctor(Arrangement.SpacedAligned.class, float.class, boolean.class,
            Function2.class, DefaultConstructorMarker.class);
    private static final MethodHandle BITMAP_PAINTER = ctor(androidx.compose.ui.graphics.painter.BitmapPainter.class,
            androidx.compose.ui.graphics.ImageBitmap.class, long.class, long.class, int.class, DefaultConstructorMarker.class);
    private static final MethodHandle TEXT_FIELD_VALUE = ctor(TextFieldValue.class, String.class, long.class,
            androidx.compose.ui.text.TextRange.class, int.class, DefaultConstructorMarker.class);

    /** new M.O0_2(1): R8 merged PathBuilder with another class; discriminator 1 is the PathBuilder() constructor. */
    public static PathBuilder pathBuilder(int kind) {
        if (kind != 1) throw new IllegalArgumentException("M.O0_2 kind " + kind + " is not PathBuilder");
        return new PathBuilder();
    }

    /**
     * new l0.d_2(name, autoMirror): materialIcon's ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f,
     * autoMirror = autoMirror) with the four constant sizes dropped; tintColor and tintBlendMode stay default (mask).
     */
    public static ImageVector.Builder imageVectorBuilder(String name, boolean autoMirror) {
        try {
            return (ImageVector.Builder) BUILDER.invoke(name, 24f, 24f, 24f, 24f, 0L, 0, autoMirror, (1 << 5) | (1 << 6), null);
        } catch (Throwable t) { throw sneaky(t); }
    }

    /**
     * new A.m0_2(capitalization, keyboardType, imeAction, mask): KeyboardOptions' $default constructor with the
     * always-default autoCorrectEnabled, platformImeOptions, showKeyboardOnFocus and hintLocales dropped (mask bits
     * 1, 4, 5, 6 are set at every call site).
     */
    public static KeyboardOptions keyboardOptions(int capitalization, int keyboardType, int imeAction, int mask) {
        try {
            return (KeyboardOptions) KEYBOARD_OPTIONS.invoke(capitalization, (Boolean) null, keyboardType, imeAction, null, (Boolean) null,
                    null, mask | 0b1110010, null);
        } catch (Throwable t) { throw sneaky(t); }
    }

    /**
     * new A.l0_2(onDone, onGo, onSearch, mask): KeyboardActions' $default constructor with the always-null onNext,
     * onPrevious and onSend dropped (mask bits 2, 3, 5; the call sites pair bit 1 with ImeAction.Go, bit 4 with Search).
     */
    public static KeyboardActions keyboardActions(Function1 onDone, Function1 onGo, Function1 onSearch, int mask) {
        try {
            return (KeyboardActions) KEYBOARD_ACTIONS.invoke(onDone, onGo, (Function1) null, (Function1) null, onSearch, (Function1) null,
                    mask | 0b101100, null);
        } catch (Throwable t) { throw sneaky(t); }
    }

    /** new L1.b_2(entries): R8 inlined EnumEntries.iterator() (AbstractList.IteratorImpl(list)). */
    public static Iterator enumEntriesIterator(EnumEntries entries) {
        return entries.iterator();
    }

    /** new t.g_2(space): Arrangement.spacedBy(space) = SpacedAligned(space, rtlMirror = true, alignment = null). */
    public static Arrangement.SpacedAligned spacedBy(float space) {
        try { return (Arrangement.SpacedAligned) SPACED_ALIGNED.invoke(space, true, (Function2) null, null); }
        catch (Throwable t) { throw sneaky(t); }
    }

    /** new L0.A_2(text, selection, mask): TextFieldValue(text, selection) with the always-default composition dropped. */
    public static TextFieldValue textFieldValue(String text, long selection, int mask) {
        try {
            return (TextFieldValue) TEXT_FIELD_VALUE.invoke(text, selection, null, mask | 0b100, null);
        } catch (Throwable t) { throw sneaky(t); }
    }

    /**
     * new g.b_2(id): R8 merged activity-result contracts into one class with a class id; the call sites show id 0 =
     * OpenDocument (String[] in, Uri out) and id 2 = OpenMultipleDocuments (String[] in, List of Uri out).
     */
    public static ActivityResultContract activityResultContract(int id) {
        switch (id) {
            case 0: return new ActivityResultContracts.OpenDocument();
            case 2: return new ActivityResultContracts.OpenMultipleDocuments();
            default: throw new IllegalArgumentException("g.b_2 contract id " + id + " is not identified");
        }
    }

    /**
     * XMSSMTParameters.b (its private field xmssParams, read directly after R8 inlined the protected getter): rebuilt
     * exactly as the XMSSMTParameters constructor builds it (tree height = height / layers, same digest OID).
     */
    public static XMSSParameters xmssMtTreeParameters(XMSSMTParameters p) {
        return new XMSSParameters(p.getHeight() / p.getLayers(), p.getTreeDigestOID());
    }

    /**
     * E3.d_2.j (SPHINCSPlusPrivateKeyParameters.pk, of the package-private class PK): the same key as public key
     * parameters, whose getSeed()/getRoot() are PK.seed/PK.root (getPublicKey() = seed || root).
     */
    public static SPHINCSPlusPublicKeyParameters sphincsPlusPublicKey(SPHINCSPlusPrivateKeyParameters k) {
        return new SPHINCSPlusPublicKeyParameters(k.getParameters(), k.getPublicKey());
    }

    /**
     * new d2.d_2(0, 3, 1) (IntRange, only iterated): R8 merged IntRange(first, last) into its IntProgression super
     * constructor (first, last, step); an IntRange always has step 1.
     */
    public static kotlin.ranges.IntRange intRange(int first, int last, int step) {
        if (step != 1) throw new IllegalArgumentException("d2.d_2 step " + step + " is not an IntRange");
        return new kotlin.ranges.IntRange(first, last);
    }

    /**
     * new V0.q_2(3) (the one Dialog of the pages screen): DialogProperties(dismissOnBackPress, dismissOnClickOutside,
     * usePlatformDefaultWidth, mask) with the constant argument R8 propagated away; mask 3 = the first two default,
     * so the dropped one is usePlatformDefaultWidth, and the only reason to pass it is false (full-width dialog).
     */
    public static androidx.compose.ui.window.DialogProperties dialogProperties(int mask) {
        if (mask != 3) throw new IllegalArgumentException("V0.q_2 mask " + mask + " is not identified");
        return new androidx.compose.ui.window.DialogProperties(true, true, false);
    }

    /**
     * new f0.BitmapPainter(bitmap) (android Bitmap, painted by Image): BitmapPainter(bitmap.asImageBitmap()) with
     * srcOffset and srcSize at their defaults (mask 6: IntOffset.Zero, the bitmap's size); R8 inlined asImageBitmap.
     */
    public static androidx.compose.ui.graphics.painter.BitmapPainter bitmapPainter(android.graphics.Bitmap bitmap) {
        try {
            return (androidx.compose.ui.graphics.painter.BitmapPainter) BITMAP_PAINTER.invoke(
                    androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), 0L, 0L, 6, null);
        } catch (Throwable t) { throw sneaky(t); }
    }

    private static RuntimeException sneaky(Throwable t) {
        if (t instanceof RuntimeException r) return r;
        if (t instanceof Error e) throw e;
        return new RuntimeException(t);
    }
}
