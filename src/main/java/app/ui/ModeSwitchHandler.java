/*
 * Serves two roles chosen by constructor: with a focus manager it handles left and right arrow
 * keys by moving focus, and with no argument it forwards a boolean to field c of whatever i0.x_2
 * target is set later.
 */
package app.ui;

import android.view.KeyEvent;
import app.policy3.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v3.Intrinsics;

public final class ModeSwitchHandler implements Function1 {
    public final int kind;
    public Object target;

    public ModeSwitchHandler() {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((g0.b_2) param).a;
                Intrinsics.e("event", event);
                int keyCode = event.getKeyCode();
                Boolean consumed;
                // Left and right arrow keys move focus
                if (keyCode != 21 && keyCode != 22) {
                    consumed = Boolean.FALSE;
                } else {
                    // Both arrow codes are always consumed, but focus moves only on type 2 events;
                    // left (21) maps to direction 5 and right (22) to 6, and the target must also
                    // be a U.m_2 or the cast fails.
                    if (ResultUtils.getKeyEventType(event) == 2) {
                        U.j_2 focusManager = (U.j_2) this.target;
                        int direction = keyCode == 21 ? 5 : 6;
                        ((U.m_2) focusManager).f(direction);
                    }
                    consumed = Boolean.TRUE;
                }
                return consumed;
            }
            default: {
                boolean enabled = (Boolean) param;
                i0.x_2 handler = (i0.x_2) this.target;
                // target starts null for this kind, so calls made before it is set do nothing.
                if (handler != null) {
                    handler.c = enabled;
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ModeSwitchHandler(U.j_2 focusManager) {
        this.kind = 0;
        this.target = focusManager;
    }
}
