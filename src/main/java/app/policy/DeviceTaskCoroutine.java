/*
 * Runs one of eleven short suspend blocks chosen by variant, each acting on the single string in
 * argument: reporting device info, setting the device password, triggering a rule sync, rendering
 * bitmaps, finding inputs, looking up a gateway, comparing strings, or resolving a city to
 * coordinates. A caller builds one instance, then the coroutine machinery calls f, which uses i to
 * make a fresh copy bound to the receiver and runs that copy's l. Most blocks catch every
 * Throwable and turn it into a failure value or into null, so callers see errors through the
 * return value rather than an exception.
 */
package app.policy;

import app.effects.ListConsumer;
import app.policy3.ResultUtils;
import app.quiz.GatewayClient;
import app.quiz.RuleSync;
import app.ui.DispatchLambda;
import app.wallpaper.media.FilmList;
import app.weather.CityCatalog;
import app.weather.CityRecord;
import app.weather.GeoApi;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// One class for several suspend blocks; variant picks the block that runs.
public final class DeviceTaskCoroutine extends m3.i_2 implements u3.e_2 {
    /**
     * Set only on the copies made by i: a scope object for most variants, but the other string for
     * variant 5.
     */
    public Object receiver;
    /**
     * Selects the block in i, f and l; it stays fixed for the instance and is carried into every
     * copy.
     */
    public final int variant;
    /**
     * The one input for every block, for example the device number, the password, the text to
     * render or the city name.
     */
    public final String argument;

    public DeviceTaskCoroutine(String argument, k3.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.argument = argument;
    }

    /**
     * Returns a new instance with the same argument and variant, bound to the given completion and
     * receiver, so an instance can be started many times without sharing receiver state.
     */
    @Override
    public final k3.c_2 i(Object obj, final k3.c_2 completion) {
        switch (this.variant) {
            case 0:
                final DeviceTaskCoroutine task = new DeviceTaskCoroutine(this.argument, completion, 0);
                task.receiver = obj;
                return task;
            case 1:
                final DeviceTaskCoroutine task1 = new DeviceTaskCoroutine(this.argument, completion, 1);
                task1.receiver = obj;
                return task1;
            case 2:
                final DeviceTaskCoroutine task2 = new DeviceTaskCoroutine(this.argument, completion, 2);
                task2.receiver = obj;
                return task2;
            case 3:
                final DeviceTaskCoroutine task3 = new DeviceTaskCoroutine(this.argument, completion, 3);
                task3.receiver = obj;
                return task3;
            case 4:
                final DeviceTaskCoroutine task4 = new DeviceTaskCoroutine(this.argument, completion, 4);
                task4.receiver = obj;
                return task4;
            case 5:
                final DeviceTaskCoroutine task5 = new DeviceTaskCoroutine(this.argument, completion, 5);
                task5.receiver = obj;
                return task5;
            case 6:
                final DeviceTaskCoroutine task6 = new DeviceTaskCoroutine(this.argument, completion, 6);
                task6.receiver = obj;
                return task6;
            case 7:
                final DeviceTaskCoroutine task7 = new DeviceTaskCoroutine(this.argument, completion, 7);
                task7.receiver = obj;
                return task7;
            case 8:
                final DeviceTaskCoroutine task8 = new DeviceTaskCoroutine(this.argument, completion, 8);
                task8.receiver = obj;
                return task8;
            case 9:
                final DeviceTaskCoroutine task9 = new DeviceTaskCoroutine(this.argument, completion, 9);
                task9.receiver = obj;
                return task9;
            default:
                // Any variant outside 0 to 9 is copied as 10, which l also handles in its default
                // branch.
                final DeviceTaskCoroutine task10 = new DeviceTaskCoroutine(this.argument, completion, 10);
                task10.receiver = obj;
                return task10;
        }
    }

