/*
 * The device detail's loader (DeviceRuleScreens.DeviceDetailContent), started again whenever the
 * device number or the reload counter changes. It fills the type title, the pseudo serial and the
 * detail line of this TV from its device number and the Build fields. The app registers itself
 * as a TV device (DeviceTaskCoroutine), so a known device number gives the TV title and a blank
 * one the unknown title. The app has no picture of the device: the image stays empty and the
 * screen shows the type text in its place.
 */
package app.ui;

import android.os.Build;

import java.util.Locale;

public final class DeviceStateUpdater extends m3.i_2 implements u3.e_2, app.functions.SuspendBlock {
    public final String deviceNo;
    public final D.f0_2 imageState;
    public final D.f0_2 fakeSnState;
    public final D.f0_2 typeTitleState;
    public final D.f0_2 detailState;

    public DeviceStateUpdater(String deviceNo, D.f0_2 imageState, D.f0_2 fakeSnState, D.f0_2 typeTitleState,
                              D.f0_2 detailState, k3.c_2 completion) {
        super(2, completion);
        this.deviceNo = deviceNo;
        this.imageState = imageState;
        this.fakeSnState = fakeSnState;
        this.typeTitleState = typeTitleState;
        this.detailState = detailState;
    }

    @Override
    public final k3.c_2 i(Object value, k3.c_2 completion) {
        return new DeviceStateUpdater(deviceNo, imageState, fakeSnState, typeTitleState, detailState, completion);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((DeviceStateUpdater) i(scope, (k3.c_2) completion)).l(f3.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        app.policy3.ResultUtils.throwOnFailure(result);
        boolean known = deviceNo != null && !deviceNo.trim().isEmpty();
        // Type titles: 2131493163 is the TV one, 2131493160 the unknown one.
        typeTitleState.setValue(known ? 2131493163 : 2131493160);
        // The pseudo serial is the device number without its separators, in upper case; the
        // screen groups it by three characters.
        fakeSnState.setValue(known ? deviceNo.replace("-", "").toUpperCase(Locale.ROOT) : null);
        detailState.setValue(Build.MANUFACTURER + " / " + Build.MODEL + " / Android " + Build.VERSION.RELEASE);
        imageState.setValue(null);
        return f3.n_2.a;
    }
}
