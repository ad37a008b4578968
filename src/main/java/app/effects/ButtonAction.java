/*
 * Two composable blocks of the cloud binding guide: kind 7 is the restart block of
 * DeviceRuleScreens.StatusLabel (composes the connection status label again); kind 8 is the icon
 * of DeviceRow's step 2, the QR code of the bind address on a 116 dp white rounded tile, as step 1
 * shows its picture (empty until the guide has a code).
 */
package app.effects;

import app.device.DeviceNumberInput;

public final class ButtonAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.ui.ConnectionStatus status;
    public final int changed;
    public final int kind;
    public final DeviceNumberInput input;

    public ButtonAction(app.ui.ConnectionStatus status, int changed, int kind) {
        this.status = status;
        this.changed = changed;
        this.kind = kind;
        this.input = null;
    }

    public ButtonAction(int kind, DeviceNumberInput input) {
        this.status = null;
        this.changed = 0;
        this.kind = kind;
        this.input = input;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        if (kind == 7) {
            app.ui.DeviceRuleScreens.StatusLabel(status, composer, D.b_2.F(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        P.m_2 tile = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(
                J0.q.q(androidx.compose.foundation.layout.a.s(P.j_2.a, 116), z.e_2.b(10)), W.v_2.c, W.r_2.a), 8);
        t.i_2.startLayout(composer, tile, t.i_2.d(P.b_2.l));
        if (input.qrCode != null) {
            app.policy3.TvUtils.bitmapImage(input.qrCode, null, androidx.compose.foundation.layout.a.c, m0.h_2.b, composer, 0, 0);
        }
        t.i_2.endLayout(composer);
        return kotlin.Unit.INSTANCE;
    }
}
