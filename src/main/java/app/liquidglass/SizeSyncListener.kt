/*
 * Before each frame is drawn, this reads the target's position in the window and copies it,
 * together with the target's size, into the overlay's FrameLayout parameters. The overlay's layout
 * parameters are written only when something has changed.
 */
package app.liquidglass

import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Keeps the overlay of [LockMode] at the same window position and size as the [LockMode] view.
 */
class SizeSyncListener(val target: LockMode) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val anchor = target
        val buf = anchor.location
        // This fills the target's own location array, so no new array is created on every frame.
        anchor.getLocationInWindow(buf)
        anchor.overlay.apply {
            val lp = layoutParams as FrameLayout.LayoutParams
            // Reassigning layoutParams asks for a new layout, so this is skipped when nothing has
            // changed.
            if (lp.width != anchor.getWidth() ||
                lp.height != anchor.getHeight() ||
                lp.leftMargin != buf[0] ||
                lp.topMargin != buf[1]
            ) {
                lp.width = anchor.getWidth()
                lp.height = anchor.getHeight()
                lp.leftMargin = buf[0]
                lp.topMargin = buf[1]
                layoutParams = lp
            }
        }
        // Returning true lets the current frame continue drawing.
        return true
    }
}
