/*
 * Holds two observable flags for a glass element, enabled and pressed, both starting false, plus
 * an initialized field that is a plain boolean and not observable.
 */
package app.liquidglass;

import D.n0_2;

public final class GlassState {

    public final n0_2 enabledState;

    public final n0_2 pressedState;

    public boolean initialized;

    public GlassState() {
        Boolean bool = Boolean.FALSE;
        this.enabledState = (n0_2) D.b_2.v(bool);
        this.pressedState = (n0_2) D.b_2.v(bool);
    }

    public final boolean getEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    public final void setPressed(boolean z) {
        this.pressedState.setValue(Boolean.valueOf(z));
    }
}
