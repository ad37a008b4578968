/*
 * Effect setup that builds a PinDialogLifecycleObserver from the lock-session flag and two state
 * holders and registers it on the captured lifecycle object. It returns a DisposableEffectResult
 * with tag 6 that carries both the lifecycle object and that observer.
 */
package app.ui;

import app.effects.DisposableEffectResult;

public final class ListenerEffect implements u3.c_2 {
    public final androidx.lifecycle.w_2 lifecycle;
    public final boolean isLockSession;
    public final D.f0_2 dialogRef;
    public final D.f0_2 busyState;

    public ListenerEffect(androidx.lifecycle.w_2 lifecycle, boolean isLockSession, D.f0_2 dialogRef, D.f0_2 busyState) {
        this.lifecycle = lifecycle;
        this.isLockSession = isLockSession;
        this.dialogRef = dialogRef;
        this.busyState = busyState;
    }

    @Override
    public final Object a(Object scopeArg) {
      D.L_2 effectScope = (D.L_2)scopeArg;
      v3.j_2.e("$this$DisposableEffect", effectScope);
      // A new observer is built on every run of the effect, so each registration is paired with
      // its own result object.
      PinDialogLifecycleObserver observer = new PinDialogLifecycleObserver(this.isLockSession, this.dialogRef, this.busyState);
      androidx.lifecycle.w_2 owner = this.lifecycle;
    // The instance registered here is the one placed in the result below.
    owner.a(observer);
    // The returned result is the effect's dispose handle for this observer.
    return new DisposableEffectResult(owner, 6, observer);
    }
}
