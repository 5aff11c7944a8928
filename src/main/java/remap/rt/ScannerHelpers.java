package remap.rt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Helpers for minified library members of the scanner area (remap/scanner.map). */
public final class ScannerHelpers {
    private ScannerHelpers() {}

    /** O1.b_2.k: the fold operation of CoroutineContext.plus, adding each element of the context to the accumulator. */
    public static Function2<Object, Object, Object> contextPlusFold() {
        return (acc, element) -> ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
    }

    /** new app.geometry.HitShape(scale, dx, dy): the Triple of Floats fitScaleFor returns. */
    public static kotlin.Triple<Float, Float, Float> floatTriple(float scale, float dx, float dy) {
        return new kotlin.Triple<>(scale, dx, dy);
    }

    private static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.lifecycle.ViewModelStoreOwner> LOCAL_OWNER =
            androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    /** LocalViewModelStoreOwner.LOCAL: the view-model-store-owner composition local (default null, as in lifecycle-viewmodel-compose). */
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.lifecycle.ViewModelStoreOwner> localViewModelStoreOwner() {
        return LOCAL_OWNER;
    }

    /** ComponentActivity.factoryState: the activity's default view-model factory, read through getValue(). */
    public static kotlin.Lazy<androidx.lifecycle.ViewModelProvider.Factory> defaultFactory(androidx.activity.ComponentActivity activity) {
        return kotlin.LazyKt.lazyOf(activity.getDefaultViewModelProviderFactory());
    }

    /** new DocumentPickerContract(kind): R8's merged ActivityResultContracts class; kind 5 is TakePicture (writes to the given Uri). */
    public static androidx.activity.result.contract.ActivityResultContract<?, ?> contractOfKind(int kind) {
        if (kind == 5) return new androidx.activity.result.contract.ActivityResultContracts.TakePicture();
        throw new IllegalArgumentException("contract kind " + kind);
    }

    /** new ImagePickerContract(max): PickMultipleVisualMedia(max). */
    public static androidx.activity.result.contract.ActivityResultContract<?, ?> pickImages(int maxItems) {
        return new androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia(maxItems);
    }

    /** SdkExtensions.extensionVersion(): the R extension level (photo picker available from level 2). */
    public static int extensionVersionR() {
        return android.os.ext.SdkExtensions.getExtensionVersion(android.os.Build.VERSION_CODES.R);
    }

    /** StreamsKt.pickDocument(): a photo-picker request for images only. */
    public static androidx.activity.result.PickVisualMediaRequest pickImagesRequest() {
        return androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(
                androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
    }

    /** new DialogOptions(mask): R8's DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy, $default) with the
     *  constant arguments dropped; mask 4 (AppIconsKt.PageLabel, a modal progress label) keeps only the secure policy's default. */
    public static androidx.compose.ui.window.DialogProperties dialogProperties(int mask) {
        if (mask != 4) throw new IllegalArgumentException("DialogOptions mask " + mask);
        return new androidx.compose.ui.window.DialogProperties(false, false, true);
    }

    /** new PathNode(3, false) in getPhotoCamera: the node that closes the lens path. */
    public static androidx.compose.ui.graphics.vector.PathNode pathNode(int kind, boolean flag) {
        return androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;
    }

    /** new IntRange2(first, last, step): IntRange(first, last); the callers pass step 1. */
    public static kotlin.ranges.IntRange intRange(int first, int last, int step) {
        if (step != 1) throw new IllegalArgumentException("step " + step);
        return new kotlin.ranges.IntRange(first, last);
    }

    /** new ToggleableElement(value, enabled, role, onClick, kind) with a Function0: toggleable whose value change runs onClick. */
    public static kotlin.jvm.functions.Function3 toggleableOnClick(boolean value, boolean enabled, androidx.compose.ui.semantics.Role role,
                                                                  kotlin.jvm.functions.Function0 onClick, int kind) {
        return FoundationHelpers.toggleableFactory(value, enabled, role, v -> onClick.invoke(), kind);
    }

    /** SwitchMaterial.toggle(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed, default):
     *  material3 Switch with its thumbContent argument (null) dropped by R8. */
    public static void switchNoThumb(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
                                     boolean enabled, androidx.compose.material3.SwitchColors colors,
                                     androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
                                     androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // the argument slots from the dropped one on move up by one ($changed: 3 bits a slot above bit 0; $default: 1 bit)
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, interactionSource,
                composer, (changed & 0x3ff) | ((changed >>> 10) << 13), (defaults & 7) | ((defaults >>> 3) << 4));
    }

