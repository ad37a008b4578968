/*
 * Suspend blocks on one string (R8 kinds; ControlServer builds kind 5, TvInputActions kind 6).
 * Kind 5, the city typed on the phone (/api/weather/city name=): the name is resolved to
 * coordinates by DeviceTaskCoroutine's city block (bundled list, else the geocoder), then
 * WeatherService takes it as the chosen place and fetches its weather. The result is whether the
 * city was found. Kind 3 (VideoWallpaperListener): see below.
 */
package app.policy;

import android.util.Log;

import app.policy3.ResultUtils;
import app.weather.WeatherService;

public final class DeviceBindCoroutine extends m3.i_2 implements u3.e_2 {
    public Object receiver;
    public final String argument;
    public final int kind;

    public DeviceBindCoroutine(String argument, k3.c_2 completion, int kind) {
        super(2, completion);
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final k3.c_2 i(Object value, k3.c_2 completion) {
        DeviceBindCoroutine copy = new DeviceBindCoroutine(argument, completion, kind);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((DeviceBindCoroutine) i(scope, (k3.c_2) completion)).l(f3.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 3) {
            // Kind 3 (VideoWallpaperListener): the video wallpaper moved on to the video argument
            // on a device whose film surface cannot be copied; its still is read from the file.
            app.wallpaper.VideoWallpaperKt.keepVideoStart(argument);
            return f3.n_2.a;
        }
        // The city block of DeviceTaskCoroutine (its default variant) does not suspend.
        DeviceTaskCoroutine lookup = (DeviceTaskCoroutine) new DeviceTaskCoroutine(argument, null, 10).i(receiver, this);
        f3.l_2 place = (f3.l_2) lookup.l(f3.n_2.a);
        if (place == null) {
            return Boolean.FALSE;
        }
        try {
            WeatherService.choose(((Number) place.h).doubleValue(), ((Number) place.i).doubleValue(), (String) place.j);
        } catch (Throwable t) {
            // The place is kept even when its weather cannot be fetched now.
            Log.w("AerialWeather", "weather unavailable for " + place.j, t);
        }
        return Boolean.TRUE;
    }
}
