/*
 * Cleanup for two effects, chosen by which constructor ran. Kind 0 stops the film through
 * WallpaperFilm.stopFilm. Kind 1 undoes what ReceiverRegistrationLambda attached to the player.
 * The fields are typed Object so both argument shapes fit, and dispose casts them back according
 * to kind.
 */
package app.wallpaper;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import android.os.Handler;
import app.wallpaper.media.AerialBackdrop;
import t1.D_2;

// Disposal callbacks of two effects, selected by kind
public final class DisposableTask implements DisposableEffectResult {
  public final int kind;
  public final Object player;
  public final Object handler;
  public final MutableState state;
  public final Object session;

  /**
   * Kind 0: player holds a PhotoEntry, handler a PlayerManager, and session a second MutableState.
   */
  public DisposableTask(PhotoEntry player, PlayerManager handler, MutableState state, MutableState session) {
    this.kind = 0;
    this.player = player;
    this.handler = handler;
    this.state = state;
    this.session = session;
  }

  @Override
  public final void dispose() {
    switch (this.kind) {
      case 0:
        WallpaperFilm.INSTANCE.stopFilm((PhotoEntry) this.player, (PlayerManager) this.handler, this.state, (MutableState) this.session);
        return;
      // Kind 1: loading is cleared first. The handler's callbacks and messages are then removed
      // before the listener is detached with K and J is called, so nothing posted earlier runs
      // after the detach.
      default:
        AerialImageLoader.loading = false;
        // Only when state is true is the current media item's id recorded with w(); a missing item
        // or id skips the record without skipping the rest of the cleanup.
        if (((Boolean) this.state.getValue()).booleanValue()) {
          k1.y_2 mediaItem = ((N1.d_2) this.player).d();
          if (mediaItem != null) {
            String mediaId = mediaItem.a;
            if (mediaId != null) {
              D_2 playerImpl = (D_2) this.player;
              AerialBackdrop.INSTANCE.markLiveLeft(playerImpl.w(), mediaId, true);
            }
          }
        }
        ((Handler) this.handler).removeCallbacksAndMessages(null);
        ((D_2) this.player).K((AerialFilmListener) this.session);
        ((D_2) this.player).J();
        return;
    }
  }

  /**
   * Kind 1, built by ReceiverRegistrationLambda: session holds the exact listener instance that
   * was attached, which K needs to detach it.
   */
  public DisposableTask(t1.p_2 player, Handler handler, AerialFilmListener session, MutableState state) {
    this.kind = 1;
    this.player = player;
    this.handler = handler;
    this.session = session;
    this.state = state;
  }
}
