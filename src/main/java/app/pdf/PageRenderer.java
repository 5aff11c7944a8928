/*
 * Renders one PDF page, or a cropped region of it, into a new ARGB_8888 bitmap at a given scale,
 * and runs as a coroutine body. The crop rectangle uses the same units as the session's page sizes
 * and defaults to the whole page. The bitmap size is the crop size times the scale, rounded up and
 * at least 1 pixel. A matrix scales the page and moves the crop's top-left corner to the origin.
 * The result is null when the session is closed, the index is out of range, the bitmap cannot be
 * allocated, or rendering throws.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.SizeF;

import io.legere.pdfiumandroid.PdfPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A null value means the whole page is rendered.
     */
    public final RectF cropBounds;
    public final PdfSession document;
    public final int pageIndex;
    /**
     * This is the number of bitmap pixels per page unit, applied to both axes.
     */
    public final float scale;

    public PageRenderer(final PdfSession pdfSession, final int n, final RectF rectF, final float n2, final Continuation continuation) {
        super(2, continuation);
        this.document = pdfSession;
        this.pageIndex = n;
        this.cropBounds = rectF;
        this.scale = n2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageRenderer(document, pageIndex, cropBounds, scale, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        if (!document.closed && pageIndex >= 0 && pageIndex < document.pageSizes.size()) {
            final SizeF sizeF = (SizeF) document.pageSizes.get(pageIndex);
            RectF left = cropBounds;
            if (left == null) {
                left = new RectF(0.0f, 0.0f, sizeF.getWidth(), sizeF.getHeight());
            }
            // Example: a 595.3 × 841.9 page at scale 2 gives ceil(1190.6) = 1191 by ceil(1683.8) =
            // 1684 pixels. A zero-sized crop still gets 1 × 1.
            int width = MathKt.roundToInt((float) Math.ceil(left.width() * scale));
            if (width < 1) {
                width = 1;
            }
            int height = MathKt.roundToInt((float) Math.ceil(left.height() * scale));
            if (height < 1) {
                height = 1;
            }
            Bitmap bitmap;
            try {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            catch (final OutOfMemoryError outOfMemoryError) {
                // If the bitmap cannot be allocated, the result is null rather than an error.
                return null;
            }
            final Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // The scale is applied first, then the shift by the scaled corner. For example, a crop
            // starting at left 100 with scale 2 is shifted by -200 px, so the crop begins at x =
            // 0.
            matrix.postTranslate(-left.left * scale, -left.top * scale);

            try {
                final PdfPage openPage = document.document.openPage(pageIndex);
                try {
                    // The target rectangle covers the whole bitmap.
                    openPage.renderPageBitmap(bitmap, matrix, new RectF(0.0f, 0.0f, width, height), true, false, -1, -1);
                }
                catch (final Throwable t) {
                    CloseableKt.closeFinally(openPage, t);
                    throw t;
                }
                CloseableKt.closeFinally(openPage, null);
                return bitmap;
            }
            catch (final Throwable t) {
                // Rendering failed: the bitmap is discarded
            }
            // This is reached only after a rendering failure. The unused bitmap is freed before
            // null is returned.
            bitmap.recycle();
        }
        return null;
    }
}
