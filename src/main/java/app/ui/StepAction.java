/*
 * Composable lambda that draws the stored selected value. Kind 0 draws it with
 * DeviceRuleScreens.PinDots and any other kind with PointerHelpers.draw, each with a flags value
 * built by D.b_2.F.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.pointer.PointerHelpers;

public final class StepAction implements Function2 {
    public final int kind;
    /**
     * Only selected and kind are kept; the onSelect argument is dropped.
     */
    public StepAction(int selected, int onSelect, int kind) {
        this.kind = kind;
        this.selected = selected;
    }
    public final int selected;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        D.u_2 composer = (D.u_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            default: {
                int flags = D.b_2.F(1);
                PointerHelpers.draw(this.selected, composer, flags);
                break;
            }
            case 0: {
                // The flags seed differs per branch, 49 for PinDots and 1 for PointerHelpers, so
                // each stays paired with its callee.
                int flags = D.b_2.F(49);
                DeviceRuleScreens.PinDots(this.selected, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
