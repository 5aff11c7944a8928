/*
 * Converts one Bitmap to the given DocumentMode. ORIGINAL hands back the input unchanged; any
 * other mode copies its pixels into an int array, runs UiComponents.applyFilter over it and builds
 * a new ARGB_8888 bitmap from that array. create rebuilds the job around a new continuation with
 * the same bitmap and mode. invoke chains create into invokeSuspend, which does all the work in
 * one pass.
 */
package app.scan;

import android.graphics.Bitmap;

import detect.DocumentMode;
import app.ui.UiComponents;

public final class ApplyFilterJob extends Q1.i_2 implements X1.e_2 {
    public final Bitmap bitmap;
    public final DocumentMode documentMode;

    public ApplyFilterJob(Bitmap bitmap, DocumentMode documentMode, O1.d_2 continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.documentMode = documentMode;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        return new ApplyFilterJob(this.bitmap, this.documentMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyFilterJob) create((h2.u_2) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        Bitmap bitmap = this.bitmap;
        DocumentMode documentMode = this.documentMode;
        Y1.j_2.e("filter", documentMode);
        Bitmap filtered;
        // ORIGINAL returns the same Bitmap object, not a copy.
        if (documentMode == DocumentMode.ORIGINAL) {
            filtered = bitmap;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, read with a row stride equal to width, so a 1000×800 bitmap fills
            // 800,000 entries in row order. The output is built from this array after applyFilter
            // runs, so only what it writes here reaches the result.
            int[] iArr = new int[width * height];
            bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
            UiComponents.applyFilter(iArr, width, height, documentMode);
            filtered = Bitmap.createBitmap(iArr, width, height, Bitmap.Config.ARGB_8888);
            Y1.j_2.d("createBitmap(...)", filtered);
        }
        return filtered;
    }
}
