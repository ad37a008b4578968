/*
 * Runs one playlist update through AerialScreenKt.updatePlaylist, passing the player's v() value
 * and startTime only when v() is 0, otherwise 0L; e.g. v() = 2 gives 0L.
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import t1.D_2;

// Runnable that runs a playlist tick on the player and its session
public final class TickRunnable implements Runnable {
  public final t1.p_2 player;
  public final long startTime;
  public final N.r_2 session;
  public final MutableState state;

  public TickRunnable(t1.p_2 player, long startTime, N.r_2 session, MutableState state) {
    this.player = player;
    this.startTime = startTime;
    this.session = session;
    this.state = state;
  }

  @Override
  public final void run() {
    // The cast to D_2 is needed for v(); any other t1.p_2 fails with ClassCastException.
    D_2 player = (D_2) this.player;
    AerialScreenKt.updatePlaylist(player, this.session, this.state, player.v(), player.v() == 0 ? this.startTime : 0L);
  }
}
