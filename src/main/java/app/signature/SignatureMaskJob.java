/*
 * Coroutine body that turns a PixelData and the current Params into an ARGB bitmap with
 * transparent background, plus the bounding box of its visible pixels, returned as a MaskResult.
 * Mask values become alpha through a smoothstep ramp above a threshold. Connected regions with too
 * few strong pixels are then erased. Each surviving pixel is either painted a fixed colour or has
 * the blurred background removed from it. Params is read once at the start, and invoke runs
 * invokeSuspend directly.
 */
package app.signature;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.docutils.DocumentUtils;

import app.stamp.MaskResult;
import app.stamp.Params;
import app.stamp.PixelData;

import Y1.Intrinsics;

import K1.Unit;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;

public final class SignatureMaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $params;
    public final PixelData $pixels;

    public SignatureMaskJob(PixelData pixelData, MutableState params, Continuation continuation) {
        super(2, continuation);
        this.$pixels = pixelData;
        this.$params = params;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignatureMaskJob(this.$pixels, this.$params, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SignatureMaskJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(result);
        // Params is read once, so edits made while the job runs do not affect this result.
        Params params = (Params) this.$params.getValue();
        PixelData pixelData = this.$pixels;
        Intrinsics.e("a", pixelData);
        Intrinsics.e("p", params);
        int width = pixelData.width;
        int height = pixelData.height;
        int count = width * height;
        // The ramp width is half the softness, floored at 0.02 so the division below never divides
        // by zero. Softness 0.2 gives 0.1, and softness 0 gives 0.02.
        float softness = Math.max(0.02f, params.softness * 0.5f);
        float[] alpha = new float[count];
        for (int i = 0; i < count; i++) {
            float t = V.c_2.z((pixelData.mask[i] - params.threshold) / softness, 0.0f, 1.0f);
            // t·t·(3 − 2t) is the smoothstep curve, scaled by boost. Mask 0.35 with threshold 0.3
            // and ramp 0.1 gives t = 0.5, a curve value of 0.5, and with boost 1.2 an alpha of
            // 0.6.
            alpha[i] = V.c_2.z(params.boost * ((3.0f - (t * 2.0f)) * (t * t)), 0.0f, 1.0f);
        }
        int minSpeck = params.minSpeck;
        // A minSpeck of zero or less skips speck removal entirely.
        if (minSpeck > 0) {
            // Flood-fill each region and clear it when it has too few strong pixels
            int[] labels = new int[count];
            // In labels, 0 means not visited, and region labels start at 1. The stack holds at
            // most 1048576 entries however large the image is.
            int[] stack = new int[count <= 1048576 ? count : 1048576];
            int label = 0;
            for (int start = 0; start < count; start++) {
                // A region starts only at a pixel with alpha not below 0.08 that has no label yet.
                if (!(alpha[start] < 0.08f) && labels[start] == 0) {
                    label++;
                    stack[0] = start;
                    labels[start] = label;
                    ArrayList region = new ArrayList();
                    int strong = 0;
                    int stackSize = 1;
                    // Depth-first walk: pop the top index, record it in the region, and push its
                    // four side neighbours through DocumentUtils.enqueueIfDark, which returns the
                    // new stack size.
                    while (stackSize > 0) {
                        stackSize--;
                        int index = stack[stackSize];
                        region.add(Integer.valueOf(index));
                        // Only pixels with alpha of at least 0.5 count toward the strong total
                        // compared with minSpeck.
                        if (alpha[index] >= 0.5f) {
                            strong++;
                        }
                        // The row-major index splits into x and y. The edge checks stop neighbours
                        // from wrapping: at x = width − 1, index + 1 would be the first pixel of
                        // the next row.
                        int x = index % width;
                        int y = index / width;
                        if (x > 0) {
                            stackSize = DocumentUtils.enqueueIfDark(index - 1, alpha, labels, label, stack, stackSize);
                        }
                        if (x < width - 1) {
                            stackSize = DocumentUtils.enqueueIfDark(index + 1, alpha, labels, label, stack, stackSize);
                        }
                        if (y > 0) {
                            stackSize = DocumentUtils.enqueueIfDark(index - width, alpha, labels, label, stack, stackSize);
                        }
                        if (y < height - 1) {
                            stackSize = DocumentUtils.enqueueIfDark(index + width, alpha, labels, label, stack, stackSize);
                        }
                        // Stop before the stack overflows
                        if (stackSize >= stack.length - 4) {
                            break;
                        }
                    }
                    // A region with fewer strong pixels than minSpeck has its alpha cleared. With
                    // minSpeck 20, a dot with 12 strong pixels is wiped even if it has many faint
                    // ones.
                    if (strong < minSpeck) {
                        Iterator it = region.iterator();
                        Intrinsics.d("iterator(...)", it);
                        while (it.hasNext()) {
                            Object next = it.next();
                            Intrinsics.d("next(...)", next);
                            alpha[((Number) next).intValue()] = 0.0f;
                        }
                    }
                }
            }
        }
        int[] output = new int[count];
        // A null colour keeps the ink's own colour; otherwise every visible pixel gets this RGB
        // with its own alpha.
        Integer color = params.color.color;
        int minX = width;
        int minY = height;
        int maxX = -1;
        int maxY = -1;
        for (int i = 0; i < count; i++) {
            float opacity = alpha[i];
            // Alpha at or below 0.004 becomes a fully transparent pixel and is left out of the
            // bounding box.
            if (opacity <= 0.004f) {
                output[i] = 0;
            } else {
                int pixel = pixelData.pixels[i];
                int blue;
                int green;
                int red;
                if (color != null) {
                    red = (color.intValue() >> 16) & 255;
                    green = (color.intValue() >> 8) & 255;
                    blue = color.intValue() & 255;
                } else {
                    // Remove the blurred background from the pixel and boost the remaining ink
                    float gain = 1.0f / Math.max(opacity, 0.2f);
                    float backgroundRed = pixelData.blurRed[i];
                    float inverse = 1 - opacity;
                    // The observed value is taken as ink plus background times (1 − opacity), and
                    // the background part is subtracted. gain is 1 over opacity floored at 0.2, so
                    // amplification is at most 5x. Red 0.2 on background 0.9 at opacity 0.8 gives
                    // (0.2 − 0.18) / 0.8 × 255 ≈ 6.4 before rounding and the 0..255 bounds.
                    red = V.c_2.A(a2.a_2.b0((((pixel >> 16) & 255) / 255.0f - backgroundRed * inverse) * gain * 255.0f), 0, 255);
                    green = V.c_2.A(a2.a_2.b0((((pixel >> 8) & 255) / 255.0f - pixelData.blurGreen[i] * inverse) * gain * 255.0f), 0, 255);
                    blue = V.c_2.A(a2.a_2.b0(((pixel & 255) / 255.0f - pixelData.blurBlue[i] * inverse) * gain * 255.0f), 0, 255);
                }
                // Packs alpha into bits 24..31, then red, green and blue in the lower bytes, in
                // ARGB_8888 order.
                output[i] = green << 8 | (red << 16 | a2.a_2.b0(opacity * 255.0f) << 24) | blue;
                // Grows the bounding box of visible pixels, using the same row-major decomposition
                // as the flood fill.
                int x = i % width;
                int y = i / width;
                if (x < minX) {
                    minX = x;
                }
                if (x > maxX) {
                    maxX = x;
                }
                if (y < minY) {
                    minY = y;
                }
                if (y > maxY) {
                    maxY = y;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.d("createBitmap(...)", bitmap);
        int stride = pixelData.width;
        // Writes the output rows with a stride equal to the width, matching the index layout used
        // throughout.
        bitmap.setPixels(output, 0, stride, 0, 0, stride, pixelData.height);
        // Right and bottom are exclusive, hence the +1. With no visible pixel the box stays at
        // width, height, 0, 0.
        return new MaskResult(bitmap, minX, minY, maxX + 1, maxY + 1);
    }
}
