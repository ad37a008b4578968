/*
 * Two composable blocks of the cloud binding guide (DeviceRuleScreens.DeviceRow): built with the
 * guide's state alone it is step 2's action line: the device number, the pair code, the connection
 * status (StatusLabel) and, while the link is being retried, a retry button running the guide's
 * retry; built with the caller's change flags as well it is DeviceRow's restart block.
 */
package app.ui;

import app.device.DeviceNumberInput;

public final class DeviceRowContent implements u3.e_2 {
    public final String deviceNo;
    public final DeviceNumberInput input;
    public final int changed;
    public final boolean restart;

    public DeviceRowContent(String deviceNo, DeviceNumberInput input) {
        this.deviceNo = deviceNo;
        this.input = input;
        this.changed = 0;
        this.restart = false;
    }

    public DeviceRowContent(String deviceNo, DeviceNumberInput input, int changed) {
        this.deviceNo = deviceNo;
        this.input = input;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        if (restart) {
            DeviceRuleScreens.DeviceRow(deviceNo, input, composer, D.b_2.F(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        // The device number step 2 asks the parent to enter, and the pair code once the TV API gave one.
        D3.j_2.b(deviceNo, null, app.theme.AppTypography.subtitle, 0, false, 0, 0, composer, 0, 1018);
        D3.j_2.b(input.pairCode != null ? input.pairCode : "", null, app.theme.AppTypography.heading, 0, false, 0, 0,
                composer, 0, 1018);
        DeviceRuleScreens.StatusLabel(input.status, composer, 0);
        if (input.status == ConnectionStatus.RETRYING) {
            composer.c0(-1617300951);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(P.j_2.a, 8));
            DetailComponents.ButtonContent(q1.d_2.A(2131493686, composer), input.retry, new J0.f_2(170), null, null, false,
                    false, false, 0.0F, null, null, null, composer, 0, 0, 8184);
        } else {
            composer.c0(-1617300952);
        }
        composer.q(false);
        return kotlin.Unit.INSTANCE;
    }
}
