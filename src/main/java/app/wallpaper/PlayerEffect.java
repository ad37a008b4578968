/*
 * VideoPlayer's player effect (a DisposableEffect keyed on the player): while composed, the
 * player's listener marks the player ready, and on a playback error drops the failing item
 * (WallpaperSupport.skipToPrevious), or calls onUnavailable once every item has failed. When it
 * leaves, the listener goes; with the aerial playlist the film and position are kept as the live
 * film's place; then the player is released. The stand-in player reports no video size, so the
 * aspect ratio keeps its 16:9 start.
 */
package app.wallpaper;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import app.compose.state.AspectRatio;
import app.compose.state.Counter;
import app.player.FrameRenderer;
import app.wallpaper.media.AerialBackdrop;
import java.util.HashSet;
import kotlin.jvm.functions.Function0;

public final class PlayerEffect implements u3.c_2 {
    private final FrameRenderer renderer;
    private final HashSet failedItems;
    private final MutableState readyState;
    private final AspectRatio aspectRatio;
    private final Counter playCount;
    private final Function0 onUnavailable;
    private final boolean aerialEnabled;

    public PlayerEffect(FrameRenderer renderer, HashSet failedItems, MutableState readyState, AspectRatio aspectRatio,
            Counter playCount, Function0 onUnavailable, boolean aerialEnabled) {
        this.renderer = renderer;
        this.failedItems = failedItems;
        this.readyState = readyState;
        this.aspectRatio = aspectRatio;
        this.playCount = playCount;
        this.onUnavailable = onUnavailable;
        this.aerialEnabled = aerialEnabled;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object scope) {
        t1.D_2 player = (t1.D_2) renderer;
        k1.K_2 listener = new k1.K_2() {
            @Override
            public void s(int playbackState) {
                if (playbackState == androidx.media3.common.Player.STATE_READY) {
                    WallpaperSupport.setFlag(readyState, true);
                }
            }

            @Override
            public void c(k1.G_2 error) {
                k1.y_2 item = player.d();
                if (item != null) {
                    failedItems.add(item.a);
                }
                if (failedItems.size() >= player.y().o()) {
                    onUnavailable.invoke();
                } else {
                    WallpaperSupport.skipToPrevious(renderer, onUnavailable, readyState, playCount);
                }
            }
        };
        player.addListener(listener);
        return (DisposableEffectResult) () -> {
            if (player.k0) {
                return;
            }
            player.K(listener);
            k1.y_2 item = player.d();
            if (aerialEnabled && item != null) {
                AerialBackdrop.INSTANCE.markLiveLeft(player.w(), item.a, true);
            }
            player.J();
        };
    }
}
