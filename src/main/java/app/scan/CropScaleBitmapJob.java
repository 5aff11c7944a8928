/*
 * Turns a bitmap and a four-corner Quad into a straightened crop. invokeSuspend maps the quad
 * through a ScaleTransform built from the bitmap's width and height. It then asks
 * ProjectiveMath.estimateOutputSize for a target size, passing 1600 as the limit, and hands the
 * corner array and that size to BitmapUtils.warpBitmap. create and invoke rebuild and run the job
 * the same way as the other jobs here.
 */
package app.scan;

import android.graphics.Bitmap;

import detect.ProjectiveMath;
import detect.Quad;
import detect.ScaleTransform;
import app.scan.ui.BitmapUtils;

public final class CropScaleBitmapJob extends Q1.i_2 implements X1.e_2 {
    public final Bitmap bitmap;
    public final Quad quad;

    public CropScaleBitmapJob(Bitmap bitmap, Quad quad, O1.d_2 continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.quad = quad;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        return new CropScaleBitmapJob(this.bitmap, this.quad, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropScaleBitmapJob) create((h2.u_2) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        Bitmap bitmap = this.bitmap;
        Quad quad = this.quad;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Quad scaledQuad = quad.transform(new ScaleTransform(width, height));
        float invSqrt2 = ProjectiveMath.PAPER_ASPECT;
        // The returned array is read as width at index 0 and height at index 1.
        int[] outputSize = ProjectiveMath.estimateOutputSize(scaledQuad, bitmap.getWidth(), bitmap.getHeight(), 1600);
        return BitmapUtils.warpBitmap(bitmap, scaledQuad.toArray(), outputSize[0], outputSize[1]);
    }
}
