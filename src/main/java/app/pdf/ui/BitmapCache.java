/*
 * An LruCache from String keys to Bitmaps. Its capacity, given to the constructor, counts bytes,
 * because sizeOf weighs each entry by the bitmap's byte count.
 */
package app.pdf.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {

    // Entries are weighed by the bitmap's size in bytes
    @Override
    public final int sizeOf(Object obj, Object obj2) {
        String str = (String) obj;
        Bitmap bitmap = (Bitmap) obj2;
        Y1.j_2.e("key", str);
        Y1.j_2.e("value", bitmap);
        return bitmap.getByteCount();
    }

    public BitmapCache(int i) {
        super(i);
    }
}
