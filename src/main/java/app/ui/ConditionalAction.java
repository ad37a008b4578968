/*
 * Runs at most one of three actions, and none while loading is true. useFirst selects firstAction.
 * Otherwise, when both error states are empty, thirdAction runs if useThird is set, and when any
 * error is present, secondAction runs.
 */
package app.ui;

public final class ConditionalAction implements u3.a {
    public final u3.a firstAction;
    public final boolean useFirst;
    public final u3.a secondAction;
    public final boolean useThird;
    public final u3.a thirdAction;
    public final D.f0_2 loading;
    public final D.f0_2 nameError;
    public final D.f0_2 otherError;

    public ConditionalAction(boolean firstFlag, u3.a firstAction, u3.a secondAction,
            boolean useThird, u3.a thirdAction, D.f0_2 loading,
            D.f0_2 nameError, D.f0_2 otherErrorState) {
        this.useFirst = firstFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.useThird = useThird;
        this.thirdAction = thirdAction;
        this.loading = loading;
        this.nameError = nameError;
        this.otherError = otherErrorState;
    }

    @Override
    public final Object b() {
        // loading must hold a non-null Boolean, because a null value throws NullPointerException
        // on unboxing.
        if (!(Boolean) this.loading.getValue()) {
            if (useFirst) {
                firstAction.b();
            } else if (nameError.getValue() == null && otherError.getValue() == null) {
                if (useThird) {
                    thirdAction.b();
                }
            } else {
                secondAction.b();
            }
        }
        return f3.n_2.a;
    }
}
