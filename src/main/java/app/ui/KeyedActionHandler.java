/*
 * Turns a string key into a LocalRow and opens it through PolicyParentCenterKt.setScreen. The shared
 * dialog states, coroutine scope, handler map and color scheme captured at construction go along
 * with it.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import v3.Intrinsics;
import java.util.Map;

public final class KeyedActionHandler implements app.function.Function1 {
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
     * Parameter order differs from field order: the seven states come first, then pinController,
     * style and handlers, so call sites must follow this order.
     */
    public KeyedActionHandler(
            MutableState titleState, MutableState inputState, MutableState countState,
            MutableState attemptsState, MutableState visibleState, MutableState timeoutState,
            MutableState dismissedState, CoroutineScope pinController, app.theme.ColorScheme style,
            Map handlers) {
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
    public final Object invoke(Object obj) {
        String key = (String) obj;
        // The key goes through a not-null parameter check before wrapping. Each call builds a
        // fresh LocalRow, which takes the final setScreen slot that PolicyActionLambda fills with
        // its view model.
        Intrinsics.checkNotNullParameter("key", key);
        LocalRow row = new LocalRow(key);
        PolicyParentCenterKt.setScreen(
                pinController, titleState, inputState, countState,
                attemptsState, visibleState, timeoutState, dismissedState,
                handlers, style, row);
        return Unit.INSTANCE;
    }
}
