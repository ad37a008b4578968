/*
 * LruCache whose entry size depends on kind. Kind 2 weighs each W.h_2 by its bitmap's bytes at 4
 * per pixel, so a 100 x 50 bitmap counts 20000 against maxSize. Every other kind keeps the
 * LruCache default of 1 per entry, which makes maxSize an entry count.
 */
package app.policy;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    public final int kind;

    public BitmapCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    public int sizeOf(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                f3.l_2 key = (f3.l_2) obj;
                W.h_2 image = (W.h_2) obj2;
                v3.j_2.e("key", key);
                v3.j_2.e("value", image);
                Bitmap bitmap = image.a;
                return (bitmap.getHeight() * bitmap.getWidth()) * 4;
            default:
                return super.sizeOf(obj, obj2);
        }
    }
}
