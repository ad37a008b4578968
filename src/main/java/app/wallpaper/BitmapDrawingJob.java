/*
 * Coroutine body that composes a backdrop from a stored image. f creates a fresh copy through i
 * and runs l, which prepares the image and calls DateFormatter.composeBackdrop with the size,
 * bounds, outline width and edge width.
 */
package app.wallpaper;

public final class BitmapDrawingJob extends m3.i_2 implements u3.e_2 {
	public final W.h_2 image;
	public final long size;
	public final V.c_2 bounds;
	public final J0.c_2 density;

	public BitmapDrawingJob(W.h_2 image, long size, V.c_2 bounds, J0.c_2 density, k3.c_2 completion) {
		super(2, completion);
		this.image = image;
		this.size = size;
		this.bounds = bounds;
		this.density = density;
	}

	@Override
	public final Object f(Object obj, Object obj2) {
		return ((BitmapDrawingJob) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
	}

	@Override
	public final k3.c_2 i(Object obj, k3.c_2 completion) {
		V.c_2 bounds = this.bounds;
		J0.c_2 density = this.density;
		return new BitmapDrawingJob(this.image, this.size, bounds, density, completion);
	}

	@Override
	public final Object l(Object obj) {
		app.policy3.Y_2.Y(obj);
		W.h_2 prepared = DateFormatter.prepareImage(this.image);
		float outline = DateFormatter.outlineWidth;
		J0.c_2 density = this.density;
		float outlinePx = density.t(outline);
		// Unlike kind 0 in BackdropBakeJob, this passes a nonzero edge width derived from 1.2 and
		// true as the last argument.
		float edgePx = density.t(1.2f);
		return DateFormatter.composeBackdrop(prepared, this.size, this.bounds, outlinePx, edgePx, true);
	}
}
