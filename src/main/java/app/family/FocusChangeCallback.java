/*
 * onFocusChanged of the update panel (DownloadPanelContent branch 0, R8 kind 1): whether focus is
 * inside the panel is kept in the state, and each change of it is passed to the callback.
 */
package app.family;

public final class FocusChangeCallback implements u3.c_2 {
    public final u3.c_2 callback;
    public final D.f0_2 state;
    public final int kind;

    public FocusChangeCallback(u3.c_2 callback, D.f0_2 state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object focusState) {
        boolean hasFocus = ((U.w_2) focusState).b();
        if (!Boolean.valueOf(hasFocus).equals(state.getValue())) {
            ((D.f0_2<Object>) state).setValue(hasFocus);
            callback.a(hasFocus);
        }
        return kotlin.Unit.INSTANCE;
    }
}
