package remap.rt;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.collection.MutableVector;

import java.lang.reflect.Constructor;

import kotlin.coroutines.CoroutineContext;

/**
 * Replacements for R8-rewritten library calls met in app/ui/UiComponents.kt (remap/hub.map, op "helper"):
 * dropped constant constructor arguments and inlined construction of library-private classes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HubHelpers {
    private HubHelpers() {}

    /** `new O.d_2(array)`: MutableVector(content, size) with the constant size 0 dropped. */
    public static MutableVector mutableVector(Object[] content) {
        return new MutableVector(content, 0);
    }

    /** `new E.S_2(manager, isStartHandle)`: the drag observer TextFieldSelectionManager makes for a handle. */
    public static TextDragObserver handleDragObserver(TextFieldSelectionManager manager, boolean isStartHandle) {
        return manager.handleDragObserver$foundation_release(isStartHandle);
    }

    /**
     * `new E.U_2(manager, isStartHandle)`: the handle's OffsetProvider, a package-private class of
     * TextFieldSelectionManagerKt (its method is named provide-F1C5BW0, which Java cannot spell).
     */
    public static OffsetProvider handleOffsetProvider(TextFieldSelectionManager manager, boolean isStartHandle) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt$TextFieldSelectionHandle$1$1")
                    .getDeclaredConstructor(TextFieldSelectionManager.class, boolean.class);
            c.setAccessible(true);
            return (OffsetProvider) c.newInstance(manager, isStartHandle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** `U1.a_2.a`: JDK8PlatformImplementations.ReflectSdkVersion.sdkVersion (a package-private class of kotlin-stdlib). */
    public static Integer sdkVersion() {
        try {
            return (Integer) Class.forName("kotlin.internal.jdk8.JDK8PlatformImplementations$ReflectSdkVersion")
                    .getField("sdkVersion").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** `G.c_2.i0(a, b)`: CoroutineContext.plus (R8 made the interface call a static). */
    public static CoroutineContext plusContext(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    /** `new c2.a_2()`: kotlin's PlatformThreadLocalRandom (API 34+ choice of JDK8PlatformImplementations). */
    public static kotlin.random.AbstractPlatformRandom platformThreadLocalRandom() {
        return new kotlin.random.jdk8.PlatformThreadLocalRandom();
    }

    /** `TextOffsets.nextCursor`: GraphemeClusterSegmentFinderApi29.next, the paint's cursor after pos. */
    public static int nextCursor(android.text.TextPaint paint, CharSequence text, int length, int pos) {
        return paint.getTextRunCursor(text, 0, length, false, pos, android.graphics.Paint.CURSOR_AFTER);
    }

    /** `TextOffsets.previousCursor`: GraphemeClusterSegmentFinderApi29.previous, the paint's cursor before pos. */
    public static int previousCursor(android.text.TextPaint paint, CharSequence text, int length, int pos) {
        return paint.getTextRunCursor(text, 0, length, false, pos, android.graphics.Paint.CURSOR_BEFORE);
    }
}
