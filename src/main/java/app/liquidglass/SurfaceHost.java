/*
 * The view a video surface is shown in (ViewStateAction kinds 2 to 5, the factory and release of
 * an AndroidView): a frame holding one SurfaceView that fills it. The player draws into the
 * surface (attached with setVideoSurfaceView, detached with clearVideoSurfaceView); the frame is
 * what the composable places.
 */
package app.liquidglass;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SurfaceHost extends FrameLayout {
    private final SurfaceView surface;

    public SurfaceHost(Context context) {
        super(context);
        this.surface = new SurfaceView(context);
        addView(this.surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SurfaceView getSurface() {
        return this.surface;
    }
}
