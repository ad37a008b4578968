/*
 * Runs when a DisposableEffect enters composition. It builds an AerialFilmListener over the
 * player, the captured states, the handler and the attach time, and adds it to the player. It then
 * starts the playlist from startTime and sets AerialImageLoader.loading. The returned kind-1
 * DisposableTask holds the same listener instance, so its dispose detaches exactly what was
 * attached here. It also clears loading and the handler's pending work.
 */
package app.wallpaper;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import t1.D_2;
import kotlin.jvm.functions.Function1;
import v3.Intrinsics;

// DisposableEffect body that attaches a film listener to the player and returns its disposal
public final class ReceiverRegistrationLambda implements Function1 {
  public final t1.p_2 player;
  public final long startTime;
  public final MutableState stateA;
  public final Context context;
  public final MutableState stateB;
  public final D.k0_2 stateC;
  public final D.k0_2 stateD;
  public final D.k0_2 stateE;
  public final Handler handler;
  public final MutableState stateF;
  public final MutableState stateG;
  public final N.r_2 sessionState;

  public ReceiverRegistrationLambda(t1.p_2 player, long startTime, MutableState stateA, Context context, MutableState stateB, D.k0_2 stateC, D.k0_2 stateD, D.k0_2 stateE, Handler handler, MutableState stateF, MutableState stateG, N.r_2 sessionState) {
    this.player = player;
    this.startTime = startTime;
    this.stateA = stateA;
    this.context = context;
    this.stateB = stateB;
    this.stateC = stateC;
    this.stateD = stateD;
    this.stateE = stateE;
    this.handler = handler;
    this.stateF = stateF;
    this.stateG = stateG;
    this.sessionState = sessionState;
  }

  @Override
  public final Object invoke(Object obj) {
    t1.p_2 player = this.player;
    long startTime = this.startTime;
    MutableState stateA = this.stateA;
    Context context = this.context;
    MutableState stateB = this.stateB;
    D.k0_2 stateC = this.stateC;
    D.k0_2 stateD = this.stateD;
    D.k0_2 stateE = this.stateE;
    Handler handler = this.handler;
    MutableState stateF = this.stateF;
    MutableState stateG = this.stateG;
    N.r_2 sessionState = this.sessionState;
    // The scope is only checked for null; nothing else reads it.
    Intrinsics.e("$this$DisposableEffect", (DisposableEffectScope) obj);
    // elapsedRealtime keeps counting through sleep and ignores wall-clock changes; this attach
    // time goes to the listener separately from startTime.
    long attachedAt = SystemClock.elapsedRealtime();
    AerialFilmListener listener = new AerialFilmListener(player, attachedAt, (D.f0_2) stateA, context, (D.f0_2) stateB, stateC, stateD, stateE, handler, (D.f0_2) stateF, (D.f0_2) stateG, startTime, sessionState);
    D_2 playerImpl = (D_2) player;
    // Adding the listener goes through playerImpl.t, which needs the concrete D_2 type; any other
    // t1.p_2 fails the cast with ClassCastException.
    playerImpl.t.a(listener);
    // Index 0 with startTime matches what TickRunnable passes when the player's v() is 0.
    AerialScreenKt.updatePlaylist(player, sessionState, stateG, 0, startTime);
    // Set only after the listener is attached; the kind-1 DisposableTask clears it first thing in
    // dispose.
    AerialImageLoader.loading = true;
    return new DisposableTask(player, handler, listener, stateB);
  }
}
