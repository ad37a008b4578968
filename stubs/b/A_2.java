/*
 * Stand-in for androidx.activity.OnBackPressedDispatcher under R8's name b.A_2. e is the
 * platform OnBackInvokedDispatcher once set, g whether an enabled callback exists, d(register)
 * registers or unregisters the dispatcher's OnBackInvokedCallback with e (API 33+), e() is
 * onBackPressed: the newest enabled callback handles the press, else the fallback runs (the
 * activity's own onBackPressed).
 */
package b;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class A_2 {
    /** OnBackPressedCallback: handles a back press while enabled. */
    public abstract static class Callback {
        private boolean enabled;
        A_2 dispatcher;

        public Callback(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
            if (dispatcher != null) {
                dispatcher.updateEnabledCallbacks();
            }
        }

        public final void remove() {
            if (dispatcher != null) {
                dispatcher.callbacks.remove(this);
                dispatcher.updateEnabledCallbacks();
                dispatcher = null;
            }
        }

        public abstract void handleOnBackPressed();
    }

    public OnBackInvokedDispatcher e;
    public boolean g;
    private boolean registered;
    private final Runnable fallback;
    private final ArrayDeque<Callback> callbacks = new ArrayDeque<>();
    private final OnBackInvokedCallback invokedCallback = this::e;

    public A_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
        updateEnabledCallbacks();
    }

    /** updateBackInvokedCallbackState. */
    public void d(boolean shouldBeRegistered) {
        OnBackInvokedDispatcher dispatcher = e;
        if (dispatcher == null) {
            return;
        }
        if (shouldBeRegistered && !registered) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback);
            registered = true;
        } else if (!shouldBeRegistered && registered) {
            dispatcher.unregisterOnBackInvokedCallback(invokedCallback);
            registered = false;
        }
    }

    /** onBackPressed. */
    public void e() {
        for (Iterator<Callback> it = callbacks.descendingIterator(); it.hasNext(); ) {
            Callback callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }

    private void updateEnabledCallbacks() {
        boolean any = false;
        for (Callback callback : callbacks) {
            any |= callback.isEnabled();
        }
        if (any != g) {
            g = any;
            d(any);
        }
    }
}
