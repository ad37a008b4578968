/*
 * Renders a rounded frame into a padded ARGB bitmap in three stroke passes: a wide faint outer
 * stroke, a main stroke shaded by a diagonal three-stop gradient, and a narrower stroke inside it.
 * The canvas is translated by the padding, so frame coordinates start at 0,0 for the given width
 * and height. The padding is returned with the image so a caller can offset it back.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import app.liquidglass.SmoothCornersKt;

public final class ShadowDrawable implements u3.a {
	public final float inset;
	public final float strokeWidth;
	public final float shadowWidth;
	public final int width;
	public final int height;
	public final float cornerRadius;

	public ShadowDrawable(float inset, float strokeWidth, float shadowWidth, float cornerRadius, int width, int height) {
		this.inset = inset;
		this.strokeWidth = strokeWidth;
		this.shadowWidth = shadowWidth;
		this.width = width;
		this.height = height;
		this.cornerRadius = cornerRadius;
	}

	@Override
	public final Object b() {
		float two = 2;
		float strokeWidth = this.strokeWidth;
		float halfStroke = strokeWidth / two;
		float inset = this.inset;
		float strokeInset = inset + halfStroke;
		float shadowWidth = this.shadowWidth;
		float shadowInset = inset + strokeWidth + shadowWidth;
		// Padding on every side leaves room for the shadow stroke outside the frame.
		float padding = (float) Math.ceil(shadowInset + shadowWidth + 1.0f);
		// Example: inset 4, strokeWidth 2 and shadowWidth 3 give strokeInset 5, shadowInset 9 and
		// padding ceil(9 + 3 + 1) = 13, so a 200 by 100 frame gets a 226 by 126 bitmap.
		int doublePadding = (int) padding * 2;
		int width = this.width;
		int height = this.height;
		Bitmap bitmap = Bitmap.createBitmap(width + doublePadding, doublePadding + height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.translate(padding, padding);
		float cornerRadius = this.cornerRadius;
		canvas.drawPath(ActionBack.roundedPath(cornerRadius, shadowInset, width, height), ActionBack.strokePaint(two * shadowWidth, W.v_2.c(0.3f, W.v_2.b)));
		Path path = ActionBack.roundedPath(cornerRadius, strokeInset, width, height);
		long baseColor = W.v_2.c;
		Paint paint = ActionBack.strokePaint(strokeWidth, baseColor);
		int[] colors = new int[3];
		colors[0] = W.r_2.u(baseColor);
		colors[1] = W.r_2.u(W.v_2.c(0.78f, baseColor));
		float start = -strokeInset;
		colors[2] = W.r_2.u(W.v_2.c(0.94f, baseColor));
		float[] stops = {0.0f, 0.45f, 1.0f};
		Shader.TileMode tileMode = Shader.TileMode.CLAMP;
		// The gradient runs corner to corner over the stroke's bounds, from -strokeInset to width
		// + strokeInset, and CLAMP holds the end colours beyond them.
		paint.setShader(new LinearGradient(start, start, width + strokeInset, height + strokeInset, colors, stops, tileMode));
		canvas.drawPath(path, paint);
		// With the numbers above, this stroke's path is built at inset 5 - 1 - 2.25 = 1.75.
		canvas.drawPath(ActionBack.roundedPath(cornerRadius, strokeInset - halfStroke - 0.75f * shadowWidth, width, height), ActionBack.strokePaint(shadowWidth, W.v_2.c(0.35f, baseColor)));
		Bitmap prepared = SmoothCornersKt.prepareBitmap(bitmap);
		W.h_2 image = new W.h_2(prepared);
		return new ImageWithAlpha(image, padding);
	}
}