    /**
     * Binds a fresh copy with i and runs its l with f3.n_2.a as the first resume value.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
            case 1:
                return ((DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
            // The rule-sync block's result is thrown away here and f3.n_2.a is always returned, so
            // a caller cannot tell a suspension from completion.
            case 2: {
                DeviceTaskCoroutine task = (DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2);
                task.l(f3.n_2.a);
                return f3.n_2.a;
            }
            case 3:
                return ((DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
            case 4:
                return ((DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
            case 5:
                // Only variant 5 expects a String receiver; passing a scope object here would fail
                // the cast.
                return ((DeviceTaskCoroutine) i((String) obj, (k3.c_2) obj2)).l(f3.n_2.a);
            case 6:
                return ((DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
            case 7:
                return ((DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
            case 8:
                return ((DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
            case 9:
                return ((DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
            default:
                return ((DeviceTaskCoroutine) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
        }
    }

    /**
     * Every branch first calls throwOnFailure on the resume value, so a failed resume is rethrown
     * before any work or network call happens.
     */
    @Override
    public final Object l(Object obj) {
        switch (this.variant) {
            case 0: {
                final F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object outcome = f3.n_2.a;
                try {
                    // Rejects the device number before any JSON is built; the exception is caught
                    // below and returned as a failure, so no request is sent.
                    if (D3.i_2.d1(this.argument)) {
                        throw new IllegalArgumentException("deviceNo is empty");
                    }
                    JSONObject put = new JSONObject().put("deviceNo", this.argument);
                    ApiClient apiClient = ApiClient.INSTANCE;
                    // The MAC field is derived from the device number, for example argument "A12"
                    // gives "tv_app-A12".
                    JSONObject put2 = put.put("macAddress", "tv_app-" + this.argument).put("deviceType", "TV_APP");
                    JSONObject put3 = put2.put("model", Build.MODEL == null ? "" : Build.MODEL);
                    JSONObject put4 = put3.put("osVersion", Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE).put("appVersion", "1.0.032");
                    // Null Build fields become empty strings, and the brand is lowercased with
                    // Locale.ROOT so the result does not depend on the device language.
                    String lowerCase = (Build.BRAND != null ? Build.BRAND : "").toLowerCase(Locale.ROOT);
                    JSONObject put5 = put4.put("brandClean", lowerCase).put("androidApi", Build.VERSION.SDK_INT);
                    ApiClient.request("POST", "/devices/report/info", ApiClient.authToken(), put5, 48);
                } catch (Throwable th) {
                    outcome = ResultUtils.createFailure(th);
                }
                return new f3.j_2(outcome);
            }
            case 1: {
                F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object outcome = f3.n_2.a;
                try {
                    JSONObject put6 = new JSONObject().put("password", this.argument);
                    ApiClient.request("PUT", "/devices/current/password", ApiClient.authToken(), put6, 48);
                } catch (Throwable th2) {
                    outcome = ResultUtils.createFailure(th2);
                }
                return new f3.j_2(outcome);
            }
            case 2: {
                final F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Log.i("KidsPalRuleSync", "立即同步规则（" + this.argument + "）");
                Object outcome;
                try {
                    RuleSync.syncNow();
                    outcome = f3.n_2.a;
                } catch (Throwable th) {
                    outcome = ResultUtils.createFailure(th);
                }
                // Sync errors are only logged; the block never reports them to its caller.
                Throwable error = f3.j_2.a(outcome);
                if (error != null) {
                    Log.w("KidsPalRuleSync", "立即同步失败: " + error.getMessage());
                }
                return f3.n_2.a;
            }
            case 3: {
                F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object bitmap2;
                try {
                    FilmList companion = FilmList.INSTANCE;
                    // Variants 3, 4, 8 and 9 differ only in the first value passed to render: 8,
                    // 16, 12 and 8.
                    Bitmap bitmap = companion.render(8, this.argument);
                    bitmap2 = new W.h_2(bitmap);
                } catch (Throwable th3) {
                    bitmap2 = ResultUtils.createFailure(th3);
                }
                // A rendering failure yields null rather than an exception, so callers must check
                // for null.
                return !(bitmap2 instanceof f3.i_2) ? bitmap2 : null;
            }
            case 4: {
                F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object bitmap2;
                try {
                    FilmList companion = FilmList.INSTANCE;
                    Bitmap bitmap = companion.render(16, this.argument);
                    bitmap2 = new W.h_2(bitmap);
                } catch (Throwable th4) {
                    bitmap2 = ResultUtils.createFailure(th4);
                }
                return !(bitmap2 instanceof f3.i_2) ? bitmap2 : null;
            }
            case 5: {
                String other = (String) this.receiver;
                ResultUtils.throwOnFailure(obj);
                // Variant 5 runs with the receiver as the first operand and argument as the
                // second.
                return v3.j_2.a(other, this.argument);
            }
            case 6: {
                F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object outcome;
                try {
                    outcome = Boolean.valueOf(GatewayClient.isHealthy(this.argument));
                } catch (Throwable th5) {
                    outcome = ResultUtils.createFailure(th5);
                }
                // A lookup that throws gives null, the same result a caller sees for a failed
                // render.
                return !(outcome instanceof f3.i_2) ? outcome : null;
            }
            case 7: {
                F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object outcome;
                try {
                    // True only when find returns a non-null entry for the argument.
                    outcome = Boolean.valueOf(ActivationRegistry.INSTANCE.find(this.argument, app.setup.LookupMode.ACTIVATION, null) != null);
                } catch (Throwable th6) {
                    outcome = ResultUtils.createFailure(th6);
                }
                // A lookup that throws reads as not found, so this block always returns a Boolean.
                return outcome instanceof f3.i_2 ? Boolean.FALSE : outcome;
            }
            case 8: {
                F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object bitmap2;
                try {
                    FilmList companion = FilmList.INSTANCE;
                    Bitmap bitmap = companion.render(12, this.argument);
                    bitmap2 = new W.h_2(bitmap);
                } catch (Throwable th7) {
                    bitmap2 = ResultUtils.createFailure(th7);
                }
                return !(bitmap2 instanceof f3.i_2) ? bitmap2 : null;
            }
            case 9: {
                F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object bitmap2;
                try {
                    FilmList companion = FilmList.INSTANCE;
                    Bitmap bitmap = companion.render(8, this.argument);
                    bitmap2 = new W.h_2(bitmap);
                } catch (Throwable th8) {
                    bitmap2 = ResultUtils.createFailure(th8);
                }
                return !(bitmap2 instanceof f3.i_2) ? bitmap2 : null;
            }
            default: {
                final F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object o;
                try {
                    CityCatalog catalog = CityCatalog.INSTANCE;
                    Context app = GeoApi.app;
                    // Without an application context the throw null raises a NullPointerException;
                    // it is caught, logged below, and the geocoding fallback still runs.
                    if (app == null) {
                        v3.j_2.j("app");
                        throw null;
                    }
                    o = catalog.find(app, this.argument);
                } catch (Throwable th) {
                    o = ResultUtils.createFailure(th);
                }
                Throwable a2 = f3.j_2.a(o);
                if (a2 != null) {
                    Log.w("AerialWeather", "could not read the city list", a2);
                }
                // A failed or empty catalog search leaves cityRecord null, which sends control to
                // the network lookup.
                CityRecord cityRecord = (CityRecord) (o instanceof f3.i_2 ? null : o);
                f3.l_2 location;
                if (cityRecord != null) {
                    location = new f3.l_2(Double.valueOf(cityRecord.lat), Double.valueOf(cityRecord.lon), cityRecord.name);
                } else {
                    // Not in the bundled list: ask the geocoding service instead.
                    Object lookup;
                    try {
                        // The argument is converted with D3.i_2.t1 and URL-encoded as UTF-8 before
                        // going into the query string, so names with spaces or non-ASCII letters
                        // stay valid.
                        String strEncode = URLEncoder.encode(D3.i_2.t1(this.argument).toString(), "UTF-8");
                        GeoApi geoApi = GeoApi.INSTANCE;
                        JSONArray optJSONArray = new JSONObject(GeoApi.fetch("https://geocoding-api.open-meteo.com/v1/search?name=" + strEncode + "&count=10&language=zh&format=json")).optJSONArray("results");
                        // A response without a results array gives an empty range, an empty list,
                        // and finally a null location.
                        A3.b_2 range = D3.j_2.H0(0, optJSONArray != null ? optJSONArray.length() : 0);
                        ArrayList arrayList = new ArrayList(g3.p_2.e0(range, 10));
                        Iterator it = range.iterator();
                        while (((A3.c_2) it).j) {
                            int iNextInt = ((g3.z_2) it).nextInt();
                            arrayList.add(optJSONArray.getJSONObject(iNextInt));
                        }
                        // Candidates are ranked by the three selectors in order, with later ones
                        // breaking ties left by earlier ones.
                        Comparator compositeComparator = ResultUtils.compareBy(new DispatchLambda(22), new DispatchLambda(23), new ListConsumer(1, arrayList));
                        // Keep the highest-ranked result.
                        Iterator it2 = arrayList.iterator();
                        Object obj2;
                        if (!it2.hasNext()) {
                            obj2 = null;
                        } else {
                            Object next = it2.next();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                // A candidate replaces the current best only when it ranks
                                // strictly higher, so on a tie the earlier result in the response
                                // wins.
                                if (compositeComparator.compare(next, next2) < 0) {
                                    next = next2;
                                }
                            }
                            obj2 = next;
                        }
                        JSONObject jSONObject2 = (JSONObject) obj2;
                        if (jSONObject2 != null) {
                            double d = jSONObject2.getDouble("latitude");
                            Double dValueOf = Double.valueOf(d);
                            double d2 = jSONObject2.getDouble("longitude");
                            Double dValueOf2 = Double.valueOf(d2);
                            String strOptString = jSONObject2.optString("name");
                            // A result with no usable name falls back to the converted argument,
                            // so a location always carries a name.
                            String cityName = D3.i_2.d1(strOptString) ? D3.i_2.t1(this.argument).toString() : strOptString;
                            lookup = new f3.l_2(dValueOf, dValueOf2, cityName);
                        } else {
                            lookup = null;
                        }
                    } catch (Throwable th9) {
                        // Network, JSON parse, or missing latitude or longitude errors all land
                        // here and are logged below.
                        lookup = ResultUtils.createFailure(th9);
                    }
                    Throwable a3 = f3.j_2.a(lookup);
                    if (a3 != null) {
                        Log.w("AerialWeather", "could not look up " + this.argument, a3);
                    }
                    // The block returns a triple of latitude, longitude and name, or null when
                    // neither the catalog nor the geocoder produced one.
                    location = (f3.l_2) (!(lookup instanceof f3.i_2) ? lookup : null);
                }
                return location;
            }
        }
    }
}
