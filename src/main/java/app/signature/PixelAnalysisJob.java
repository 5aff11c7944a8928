/*
 * Coroutine body that turns a bitmap into per-pixel channel arrays, blurred copies of those
 * channels, and a mask, and returns all of them in a PixelData. create copies the captured bitmap
 * into a fresh instance, and invoke runs invokeSuspend on it directly, so the work finishes
 * without suspending. The mask scores each pixel by how much darker or more saturated it is than
 * its blurred surroundings. SignatureMaskJob later thresholds that score.
 */
package app.signature;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.docutils.DocumentUtils;

import app.stamp.PixelData;

import Y1.Intrinsics;

import K1.Unit;

import android.graphics.Bitmap;

public final class PixelAnalysisJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bitmap captured at construction; create passes it unchanged to each new instance.
     */
    public final Bitmap $bitmap;

    public PixelAnalysisJob(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PixelAnalysisJob(this.$bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PixelAnalysisJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(result);
        Bitmap bitmap = this.$bitmap;
        Intrinsics.e("bmp", bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Every array below has width times height entries, for example 800000 for a 1000x800
        // bitmap.
        int count = width * height;
        int[] pixels = new int[count];
        // Reads the whole bitmap with a stride equal to width, so index i is pixel x = i % width,
        // y = i / width.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] red = new float[count];
        float[] green = new float[count];
        float[] blue = new float[count];
        for (int i = 0; i < count; i++) {
            int pixel = pixels[i];
            // Each channel is masked out of the packed int and scaled to 0..1, and alpha is
            // dropped. For example 0xFF804020 gives red 128/255 ≈ 0.502, green 0.251 and blue
            // 0.125.
            red[i] = ((16711680 & pixel) >> 16) / 255.0f;
            green[i] = ((65280 & pixel) >> 8) / 255.0f;
            blue[i] = (pixel & 255) / 255.0f;
        }
        // The blur radius grows with the larger side: 4% of it (40.0 for a 1000-pixel side) goes
        // through a2.a_2.b0, and the result is kept at no less than 6.
        int radius = Math.max(6, a2.a_2.b0(Math.max(width, height) * 0.04f));
        float[] blurRed = DocumentUtils.blurMask(red, width, height, radius);
        float[] blurGreen = DocumentUtils.blurMask(green, width, height, radius);
        float[] blurBlue = DocumentUtils.blurMask(blue, width, height, radius);
        float[] mask = new float[count];
        for (int i = 0; i < count; i++) {
            // Luma uses the Rec. 601 weights 0.299, 0.587 and 0.114 for both the pixel and its
            // blurred neighbourhood.
            float luma = (blue[i] * 0.114f) + ((green[i] * 0.587f) + (red[i] * 0.299f));
            // The divisor is blurLuma floored at 0.15, so darkness is relative to local brightness
            // without huge ratios on dark backgrounds. Luma 0.2 on a blurred 0.8 gives (0.8 − 0.2)
            // / 0.8 = 0.75 before the bounds 0 and 1.
            float blurLuma = (blurBlue[i] * 0.114f) + ((blurGreen[i] * 0.587f) + (blurRed[i] * 0.299f));
            // How much darker the pixel is than its blurred surroundings
            float darkness = V.c_2.z((blurLuma - luma) / Math.max(blurLuma, 0.15f), 0.0f, 1.0f);
            float r = red[i];
            float g = green[i];
            float b = blue[i];
            float max = Math.max(r, Math.max(g, b));
            float min = Math.min(r, Math.min(g, b));
            // Saturation is (max − min) / max, and it is forced to 0 when max is at most 0.001 to
            // avoid dividing by almost zero. For example r 0.8, g 0.4, b 0.4 gives 0.5.
            float saturation = max <= 0.001f ? 0.0f : (max - min) / max;
            float blurR = blurRed[i];
            float blurG = blurGreen[i];
            float blurB = blurBlue[i];
            float blurMax = Math.max(blurR, Math.max(blurG, blurB));
            float blurMin = Math.min(blurR, Math.min(blurG, blurB));
            float blurSaturation = blurMax <= 0.001f ? 0.0f : (blurMax - blurMin) / blurMax;
            // The mask keeps the larger of two values. One is darkness. The other is the
            // saturation excess over the surroundings, times 1.5, passed to V.c_2.z with bounds 0
            // and 1, then scaled by 0.9.
            mask[i] = Math.max(darkness, V.c_2.z((saturation - blurSaturation) * 1.5f, 0.0f, 1.0f) * 0.9f);
        }
        // The original packed pixels are kept for recolouring. The blurred channels serve
        // SignatureMaskJob as its estimate of the background under each pixel.
        return new PixelData(width, height, pixels, mask, blurRed, blurGreen, blurBlue);
    }
}
