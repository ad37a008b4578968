/*
 * A coroutine body with two variants, chosen by caseIndex. Case 0 turns on searching in the
 * activity's view model when enabled is true. Case 1 stores enabled as the activity's
 * upgrade-prompt flag and turns on searching only when enabled is false. Each constructor fixes
 * its case, create copies that case into a fresh instance, and invoke runs that instance once and
 * returns Unit.
 */
package app.home;

import app.orchard.tv.MainActivity;

import app.policy3.Y_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MenuToggleContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Only the constructors set this, to 0 or 1. Any other value would take the default branches,
     * which act as case 1.
     */
    public final int caseIndex;
    public final MainActivity activity;
    public final boolean enabled;

    /**
     * The two constructors differ only in argument order. Passing enabled first selects case 0;
     * passing the activity first selects case 1.
     */
    public MenuToggleContinuation(boolean enabled, MainActivity activity, Continuation completion) {
        super(2, completion);
        this.caseIndex = 0;
        this.enabled = enabled;
        this.activity = activity;
    }

    public MenuToggleContinuation(MainActivity mainActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.activity = mainActivity;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = this.caseIndex;
        CoroutineScope coroutineScope2 = coroutineScope;
        switch (i) {
            case 0: {
                MenuToggleContinuation created = (MenuToggleContinuation) create(coroutineScope2, continuation);
                Unit unit = Unit.INSTANCE;
                created.invokeSuspend(unit);
                return unit;
            }
            default: {
                MenuToggleContinuation created = (MenuToggleContinuation) create(coroutineScope2, continuation);
                Unit unit = Unit.INSTANCE;
                created.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        switch (this.caseIndex) {
            case 0:
                return new MenuToggleContinuation(this.enabled, this.activity, continuation);
            default:
                return new MenuToggleContinuation(this.activity, this.enabled, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                Y_2.Y(result);
                if (this.enabled) {
                    this.activity.getViewModel().setSearching(true);
                }
                return Unit.INSTANCE;
            default:
                Y_2.Y(result);
                // The flag is stored before the check, so it is always updated. With enabled
                // false, both the flag is cleared and searching is switched on.
                this.activity.upgradePromptShowing = this.enabled;
                if (!this.enabled) {
                    this.activity.getViewModel().setSearching(true);
                }
                return Unit.INSTANCE;
        }
    }
}
