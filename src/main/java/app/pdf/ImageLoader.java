/*
 * Puts two unrelated two-argument operations behind one Function2, chosen by kind. Kind 0 decodes
 * the image file at a list index into a bitmap that is scaled down and corrected for orientation.
 * Any other kind folds one coroutine context element into a running count for a flow collector's
 * context check. invoke unboxes the arguments and dispatches to the chosen operation. Any
 * throwable, including a checked IOException, leaves unchanged through sneakyRethrow, so it can
 * pass through the Function2 signature.
 */
package app.pdf;

import app.exif.ExifReader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ImageLoader implements Function2 {
    /**
     * 0 selects image loading; any other value selects the context check.
     */
    public final int kind;
    /**
     * For kind 0 this is a List of File; otherwise it is the SafeCollector whose context is
     * checked.
     */
    public final Object source;

    public ImageLoader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = this.kind;
            Integer num = (Integer) obj;
            switch (i) {
                case 0:
                    // The first argument is the list index and the second is the largest allowed
                    // side in pixels.
                    return loadImage((List) this.source, num.intValue(), ((Integer) obj2).intValue());
                default:
                    // The first argument is the running count, which starts at whatever the caller
                    // passes in.
                    return checkContextElement(this.source, num.intValue(), (CoroutineContext.Element) obj2);
            }
        } catch (Throwable th) {
            // sneakyRethrow throws on its own, so this throw is never reached; it only satisfies
            // the compiler.
            throw sneakyRethrow(th);
        }
    }

    // Decodes the image scaled down to maxSize on its longer side and applies its EXIF orientation
    private static final Pair loadImage(List list, int i, int maxSize) throws IOException {
        File file = (File) list.get(i);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image dimensions, without allocating pixels. A zero or
        // negative size means the file could not be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Не удалось прочитать картинку «" + file.getName() + "»");
        }
        int sampleSize = 1;
        // The sample size doubles while the longer side divided by twice the current sample still
        // reaches maxSize, so the decoded longer side stays at or above maxSize. Example: with
        // 4000 px and maxSize 1000, 4000/2 is 2000 so the sample becomes 2, then 4000/4 is 1000 so
        // it becomes 4, then 4000/8 is 500 and the loop stops. The image decodes at 1000 px.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = sampleSize;
        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap originalBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
        if (originalBitmap == null) {
            throw new IOException("Не удалось прочитать картинку «" + file.getName() + "»");
        }
        Matrix matrix = new Matrix();
        // Subsampling only reaches powers of two, so any remaining excess is removed by the
        // matrix. Example: 3000 px with maxSize 1000 samples by 2 down to 1500, then scales by
        // 0.667 down to 1000.
        int maxDim = Math.max(originalBitmap.getWidth(), originalBitmap.getHeight());
        if (maxDim > maxSize) {
            float scale = (float) maxSize / maxDim;
            matrix.postScale(scale, scale);
        }
        Object obj;
        try {
            obj = new ExifReader(file).readOrientation();
        } catch (Throwable t) {
            obj = ResultKt.createFailure(t);
        }
        // If the orientation cannot be read, it falls back to 1, which adds nothing to the matrix.
        if (obj instanceof Result.Failure) {
            obj = 1;
        }
        // EXIF orientation values 2 to 8 map to mirrors and rotations, which are applied after the
        // scale. A value of 1 or any unlisted value leaves the image as it is.
        switch (((Number) obj).intValue()) {
            case 2:
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.postRotate(180.0f);
                break;
            case 4:
                matrix.postScale(1.0f, -1.0f);
                break;
            case 5:
                matrix.postRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.postRotate(90.0f);
                break;
            case 7:
                matrix.postRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.postRotate(270.0f);
                break;
        }
        // A copy is made only when scaling or orientation changed something. The source is
        // recycled unless createBitmap returned the same object.
        if (!matrix.isIdentity()) {
            Bitmap transformedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            if (transformedBitmap != originalBitmap) {
                originalBitmap.recycle();
            }
            originalBitmap = transformedBitmap;
        }
        // The second value of the pair is always TRUE on this path.
        return new Pair(originalBitmap, Boolean.TRUE);
    }

    // Counts the context elements matching the collector's context; MIN_VALUE marks a mismatch
    private static final Integer checkContextElement(Object collector, int acc, CoroutineContext.Element element) {
        // Every element other than the Job must be the very same instance found in the collector's
        // context, or the result is Integer.MIN_VALUE. For the Job, the emitting job must be the
        // collector's job, or reach it through ScopeCoroutine parents.
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element expr = ((SafeCollector) collector).collectContext.get(key);
        if (key != Job.Key) {
            return Integer.valueOf(element != expr ? Integer.MIN_VALUE : acc + 1);
        }
        Job job = (Job) expr;
        Job emissionJob = (Job) element;
        Job currentJob = emissionJob;
        // The walk climbs parent links while the job is a ScopeCoroutine. It stops at null, at the
        // collector's job, or at any other kind of job.
        while (true) {
            if (currentJob == null) {
                break;
            }
            if (currentJob == job) {
                break;
            }
            if (!(currentJob instanceof ScopeCoroutine)) {
                break;
            }
            ChildHandle parentHandle = (ChildHandle) h2.a0_2.i.get((ScopeCoroutine) currentJob);
            currentJob = parentHandle != null ? parentHandle.getParent() : null;
        }
        // If the walk ends anywhere other than the collector's job, the emission came from another
        // coroutine and is rejected.
        if (currentJob != job) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + currentJob + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
        // The Job adds to the count only when the collector's context holds one.
        if (job != null) {
            acc++;
        }
        return Integer.valueOf(acc);
    }

    /**
     * The unchecked cast lets a checked throwable leave methods that do not declare it; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
