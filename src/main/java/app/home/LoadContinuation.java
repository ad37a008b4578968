/*
 * The continuation object for HomeViewModel.prepare. When resumed, it stores the result, marks
 * flags and calls prepare again with itself, so prepare can pick up the suspended call from its
 * saved state.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final HomeViewModel viewModel;

    public LoadContinuation(HomeViewModel homeViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = this.flags;
        // The sign bit marks this call as a resumption.
        this.flags = i | Integer.MIN_VALUE;
        return this.viewModel.prepare(this);
    }
}
