/*
 * The IO part of IconCache.loadIcon (kind 0): draws the launcher icon of the package named by key
 * into a bitmap, keeps it in IconCache.cache and gives it as a W.h_2, or null when the package or
 * its icon cannot be read. Runs as a suspend block (F3.E_2.y = withContext); i makes the copy bound
 * to the scope, f runs it.
 */
package app.policy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ImageLoader extends m3.i_2 implements u3.e_2 {
    public final int kind;
    public final Context context;
    public final String key;

    public ImageLoader(int kind, Context context, String key, k3.c_2 continuation) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.key = key;
    }

    @Override
    public final k3.c_2 i(Object receiver, k3.c_2 continuation) {
        return new ImageLoader(kind, context, key, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ImageLoader) i(scope, (k3.c_2) continuation)).l(f3.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        app.policy3.Y_2.Y(result);
        if (kind != 0) {
            throw new IllegalArgumentException("ImageLoader kind " + kind);
        }
        Drawable icon;
        try {
            icon = context.getPackageManager().getApplicationIcon(key);
        } catch (Exception error) {
            return null;
        }
        Bitmap bitmap;
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            bitmap = ((BitmapDrawable) icon).getBitmap();
        } else {
            int width = Math.max(1, icon.getIntrinsicWidth());
            int height = Math.max(1, icon.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, width, height);
            icon.draw(canvas);
        }
        W.h_2 image = new W.h_2(bitmap);
        IconCache.cache.put(key, image);
        return image;
    }
}