    /** new TextFieldLayout(capitalization, keyboardType, imeAction, $default): KeyboardOptions with the other arguments at their defaults. */
    public static androidx.compose.foundation.text.KeyboardOptions keyboardOptions(int capitalization, int keyboardType, int imeAction, int defaults) {
        return (androidx.compose.foundation.text.KeyboardOptions) withDefaults(androidx.compose.foundation.text.KeyboardOptions.class,
                new Class<?>[] {int.class, Boolean.class, int.class, int.class, androidx.compose.ui.text.input.PlatformImeOptions.class,
                        Boolean.class, androidx.compose.ui.text.intl.LocaleList.class},
                capitalization, null, keyboardType, imeAction, null, null, null, defaults);
    }

    /** new TextFieldOptions(onDone, onGo, onNext, $default): KeyboardActions with the other actions at their defaults. */
    public static androidx.compose.foundation.text.KeyboardActions keyboardActions(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo,
                                                                              kotlin.jvm.functions.Function1 onNext, int defaults) {
        if (defaults != 62) throw new IllegalArgumentException("KeyboardActions mask " + defaults);
        return new androidx.compose.foundation.text.KeyboardActions(onDone, onGo, onNext, null, null, null);
    }

    /** new FontResolver(loader, interceptor): FontFamilyResolverImpl with its caches and adapters at their defaults. */
    public static androidx.compose.ui.text.font.FontFamilyResolverImpl fontFamilyResolver(androidx.compose.ui.text.font.PlatformFontLoader loader,
                                                                                         androidx.compose.ui.text.font.PlatformResolveInterceptor interceptor) {
        return (androidx.compose.ui.text.font.FontFamilyResolverImpl) withDefaults(androidx.compose.ui.text.font.FontFamilyResolverImpl.class,
                new Class<?>[] {androidx.compose.ui.text.font.PlatformFontLoader.class, androidx.compose.ui.text.font.PlatformResolveInterceptor.class,
                        androidx.compose.ui.text.font.TypefaceRequestCache.class, androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter.class,
                        androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter.class},
                loader, interceptor, null, null, null, 28);
    }

    /** Calls a Kotlin constructor's synthetic defaults variant (params..., int mask, DefaultConstructorMarker); args end with the mask. */
    private static Object withDefaults(Class<?> owner, Class<?>[] params, Object... args) {
        Class<?>[] all = java.util.Arrays.copyOf(params, params.length + 2);
        all[params.length] = int.class;
        all[params.length + 1] = kotlin.jvm.internal.DefaultConstructorMarker.class;
        Object[] values = java.util.Arrays.copyOf(args, args.length + 1);
        try {
            return owner.getConstructor(all).newInstance(values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** G.a_2.z(File): the image in the file, decoded as it is stored. */
    public static android.graphics.Bitmap decodeFile(java.io.File file) {
        return android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** a.a_2.z(): the icon of the "Открыть файл" button. */
    public static androidx.compose.ui.graphics.vector.ImageVector openFileIcon() {
        return androidx.compose.material.icons.automirrored.filled.ExitToAppKt.getExitToApp(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** a.a_2.A(): the signature pad's undo icon (core stand-in). */
    public static androidx.compose.ui.graphics.vector.ImageVector undoIcon() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** G.b_2.v(): the "photograph a signature" row's icon (core stand-in). */
    public static androidx.compose.ui.graphics.vector.ImageVector cameraIcon() {
        return androidx.compose.material.icons.filled.AccountBoxKt.getAccountBox(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** a.a_2.y(): the "draw with a finger" row's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector drawIcon() {
        return androidx.compose.material.icons.filled.CreateKt.getCreate(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** G.c_2.W(): the "pick from the gallery" row's icon (core stand-in). */
    public static androidx.compose.ui.graphics.vector.ImageVector galleryIcon() {
        return androidx.compose.material.icons.automirrored.filled.ListKt.getList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
}
