/*
 * Adapts a character callback to the PIN entry logic. It captures the lock screen's state holders
 * and coroutine scope once, and each call forwards all of them, with the typed character, to
 * DetailComponents.appendDigit.
 */
package app.ui;

public final class PolicyLockScreenFunction extends v3.h_2 implements u3.c_2 {
    /**
     * These holders are shared with the lock screen. This class only passes them on, so every read
     * and write happens in appendDigit.
     */
    public final D.f0_2 $lockedByPolicy;
    public final D.f0_2 $pin;
    public final D.f0_2 $confirmPin;
    public final D.f0_2 $unlockUntilMs;
    public final F3.B_2 $scope;
    public final D.f0_2 $hasPin;
    public final D.f0_2 $step;
    public final D.f0_2 $error;
    public final D.f0_2 $unlockInProgress;
    public final D.f0_2 $policyReady;
    public final D.f0_2 $lockState;

    public PolicyLockScreenFunction(D.f0_2 $lockedByPolicy, D.f0_2 $pin, D.f0_2 $confirmPin, D.f0_2 $unlockUntilMs, F3.B_2 $scope, D.f0_2 $hasPin, D.f0_2 $step, D.f0_2 $error, D.f0_2 $unlockInProgress, D.f0_2 $policyReady, D.f0_2 $lockState) {
        // Arity 1, the name "type" and the signature string describe the wrapped function.
        super(1, v3.i_2.class, "type", "PolicyLockScreen$type(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;C)V", 0);
        this.$lockedByPolicy = $lockedByPolicy;
        this.$pin = $pin;
        this.$confirmPin = $confirmPin;
        this.$unlockUntilMs = $unlockUntilMs;
        this.$scope = $scope;
        this.$hasPin = $hasPin;
        this.$step = $step;
        this.$error = $error;
        this.$unlockInProgress = $unlockInProgress;
        this.$policyReady = $policyReady;
        this.$lockState = $lockState;
    }

    @Override
    public final Object a(Object p1) {
        // p1 must be a Character, or the cast fails. The result is always f3.n_2.a.
        char charValue = (Character) p1;
        D.f0_2 policyReady = this.$policyReady;
        D.f0_2 lockState = this.$lockState;
        DetailComponents.appendDigit(this.$lockedByPolicy, this.$pin, this.$confirmPin, this.$unlockUntilMs, this.$scope, this.$hasPin, this.$step, this.$error, this.$unlockInProgress, policyReady, lockState, charValue);
        return f3.n_2.a;
    }
}
