/*
 * onFocusChanged of the parent-binding panel (ScreenContentLambda branch 0, R8 kind 4): whether
 * focus is inside the panel goes into the panel's state holder.
 */
package app.effects;

import androidx.compose.runtime.MutableState;

public final class EffectLambda implements app.util.ValueCallback {
    public final Object holder;
    public final int kind;

    public EffectLambda(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object focusState) {
        ((MutableState<Object>) holder).setValue(((U.w_2) focusState).b());
        return kotlin.Unit.INSTANCE;
    }
}
