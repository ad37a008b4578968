/*
 * Handles one activity result, chosen by mode. In mode 0 a denied permission only sets statusText.
 * A grant either clears isDestroyed and sets keepAwake, or, when isDestroyed is false, hands a new
 * LicenseImportCoroutine to E_2.q for the activity. Any other mode passes a non-null picked Uri to
 * a new LicenseTask in the same way.
 */
package app.home;

import android.net.Uri;

import app.diagnostics.AppLogger;
import app.orchard.tv.MainActivity;

import F3.E_2;

import M3.d_2;

import kotlin.coroutines.Continuation;

public final class StorageResultCallback {

    // 0: storage permission result, otherwise: picked license file URI
    public final int mode;
    public final MainActivity activity;

    public StorageResultCallback(int mode, MainActivity mainActivity) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    public final void onResult(Object result) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The cast assumes a mode 0 result is always a Boolean, so a null result would
                // throw here.
                boolean booleanValue = ((Boolean) result).booleanValue();
                AppLogger.log("kptv storage permission granted=" + booleanValue);
                if (!booleanValue) {
                    mainActivity.statusText.setValue("没有存储权限，无法浏览 U 盘里的 license.json");
                    break;
                } else if (mainActivity.isDestroyed) {
                    mainActivity.isDestroyed = false;
                    mainActivity.keepAwake.setValue(Boolean.TRUE);
                    break;
                } else {
                    E_2.q(androidx.lifecycle.J_2.f(mainActivity), d_2.j, new LicenseImportCoroutine(mainActivity, null, 0), 2);
                    break;
                }
            default:
                Uri uri = (Uri) result;
                // A null Uri is dropped without any status change.
                if (uri != null) {
                    E_2.q(androidx.lifecycle.J_2.f(mainActivity), d_2.j, (scope, continuation) -> new LicenseTask(1, mainActivity, uri).run((Continuation) continuation), 2);
                    break;
                }
                break;
        }
    }
}
