/*
 * The screensaver choice from the phone page (/api/screensaver mode=), run on the main thread.
 * Kind 1, the only one built: AerialBackdrop takes the mode (it falls back to photos when the aerial
 * films are unavailable, and may hand the system's screensaver slot back).
 */
package ui.pointer;

import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.AerialMode;

public final class ScreensaverAction implements u3.a {
    public final AerialMode mode;
    public final int kind;

    public ScreensaverAction(AerialMode mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (mode != null) {
            AerialBackdrop.INSTANCE.setMode(mode);
        }
        return f3.n_2.a;
    }
}
