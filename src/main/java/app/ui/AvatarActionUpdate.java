/*
 * Replays one of two device screens for a held PolicyUiState, chosen by kind. Kind 0 calls
 * DeviceRuleScreens.DeviceDetailContent, and any other value calls
 * DeviceRuleScreens.showShieldStatus.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import app.policy3.PolicyUiState;

public final class AvatarActionUpdate implements u3.Function2 {
    public final int kind;
    public final PolicyUiState state;

    public AvatarActionUpdate(PolicyUiState policyUiState, int i, int i2) {
        this.kind = i2;
        this.state = policyUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Both branches pass the fixed flag 1 through updateChangedFlags instead of flags
                // stored from an earlier call.
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(1);
                DeviceRuleScreens.DeviceDetailContent(this.state, (D.u_2) composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = ComposeHelpers.updateChangedFlags(1);
                DeviceRuleScreens.showShieldStatus(this.state, composer, updateChangedFlags2);
                break;
        }
        return f3.Unit.INSTANCE;
    }
}
