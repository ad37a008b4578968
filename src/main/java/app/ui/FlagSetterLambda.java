/*
 * canDismiss of the PIN dialogs (R8 kinds 6 verify, 7 change, 8 setup): a dialog may be dismissed
 * by its backdrop only while it is not busy checking or saving a PIN.
 */
package app.ui;

public final class FlagSetterLambda implements u3.a {
    public final D.f0_2 busy;
    public final int kind;

    public FlagSetterLambda(D.f0_2 busy, int kind) {
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return !(Boolean) busy.getValue();
    }
}
