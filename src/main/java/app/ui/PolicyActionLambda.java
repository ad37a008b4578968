/*
 * Packs the dialog's shared states, coroutine scope, handler map, color scheme and view model so
 * that a no-argument action can later call PolicyParentCenterKt.setScreen with them. The MutableState
 * objects are held as references, so the same instances the PIN dialog classes use are the ones
 * setScreen receives.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import java.util.Map;

public final class PolicyActionLambda implements app.function.ActionCallback {
    public final int kind;
    public final WindowClass viewModel;
    public final CoroutineScope pinController;
    public final MutableState titleState;
    public final MutableState inputState;
    public final MutableState countState;
    public final MutableState attemptsState;
    public final MutableState visibleState;
    public final MutableState timeoutState;
    public final MutableState dismissedState;
    public final Map handlers;
    public final app.theme.ColorScheme style;

    /**
     * Constructor order differs from field order: viewModel is taken first here and kind comes
     * last.
     */
    public PolicyActionLambda(
            WindowClass viewModel, CoroutineScope pinController, MutableState titleState,
            MutableState inputState, MutableState countState, MutableState attemptsState,
            MutableState visibleState, MutableState timeoutState, MutableState dismissedState,
            Map handlers, app.theme.ColorScheme style, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.pinController = pinController;
        this.titleState = titleState;
        this.inputState = inputState;
        this.countState = countState;
        this.attemptsState = attemptsState;
        this.visibleState = visibleState;
        this.timeoutState = timeoutState;
        this.dismissedState = dismissedState;
        this.handlers = handlers;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Map h = handlers;
        app.theme.ColorScheme s = style;
        // Both branches make the identical setScreen call, so every kind value, 0 or otherwise,
        // yields the same result. viewModel goes in the last slot, the one KeyedActionHandler
        // fills with a LocalRow.
        switch (kind) {
            case 0:
                PolicyParentCenterKt.setScreen(pinController, titleState, inputState, countState, attemptsState, visibleState, timeoutState, dismissedState, h, s, viewModel);
                break;
            default:
                PolicyParentCenterKt.setScreen(pinController, titleState, inputState, countState, attemptsState, visibleState, timeoutState, dismissedState, h, s, viewModel);
                break;
        }
        return Unit.INSTANCE;
    }
}
