/*
 * What the film wallpaper's publishing effects hand back (SwitchedLambda kinds 10 and 11): when the
 * effect leaves the composition, kind 0 takes its PlayerManager out of PlayerManager.instance and
 * kind 1 its PlaybackHolder out of PlaybackHolder.current, each only if it is still the one
 * published, so a newer one survives.
 */
package app.wallpaper;

public final class EffectDisposer implements D.K_2 {
    public final int kind;
    public final Object published;

    public EffectDisposer(int kind, Object published) {
        this.kind = kind;
        this.published = published;
    }

    @Override
    public void a() {
        if (kind == 0) {
            if (PlayerManager.instance == published) {
                PlayerManager.instance = null;
            }
        } else if (PlaybackHolder.current == published) {
            PlaybackHolder.current = null;
        }
    }
}
