/*
 * Bakes a panel's soft shadow (the compute block of DrawLambdaSet 6's cache): a black rounded
 * rectangle the size of the panel grown by spread, blurred by blur, at 35 % opacity, in a bitmap
 * that leaves room for the blur on every side (offset = blur + spread).
 */
package app.liquidglass;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.wallpaper.ShadowMask;

public final class ShadowKey implements u3.a {
    private final float spread;
    private final float blur;
    private final int width;
    private final int height;

    public ShadowKey(float spread, float blur, int width, int height) {
        this.spread = spread;
        this.blur = blur;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object b() {
        float offset = blur + spread;
        int pad = (int) Math.ceil(offset);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width + 2 * pad, 1), Math.max(height + 2 * pad, 1), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x59000000);
        if (blur > 0f) {
            paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
        }
        float corner = blur;
        new Canvas(bitmap).drawRoundRect(pad - spread, pad - spread, pad + width + spread, pad + height + spread, corner, corner,
                paint);
        return new ShadowMask(new W.h_2(bitmap), pad);
    }
}
