/*
 * Paints the highlight bitmap that lies over each glass element. The fill is a smooth rounded
 * shape with a top-down gradient from edgeColor(0.1) to transparent, and an optional diagonal
 * border stroke is added on top. The result is passed through SmoothCornersKt.processBitmap and
 * wrapped in W.h_2.
 */
package app.liquidglass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

public final class GlassEdgeBitmapProvider implements u3.a {
    public final int width;
    public final int height;
    public final boolean roundBottom;
    public final float radius;
    public final boolean showBorder;
    public final float strokeWidth;

    public GlassEdgeBitmapProvider(float radius, float strokeWidth, int width, int height, boolean roundBottom, boolean showBorder) {
        this.width = width;
        this.height = height;
        this.roundBottom = roundBottom;
        this.radius = radius;
        this.showBorder = showBorder;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object b() {
        Bitmap b = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        float f = this.radius;
        // Without rounded bottom corners the shape extends past the bitmap's bottom edge.
        float height = this.roundBottom ? (float) this.height : ((float) this.height) + f;
        float width = (float) this.width;
        Path g = SmoothCornersKt.smoothRoundRect(new V.c_2(0.0f, 0.0f, width, height), f, 0.0f, 12).a;
        Paint paint = new Paint(1);
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, height, new int[]{LiquidGlass.edgeColor(0.1f), Color.TRANSPARENT}, new float[]{0.0f, 0.5f}, Shader.TileMode.CLAMP));
        canvas.drawPath(g, paint);
        if (this.showBorder) {
            float f2 = this.strokeWidth;
            float f4 = f2 / 2;
            // The border rectangle is inset by half the stroke width, and its radius is reduced by
            // the same amount, so the whole stroke stays inside the bitmap. For a 3 pixel stroke
            // the inset is 1.5, and radius 20 becomes 18.5.
            Path g2 = SmoothCornersKt.smoothRoundRect(new V.c_2(f4, f4, width - f4, height - f4), f - f4, 0.0f, 12).a;
            Paint paint2 = new Paint(1);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(f2);
            // The border gradient runs from corner to corner through four stops and is strongest
            // at the top-left.
            paint2.setShader(new LinearGradient(0.0f, 0.0f, width, height, new int[]{LiquidGlass.edgeColor(0.55f), LiquidGlass.edgeColor(0.1f), LiquidGlass.edgeColor(0.06f), LiquidGlass.edgeColor(0.3f)}, new float[]{0.0f, 0.35f, 0.7f, 1.0f}, Shader.TileMode.CLAMP));
            canvas.drawPath(g2, paint2);
        }
        return new W.h_2(SmoothCornersKt.processBitmap(b));
    }
}
