/*
 * A view whose overlay view follows it on screen (read from SizeSyncListener, its only user: the
 * overlay's FrameLayout parameters take this view's window position and size before each frame).
 * location is the buffer getLocationInWindow fills; overlay is the view laid over this one, placed
 * in a FrameLayout that covers the window. While this view is attached, a SizeSyncListener keeps
 * the overlay in place.
 */
package app.liquidglass;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class LockMode extends View {
    public final int[] location = new int[2];
    public final View overlay;
    private final SizeSyncListener sizeSync = new SizeSyncListener(this);

    public LockMode(Context context, View overlay) {
        super(context);
        this.overlay = overlay;
        if (!(overlay.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            overlay.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(sizeSync);
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewTreeObserver observer = getViewTreeObserver();
        observer.removeOnPreDrawListener(sizeSync);
        super.onDetachedFromWindow();
    }
}
