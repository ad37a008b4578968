/*
 * Runs one of two short coroutine bodies, chosen by mode, and each applies an ActivationResult to
 * MainActivity state. Mode 0 reports activation: success sets launchPackageDirect and shows a long
 * toast, and failure puts the message in statusText. Mode 1 always shows the message. Then, if the
 * result needs a license file and the activity still lacks storage permission, it launches the
 * permission request through the registry held by permissionRequester. invoke builds a fresh copy
 * through create and runs invokeSuspend on that copy with Unit.
 */
package app.home;

import android.widget.Toast;

import app.orchard.tv.MainActivity;
import app.quiz.ActivationResult;

import A1.c_2;

import kotlinx.coroutines.CoroutineScope;

import b.i_2;

import app.policy3.Y_2;
import app.policy3.d0_2;

import f3.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PermissionRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0: report activation result, 1: show message and request storage permission if needed
    public final int mode;
    public final ActivationResult result;
    public final MainActivity activity;

    /**
     * Argument order alone selects the mode: putting the result first gives mode 0.
     */
    public PermissionRequestCoroutine(ActivationResult activationResult, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.result = activationResult;
        this.activity = mainActivity;
    }

    /**
     * Putting the activity first gives mode 1, and create relies on this to rebuild an instance
     * with the same mode.
     */
    public PermissionRequestCoroutine(MainActivity mainActivity, ActivationResult activationResult, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.activity = mainActivity;
        this.result = activationResult;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((PermissionRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
            default:
                return ((PermissionRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
        }
    }

    /**
     * The first argument is ignored; only the mode and the two captured fields carry over to the
     * new instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new PermissionRequestCoroutine(this.result, this.activity, continuation);
            default:
                return new PermissionRequestCoroutine(this.activity, this.result, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                Y_2.Y(value);
                ActivationResult activationResult = this.result;
                // On success the result's message is not shown; the toast uses its own fixed text
                // instead.
                if (activationResult.ok) {
                    mainActivity.launchPackageDirect.setValue(Boolean.TRUE);
                    Toast.makeText(mainActivity, "激活成功", 1).show();
                    break;
                } else {
                    mainActivity.statusText.setValue(activationResult.message);
                    break;
                }
            default:
                Y_2.Y(value);
                mainActivity.statusText.setValue(this.result.message);
                // Both checks must hold, so when the permission is already granted only the status
                // text changes.
                if (this.result.needLicenseFile && mainActivity.needsStoragePermission()) {
                    // Launch the registered storage permission request
                    c_2 launcher = mainActivity.permissionRequester;
                    i_2 registry = (i_2) launcher.i;
                    LinkedHashMap requestCodes = registry.b;
                    ArrayList launchedKeys = registry.d;
                    String key = (String) launcher.j_3;
                    Object requestCode = requestCodes.get(key);
                    Object contract = launcher.k;
                    // A missing request code means the key was never registered, so the launch
                    // fails with IllegalStateException before anything is recorded.
                    if (requestCode == null) {
                        String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                                + " and input android.permission.READ_EXTERNAL_STORAGE. You must ensure the ActivityResultLauncher is registered before calling launch().";
                        throw new IllegalStateException(message.toString());
                    }
                    int code = ((Number) requestCode).intValue();
                    // The key is recorded as launched before registry.b runs. If that call throws,
                    // the key is removed again and the exception rethrown, so launchedKeys never
                    // keeps a key whose launch failed.
                    launchedKeys.add(key);
                    try {
                        registry.b(code, contract);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                    break;
                }
                break;
        }
        return Unit.a;
    }
}
