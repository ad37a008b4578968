/*
 * Undoes a receiver setup when the effect leaves composition. It first detaches the observer from
 * the lifecycle owner, then unregisters the broadcast receiver only while the shared registry's h
 * flag is true. The flag lives in a separate v3.o_2 object so that other holders of it can see
 * whether the receiver is registered.
 */
package app.wallpaper;

import androidx.compose.runtime.DisposableEffectResult;
import android.content.Context;
import androidx.lifecycle.w_2;
import app.receivers.StateReceiver;

// Removes the lifecycle observer and unregisters the receiver if it is still registered
public final class ReceiverDisposable implements DisposableEffectResult {
  public final w_2 lifecycleOwner;
  public final ReceiverLifecycleObserver observer;
  public final v3.o_2 registry;
  public final Context context;
  public final StateReceiver receiver;

  public ReceiverDisposable(w_2 lifecycleOwner, ReceiverLifecycleObserver observer, v3.o_2 registry, Context context, StateReceiver receiver) {
    this.lifecycleOwner = lifecycleOwner;
    this.observer = observer;
    this.registry = registry;
    this.context = context;
    this.receiver = receiver;
  }

  @Override
  public final void dispose() {
    this.lifecycleOwner.f(this.observer);
    v3.o_2 registered = this.registry;
    // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
    // registered, so the h flag guards the call and is reset to keep a second dispose from
    // unregistering again.
    if (registered.h) {
      this.context.unregisterReceiver(this.receiver);
      registered.h = false;
    }
  }
}
