/*
 * Thin static wrappers that each make one call to an Android text, input, back-navigation or
 * intent API, plus a bounded file read that rethrows any failure unchecked. No method keeps state.
 */
package app.office;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;

import java.io.FileInputStream;

public abstract class OfficeCompat {
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoringText(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes useFallbackLineSpacing as true and no reusable metrics, so the platform allocates
        // the returned Metrics; the result is null when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) null);
    }

    /**
     * The parameters arrive with includePad z ahead of the second flag z2, which the platform
     * constructor takes last, after the ellipsis settings.
     */
    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        // This is a plain cast, so an object of another type throws ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static Object getStreamUri(Intent intent) {
        // Uses the class-checked overload, so an extra of another type yields null.
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static byte[] readFileBytes(FileInputStream fileInputStream) {
        try {
            // readNBytes stops at 20971520 bytes (20 MiB) or at the end of the stream, so a longer
            // file yields only its first 20 MiB.
            return fileInputStream.readNBytes(20971520);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the original exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
