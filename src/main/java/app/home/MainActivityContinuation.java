/*
 * Holds the suspended state of MainActivity.runActivation between resumptions. invokeSuspend
 * stores the result, sets the top bit of label and calls runActivation again with this same
 * object.
 */
package app.home;

import app.orchard.tv.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {

    public Object savedState;
    public Object value;
    public int label;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity mainActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.runActivation(this.activity, this);
    }
}
