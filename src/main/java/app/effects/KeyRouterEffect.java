/*
 * The DisposableEffect of PinPadKt.DialogFrame (R8 kind 22), keyed on the key router: while the
 * dialog is in the composition its key handler is registered on the router, and it is removed
 * when the dialog leaves. The handler reads the newest onKeyEvent from the rememberUpdatedState
 * holder, so a recomposed dialog needs no new registration.
 */
package app.effects;

import app.ui.KeyEventQueue;

public final class KeyRouterEffect implements u3.c_2 {
    public final KeyEventQueue keyRouter;
    public final int kind;
    public final D.f0_2 latestOnKeyEvent;

    public KeyRouterEffect(KeyEventQueue keyRouter, int kind, D.f0_2 latestOnKeyEvent) {
        this.keyRouter = keyRouter;
        this.kind = kind;
        this.latestOnKeyEvent = latestOnKeyEvent;
    }

    @Override
    public Object a(Object disposableEffectScope) {
        u3.c_2 handler = event -> ((u3.c_2) latestOnKeyEvent.getValue()).a(event);
        keyRouter.register(handler);
        return (D.K_2) () -> keyRouter.unregister(handler);
    }
}
