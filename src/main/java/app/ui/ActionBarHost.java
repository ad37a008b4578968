/*
 * Composable restart lambda that calls a screen function again with the saved modifier. Variant 0
 * calls ScreenScaffold.showScaffold, which registers this class at its end, and other variants
 * call showBackgroundFill.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionBarHost implements Function2 {
    public final int variant;
    /**
     * The flags argument is not stored; each call rebuilds flags with D.b_2.F(1).
     */
    public ActionBarHost(P.m_2 content, int flags, int variant) {
        this.variant = variant;
        this.content = content;
    }
    public final P.m_2 content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default: {
                D.u_2 item = (D.u_2)obj;
                ((Integer)obj2).getClass();
                int $changed = D.b_2.F(1);
                DeviceRuleScreens.showBackgroundFill(this.content, item, $changed);
                break;
            }
            case 0: {
                D.u_2 hostProvider = (D.u_2)obj;
                ((Integer)obj2).getClass();
                int hostReflow = D.b_2.F(1);
                ScreenScaffold.showScaffold(this.content, hostProvider, hostReflow);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
