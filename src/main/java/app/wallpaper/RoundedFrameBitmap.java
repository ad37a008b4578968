/*
 * Draws a rounded ring into a new bitmap of the given size. The whole smooth rounded rectangle is
 * filled with a colour derived from alpha, then a smaller concentric rectangle is cleared out of
 * it, and the result goes through SmoothCornersKt.prepareBitmap into the returned image.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.liquidglass.SmoothCornersKt;

public final class RoundedFrameBitmap implements u3.a {
	public final int width;
	public final int height;
	public final float cornerRadius;
	public final float thickness;
	public final float alpha;

	public RoundedFrameBitmap(int width, int height, float cornerRadius, float thickness, float alpha) {
		this.width = width;
		this.height = height;
		this.cornerRadius = cornerRadius;
		this.thickness = thickness;
		this.alpha = alpha;
	}

	@Override
	public final Object b() {
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		int width = this.width;
		int height = this.height;
		Bitmap createBitmap = Bitmap.createBitmap(width, height, config);
		Canvas canvas = new Canvas(createBitmap);
		// Flag 1 is ANTI_ALIAS_FLAG, which smooths the curved edges in both passes.
		Paint paint = new Paint(1);
		long baseColor = W.v_2.c;
		paint.setColor(W.r_2.u(W.v_2.c(this.alpha, baseColor)));
		float right = width;
		float bottom = height;
		V.c_2 bounds = new V.c_2(0.0f, 0.0f, right, bottom);
		float cornerRadius = this.cornerRadius;
		canvas.drawPath(SmoothCornersKt.smoothRoundRect(bounds, cornerRadius, 0.0f, 12).a, paint);
		float thickness = this.thickness;
		// The inner radius shrinks by thickness so the corners stay concentric. Example: 200 by
		// 100 with radius 24 and thickness 4 clears 4,4 to 196,96 at radius 20, leaving a ring 4
		// wide.
		Path path = SmoothCornersKt.smoothRoundRect(new V.c_2(thickness, thickness, right - thickness, bottom - thickness), cornerRadius - thickness, 0.0f, 12).a;
		// Clearing the inner shape leaves only the ring of the frame.
		Paint paint2 = new Paint(1);
		paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawPath(path, paint2);
		Bitmap prepared = SmoothCornersKt.prepareBitmap(createBitmap);
		return new W.h_2(prepared);
	}
}
