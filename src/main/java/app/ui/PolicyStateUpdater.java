/*
 * Checks, whenever it runs and ready is true, whether the current screen may stay, and otherwise
 * sends it to a replacement through PolicyParentCenterKt.setScreen with the shared navigation states.
 * Unconfigured, only the expanded class or ActionSettings may stay. Configured, a medium screen
 * moves to InputValidator or the expanded fallback, and other screens must be in the rail list or
 * the built item list for the current layout. invokeSuspend never suspends and returns Unit on
 * every path.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.policy3.ActivationKind;
import app.policy3.LocalRules;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Moves the current screen to one that fits the layout and policy whenever the state is ready. */
public final class PolicyStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses between the unconfigured and the configured rules below.
     */
    public final boolean configured;
    public final boolean dismissed;
    public final MutableState ready;
    public final MutableState currentScreen;
    public final CoroutineScope scope;
    public final MutableState navState;
    public final MutableState navHistory;
    public final MutableState navFocus;
    public final MutableState navDirection;
    public final MutableState navOverlay;
    public final MutableState layoutKind;
    /**
     * The maps and states from screenStates through focusRequesters are only passed on to
     * setScreen together with the navigation states.
     */
    public final Map screenStates;
    public final U.t_2 focusRequesters;
    public final MutableState screenConfig;
    public final LocalRules localRules;
    public final ActivationKind activationKind;
    public final boolean includeRemote;
    public final MutableState catalogState;
    public final MutableState policyMode;

    public PolicyStateUpdater(boolean configured, boolean dismissed, MutableState ready, MutableState currentScreen, CoroutineScope scope,
            MutableState navState, MutableState navHistory, MutableState navFocus, MutableState navDirection, MutableState navOverlay,
            MutableState layoutKind, Map screenStates, U.t_2 focusRequesters, MutableState screenConfig, LocalRules localRules,
            ActivationKind activationKind, boolean includeRemote, MutableState catalogState, MutableState policyMode,
            Continuation continuation) {
        super(2, continuation);
        this.configured = configured;
        this.dismissed = dismissed;
        this.ready = ready;
        this.currentScreen = currentScreen;
        this.scope = scope;
        this.navState = navState;
        this.navHistory = navHistory;
        this.navFocus = navFocus;
        this.navDirection = navDirection;
        this.navOverlay = navOverlay;
        this.layoutKind = layoutKind;
        this.screenStates = screenStates;
        this.focusRequesters = focusRequesters;
        this.screenConfig = screenConfig;
        this.localRules = localRules;
        this.activationKind = activationKind;
        this.includeRemote = includeRemote;
        this.catalogState = catalogState;
        this.policyMode = policyMode;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Runs a fresh copy from create and returns Unit, discarding invokeSuspend's result.
        PolicyStateUpdater updater = (PolicyStateUpdater) create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured value into the new instance and ignores value.
        return new PolicyStateUpdater(configured, dismissed, ready, currentScreen, scope, navState, navHistory, navFocus,
                navDirection, navOverlay, layoutKind, screenStates, focusRequesters, screenConfig, localRules,
                activationKind, includeRemote, catalogState, policyMode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing changes until ready holds true; each run reads the states once and does at most
        // one setScreen.
        boolean isReady = (Boolean) ready.getValue();
        Unit unit = Unit.INSTANCE;
        if (isReady) {
            MutableState layoutKind = this.layoutKind;
            boolean configured = this.configured;
            WindowClass fallback = WindowClassExpanded.INSTANCE;
            MutableState currentScreen = this.currentScreen;
            // Unconfigured, a null current screen fails both equality checks and is also moved to
            // the fallback.
            if (!configured) {
                if (!Intrinsics.areEqual((WindowClass) currentScreen.getValue(), fallback)
                        && !Intrinsics.areEqual((WindowClass) currentScreen.getValue(), ActionSettings.INSTANCE)) {
                    PolicyParentCenterKt.setScreen(scope, navState, navHistory, navFocus, navDirection, currentScreen, navOverlay, layoutKind, screenStates, focusRequesters, fallback);
                    return unit;
                }
            } else {
                boolean onMedium = Intrinsics.areEqual((WindowClass) currentScreen.getValue(), WindowClassMedium.INSTANCE);
                InputValidator input = InputValidator.INSTANCE;
                boolean dismissed = this.dismissed;
                // Configured and not dismissed, a medium screen always moves. For example, if
                // railDestinations(true, false, false) contains InputValidator the target is
                // InputValidator, otherwise the expanded fallback.
                if (onMedium && !dismissed) {
                    WindowClass target = PolicyParentCenterKt.railDestinations(configured, false, dismissed).contains(input) ? input : fallback;
                    PolicyParentCenterKt.setScreen(scope, navState, navHistory, navFocus, navDirection, currentScreen, navOverlay, layoutKind, screenStates, focusRequesters, target);
                    return unit;
                }
                // The rail list is computed once here and reused both as the RAIL item list and
                // for the PANE fallback check below.
                h3.b_2 railItems = PolicyParentCenterKt.railDestinations(configured, false, dismissed);
                LayoutKind kind = (LayoutKind) layoutKind.getValue();
                State screenConfig = this.screenConfig;
                // RAIL uses the rail list; every other layout kind, PANE included, checks against
                // buildItemList.
                List items = kind == LayoutKind.RAIL
                        ? railItems
                        : PolicyParentCenterKt.buildItemList(localRules, activationKind, includeRemote, catalogState, (ScreenConfig) screenConfig.getValue());
                WindowClass current = (WindowClass) currentScreen.getValue();
                // The current screen stays only when it is non-null and in the list; otherwise a
                // replacement is chosen.
                if (current == null || !items.contains(current)) {
                    if ((LayoutKind) layoutKind.getValue() == LayoutKind.PANE) {
                        // In PANE layout the built list is rebuilt and g3.o_2.r0 picks the target
                        // from it; a non-null pick becomes the screen.
                        WindowClass firstItem = (WindowClass) g3.o_2.r0(PolicyParentCenterKt.buildItemList(localRules, activationKind, includeRemote, catalogState, (ScreenConfig) screenConfig.getValue()));
                        if (firstItem != null) {
                            PolicyParentCenterKt.setScreen(scope, navState, navHistory, navFocus, navDirection, currentScreen, navOverlay, layoutKind, screenStates, focusRequesters, firstItem);
                            return unit;
                        }
                        // With no pick, REMOTE mode goes to InputValidator if the rail list
                        // contains it; everything else goes to the expanded fallback.
                        WindowClass target = (PolicyMode) policyMode.getValue() == PolicyMode.REMOTE && railItems.contains(input) ? input : fallback;
                        PolicyParentCenterKt.setScreen(scope, navState, navHistory, navFocus, navDirection, currentScreen, navOverlay, layoutKind, screenStates, focusRequesters, target);
                        return unit;
                    }
                    // Outside PANE the target is picked from the rail list by g3.o_2.r0, falling
                    // back to the expanded class when that is null.
                    WindowClass firstRailItem = (WindowClass) g3.o_2.r0(railItems);
                    WindowClass target = firstRailItem != null ? firstRailItem : fallback;
                    PolicyParentCenterKt.setScreen(scope, navState, navHistory, navFocus, navDirection, currentScreen, navOverlay, layoutKind, screenStates, focusRequesters, target);
                    return unit;
                }
            }
        }
        return unit;
    }
}
