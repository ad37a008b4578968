/*
 * Coroutine bodies that run against the Application, one for each index from 0 to 6. Each reads
 * device or settings state and returns it as the coroutine result. Indexes 0 and 4 load the
 * status, 1 and 5 read the brightness state, and 2 and 6 read the entries list. Index 3 bundles
 * the list state, the app scanner and the entries into a Triple. create always builds a new
 * instance with the same index, and invoke runs it once and returns what invokeSuspend produces.
 */
package app.home;

import android.app.Application;

import app.diagnostics.AppScanner;
import app.diagnostics.DeviceStateHelper;
import app.device.StatusInfo;
import app.guard.BrightnessState;

import F2.PanelControl;
import F2.PanelState;

import app.policy3.Y_2;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class AppStartLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Values above 5 all run the entries read, and create normalises them to 6.
     */
    public final int index;
    public final Application app;

    public AppStartLoader(Application app, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = this.index;
        CoroutineScope coroutineScope2 = coroutineScope;
        switch (i) {
            case 0:
                return ((AppStartLoader) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AppStartLoader) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AppStartLoader) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((AppStartLoader) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((AppStartLoader) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((AppStartLoader) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppStartLoader) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        switch (this.index) {
            case 0:
                return new AppStartLoader(this.app, continuation, 0);
            case 1:
                return new AppStartLoader(this.app, continuation, 1);
            case 2:
                return new AppStartLoader(this.app, continuation, 2);
            case 3:
                return new AppStartLoader(this.app, continuation, 3);
            case 4:
                return new AppStartLoader(this.app, continuation, 4);
            case 5:
                return new AppStartLoader(this.app, continuation, 5);
            default:
                return new AppStartLoader(this.app, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Application app2 = this.app;
        switch (this.index) {
            case 0:
                Y_2.Y($result);
                return StatusInfo.read(app2);
            case 1:
                Y_2.Y($result);
                v3.j_2.e("context", app2);
                // Both brightness cases pass true as the second argument.
                return BrightnessState.read(app2, true);
            case 2:
                Y_2.Y($result);
                return DeviceStateHelper.shownInputs(app2);
            case 3: {
                Y_2.Y($result);
                // The three values are read in this order and returned together, so the caller
                // gets them as one result.
                PanelState listState = PanelControl.readState(app2);
                AppScanner appScanner = DeviceStateHelper.createScanner(app2);
                ArrayList list = (ArrayList) DeviceStateHelper.shownInputs(app2);
                return new Triple(listState, appScanner, list);
            }
            case 4:
                Y_2.Y($result);
                // Behaves exactly as index 0. In the same way, 5 matches 1 and the default matches
                // 2.
                return StatusInfo.read(app2);
            case 5:
                Y_2.Y($result);
                v3.j_2.e("context", app2);
                return BrightnessState.read(app2, true);
            default:
                Y_2.Y($result);
                return DeviceStateHelper.shownInputs(app2);
        }
    }
}
