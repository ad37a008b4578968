/*
 * Stand-in for R8's merged holder A1.t_2. DrawScope default-argument helpers, drawing on the
 * scope's android Canvas: k = drawImage$default, l = drawImage(image)$default, m = drawPath(brush),
 * n = drawPath(color), o = drawRect(brush), p = drawRect(color), q = drawRoundRect(brush),
 * j = Path.addRoundRect. Composable outlines: B = a replaceable group around stringResource,
 * C = Spacer(height) then stringResource, w = Spacer(height) then State.getValue. String outlines
 * (string concatenations, optString, uppercase, hash step): F, I, J, O, s, y, z.
 */
package A1;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class t_2 {
    private t_2() {
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static Paint brushPaint(Y.d_2 scope, W.G_2 brush, long size, float alpha, Y.c_2 style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.a(size, paint, alpha);
        Y.d_2.style(paint, style);
        return paint;
    }

    /** drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, …)$default. */
    public static void k(Y.d_2 scope, W.h_2 image, long srcOffset, long srcSize, long dstOffset, long dstSize,
            float alpha, W.x_2 colorFilter, int quality, int mask) {
        Canvas canvas = scope.nativeCanvas();
        if (canvas == null) {
            return;
        }
        int w = image.a.getWidth();
        int h = image.a.getHeight();
        int sx = (mask & 2) != 0 ? 0 : (int) (srcOffset >> 32);
        int sy = (mask & 2) != 0 ? 0 : (int) srcOffset;
        int sw = (mask & 4) != 0 ? w : (int) (srcSize >> 32);
        int sh = (mask & 4) != 0 ? h : (int) srcSize;
        int dx = (mask & 8) != 0 ? 0 : (int) (dstOffset >> 32);
        int dy = (mask & 8) != 0 ? 0 : (int) dstOffset;
        int dw = (mask & 16) != 0 ? sw : (int) (dstSize >> 32);
        int dh = (mask & 16) != 0 ? sh : (int) dstSize;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(((mask & 32) != 0 ? 1f : alpha) * 255));
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.a);
        }
        canvas.drawBitmap(image.a, new android.graphics.Rect(sx, sy, sx + sw, sy + sh),
                new android.graphics.Rect(dx, dy, dx + dw, dy + dh), paint);
    }

    /** drawImage(image, topLeft = Offset.Zero, alpha = 1, colorFilter)$default. */
    public static void l(Y.d_2 scope, W.h_2 image, W.x_2 colorFilter, int mask) {
        Canvas canvas = scope.nativeCanvas();
        if (canvas != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (colorFilter != null) {
                paint.setColorFilter(colorFilter.a);
            }
            canvas.drawBitmap(image.a, 0f, 0f, paint);
        }
    }

    /** drawPath(path, brush, alpha, style)$default. */
    public static void m(Y.d_2 scope, W.M_2 path, W.G_2 brush, float alpha, Y.c_2 style, int mask) {
        Canvas canvas = scope.nativeCanvas();
        if (canvas != null) {
            canvas.drawPath(((W.l_2) path).a, brushPaint(scope, brush, scope.b(), (mask & 4) != 0 ? 1f : alpha, style));
        }
    }

    /** drawPath(path, color, alpha, style)$default. */
    public static void n(Y.d_2 scope, W.M_2 path, long color, Y.c_2 style, int mask) {
        Canvas canvas = scope.nativeCanvas();
        if (canvas != null) {
            canvas.drawPath(((W.l_2) path).a, Y.d_2.paint(color, style));
        }
    }

    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)$default. */
    public static void o(Y.d_2 scope, W.G_2 brush, long topLeft, long size, float alpha, Y.c_2 style,
            W.x_2 colorFilter, int blendMode, int mask) {
        Canvas canvas = scope.nativeCanvas();
        if (canvas == null) {
            return;
        }
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        long sz = (mask & 4) != 0 ? scope.b() : size;
        Paint paint = brushPaint(scope, brush, sz, (mask & 8) != 0 ? 1f : alpha, style);
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.a);
        }
        // A given blend mode (Compose's Porter-Duff range: 0 Clear … 11 Xor, 12 Plus) sets the xfermode.
        if ((mask & 64) == 0 && blendMode >= 0 && blendMode <= 12) {
            paint.setXfermode(new android.graphics.PorterDuffXfermode(blendMode == 12
                    ? android.graphics.PorterDuff.Mode.ADD : android.graphics.PorterDuff.Mode.values()[blendMode]));
        }
        canvas.drawRect(x(tl), y(tl), x(tl) + x(sz), y(tl) + y(sz), paint);
    }

    /** drawRect(color, topLeft, size, alpha, …)$default. */
    public static void p(Y.d_2 scope, long color, long size, float alpha, int mask) {
        Canvas canvas = scope.nativeCanvas();
        if (canvas == null) {
            return;
        }
        long sz = (mask & 4) != 0 ? scope.b() : size;
        long c = (mask & 8) != 0 ? color : W.v_2.c(W.v_2.e(color) * alpha, color);
        canvas.drawRect(0f, 0f, x(sz), y(sz), Y.d_2.paint(c, null));
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style)$default. */
    public static void q(Y.d_2 scope, W.G_2 brush, long topLeft, long size, long cornerRadius, Y.c_2 style, int mask) {
        Canvas canvas = scope.nativeCanvas();
        if (canvas == null) {
            return;
        }
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        long sz = (mask & 4) != 0 ? scope.b() : size;
        long r = (mask & 8) != 0 ? 0L : cornerRadius;
        canvas.drawRoundRect(x(tl), y(tl), x(tl) + x(sz), y(tl) + y(sz), x(r), y(r),
                brushPaint(scope, brush, sz, 1f, style));
    }

    /** Path.addRoundRect(roundRect). */
    public static void j(W.l_2 path, V.d_2 rr) {
        float[] radii = {x(rr.e), y(rr.e), x(rr.f), y(rr.f), x(rr.g), y(rr.g), x(rr.h), y(rr.h)};
        path.a.addRoundRect(rr.a, rr.b, rr.c, rr.d, radii, android.graphics.Path.Direction.CCW);
    }

    // ---- composable outlines ----

    public static String B(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer sameComposer, boolean isNode) {
        composer.c0(key);
        String text = q1.d_2.A(id, sameComposer);
        composer.q(isNode);
        return text;
    }

    public static String C(P.m_2 modifier, float height, androidx.compose.runtime.Composer composer, int id, androidx.compose.runtime.Composer sameComposer) {
        q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, height));
        return q1.d_2.A(id, sameComposer);
    }

    public static Object w(P.m_2 modifier, float height, androidx.compose.runtime.Composer composer, D.Y0_2 state) {
        q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, height));
        return state.getValue();
    }

    // ---- string outlines ----

    public static String F(String a, Object b, String c) {
        return a + b + c;
    }

    public static String O(String a, String b, String c) {
        return a + b + c;
    }

    public static String z(int value, String before, String after) {
        return before + value + after;
    }

    public static String y(int first, String a, int second, String b, String c) {
        return a + first + b + second + c;
    }

    public static String I(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale,
            String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String upper = text.toUpperCase(sameLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, message);
        return upper;
    }

    public static String J(org.json.JSONObject object, String name, String fallback, String message) {
        String value = object.optString(name, fallback);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }

    /** (hash + text.hashCode()) * factor. */
    public static int s(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }
}
