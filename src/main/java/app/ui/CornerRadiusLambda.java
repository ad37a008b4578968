/*
 * The quiz start card's background (QuizStartShellLambda: drawBehind on the card clipped to the
 * same corner radius): the card's surface colour in a rectangle with rounded corners of radius dp
 * over the whole size of the card.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.RectF;

public final class CornerRadiusLambda implements u3.c_2 {
    public final float radius;

    public CornerRadiusLambda(float radius) {
        this.radius = radius;
    }

    @Override
    public final Object a(Object scopeArg) {
        Y.d_2 scope = (Y.d_2) scopeArg;
        long size = scope.b();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float r = scope.toPx(this.radius);
        android.graphics.Canvas canvas = scope.nativeCanvas();
        if (canvas == null) {
            return f3.n_2.a;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(W.r_2.u(app.theme.AppColors.surface));
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), r, r, paint);
        return f3.n_2.a;
    }
}
