/*
 * Stand-in for R8's holder androidx.lifecycle.J_2 of the lifecycle scope getters: f is
 * LifecycleOwner.lifecycleScope (the real LifecycleOwnerKt of lifecycle-common), h is
 * ViewModel.viewModelScope; both are handed out as F3.B_2 scopes over the same context.
 */
package androidx.lifecycle;

public final class J_2 {
    private J_2() {
    }

    public static F3.B_2 f(LifecycleOwner owner) {
        return F3.B_2.of(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static F3.B_2 h(ViewModel viewModel) {
        return F3.B_2.of(ViewModelKt.getViewModelScope(viewModel));
    }
}
