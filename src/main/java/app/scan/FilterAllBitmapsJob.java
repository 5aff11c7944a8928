/*
 * Builds preview images for every DocumentMode. It shrinks the bitmap once, then applies each mode
 * in turn and returns a LinkedHashMap from mode to the wrapped result. Iteration follows
 * DocumentMode.ENTRIES, and the map keeps that insertion order. The per-mode conversion repeats
 * the steps of ApplyFilterJob, but on the small bitmap.
 */
package app.scan;

import android.graphics.Bitmap;

import detect.DocumentMode;
import app.ui.UiComponents;

import java.util.LinkedHashMap;

public final class FilterAllBitmapsJob extends Q1.i_2 implements X1.e_2 {
    public final Bitmap bitmap;

    public FilterAllBitmapsJob(Bitmap bitmap, O1.d_2 continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        return new FilterAllBitmapsJob(this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterAllBitmapsJob) create((h2.u_2) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        Bitmap bitmap = this.bitmap;
        // Downscale so the longer side is at most 240 px for previews
        float scale = (float) 240 / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1.0f) {
            // Math.max keeps each side at least 1 px, even when a very thin image scales below one
            // pixel.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, a2.a_2.b0(bitmap.getWidth() * scale)), Math.max(1, a2.a_2.b0(bitmap.getHeight() * scale)), true);
            Y1.j_2.d("createScaledBitmap(...)", bitmap);
        }
        R1.b_2 modes = DocumentMode.ENTRIES;
        // The capacity is derived from the number of modes and is never set below 16.
        int capacity = L1.A_2.c0(L1.n_2.u0(modes, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        L1.b_2 iterator = new L1.b_2(modes);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            DocumentMode documentMode = (DocumentMode) next;
            Y1.j_2.e("filter", documentMode);
            Bitmap filtered;
            if (documentMode == DocumentMode.ORIGINAL) {
                // ORIGINAL maps to the downscaled bitmap itself, the same object every other mode
                // reads its pixels from.
                filtered = bitmap;
            } else {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] iArr = new int[width * height];
                bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
                UiComponents.applyFilter(iArr, width, height, documentMode);
                filtered = Bitmap.createBitmap(iArr, width, height, Bitmap.Config.ARGB_8888);
                Y1.j_2.d("createBitmap(...)", filtered);
            }
            linkedHashMap.put(next, new f0.g_2(filtered));
        }
        return linkedHashMap;
    }
}
