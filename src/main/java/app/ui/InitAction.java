/*
 * Click action that either runs the automatic-choice check or steps through a two-stage refresh of
 * a device profile screen. It passes its captured states, scope, settings store, extras and
 * callbacks on to PolicyParentCenterKt helpers. Refresh uses screenState to remember which stage it has
 * reached: the first press starts a refresher, and the next press validates.
 */
package app.ui;

import android.content.Context;

import app.family.PreviewRefresher;
import app.policy3.RemotePolicy;
import java.util.Map;

public final class InitAction implements u3.a {
    public final boolean isRefresh;
    public final D.f0_2 loadingState;
    public final D.f0_2 resultState;
    public final D.f0_2 screenState;
    public final D.f0_2 errorState;
    public final D.f0_2 retryCount;
    public final D.f0_2 requestState;
    public final F3.B_2 coroutineScope;
    public final D.f0_2 dataState;
    public final D.f0_2 selectedState;
    public final D.f0_2 profileState;
    public final RemotePolicy settingsStore;
    public final D.f0_2 sessionState;
    public final D.f0_2 tokenState;
    public final D.f0_2 userState;
    public final D.f0_2 dialogState;
    public final Map extras;
    public final U.t_2 callbacks;
    public final D.f0_2 pageState;
    public final D.f0_2 focusState;
    public final D.f0_2 menuState;
    public final D.f0_2 headerState;
    public final Context context;
    public final D.f0_2 navState;

    public InitAction(boolean isRefresh, D.f0_2 loadingState, D.f0_2 resultState, D.f0_2 screenState, D.f0_2 errorState, D.f0_2 retryCount, D.f0_2 requestState, F3.B_2 coroutineScope, D.f0_2 dataState, D.f0_2 selectedState,
               D.f0_2 profileState, RemotePolicy settingsStore, D.f0_2 sessionState, D.f0_2 tokenState, D.f0_2 userState, D.f0_2 dialogState, Map extras, U.t_2 callbacks, D.f0_2 pageState,
               D.f0_2 focusState, D.f0_2 menuState, D.f0_2 headerState, Context context, D.f0_2 navState) {
        this.isRefresh = isRefresh;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.screenState = screenState;
        this.errorState = errorState;
        this.retryCount = retryCount;
        this.requestState = requestState;
        this.coroutineScope = coroutineScope;
        this.dataState = dataState;
        this.selectedState = selectedState;
        this.profileState = profileState;
        this.settingsStore = settingsStore;
        this.sessionState = sessionState;
        this.tokenState = tokenState;
        this.userState = userState;
        this.dialogState = dialogState;
        this.extras = extras;
        this.callbacks = callbacks;
        this.pageState = pageState;
        this.focusState = focusState;
        this.menuState = menuState;
        this.headerState = headerState;
        this.context = context;
        this.navState = navState;
    }

    @Override
    public final Object b() {
        // Without isRefresh, all the work is passed to checkAutoChoice. The context and navState
        // fields are used only on the refresh path.
        if (!this.isRefresh) {
            PolicyParentCenterKt.checkAutoChoice(this.loadingState, this.resultState, this.screenState, this.errorState, this.retryCount, this.requestState, this.coroutineScope, this.dataState, this.selectedState, this.profileState, this.settingsStore, this.sessionState, this.tokenState, this.userState, this.dialogState, this.extras, this.callbacks, this.pageState, this.focusState, this.menuState, this.headerState);
            return f3.n_2.a;
        }
        // When screenState already holds DeviceProfileInfo.INSTANCE, pending work is cleared and
        // validateInput runs with the context and navState.
        if (v3.j_2.a(this.screenState.getValue(), DeviceProfileInfo.INSTANCE)) {
            PolicyParentCenterKt.clearPending(this.resultState, this.screenState);
            PolicyParentCenterKt.validateInput(this.context, this.loadingState, this.focusState, this.menuState, this.coroutineScope, this.dataState, this.selectedState, this.profileState, this.settingsStore, this.sessionState, this.resultState, this.screenState, this.errorState, this.retryCount, this.tokenState, this.userState, this.dialogState, this.extras, this.callbacks, this.pageState, this.navState);
            return f3.n_2.a;
        }
        // First refresh stage: clearPending runs before screenState changes. Then screenState is
        // set to DeviceProfileInfo.INSTANCE, so the next call takes the validate branch above.
        PolicyParentCenterKt.clearPending(this.resultState, this.screenState);
        this.screenState.setValue(DeviceProfileInfo.INSTANCE);
        // resultState takes the value that F3.E_2.q returns for the coroutine scope and a new
        // PreviewRefresher over screenState. clearPending, which has already run, receives this
        // same resultState.
        this.resultState.setValue(F3.E_2.q(this.coroutineScope, null, new PreviewRefresher(this.screenState, null, 4), 3));
        return f3.n_2.a;
    }
}
