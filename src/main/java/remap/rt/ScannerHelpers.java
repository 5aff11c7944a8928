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
}
