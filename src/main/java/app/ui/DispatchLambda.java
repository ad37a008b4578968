/*
 * Maps one argument to a result through the branch fixed by kind. The branches cover integer
 * scaling, saving photo-timer and sound settings, clip and graphics-layer drawing setup, parsing
 * tab-separated place records, filtering JSON place entries, broadcasting to the N.o_2 observer
 * list, storing an expiry time in TvStore, and hex-formatting bytes. Every branch casts its
 * argument to the type it expects, so pairing a kind with the wrong argument type fails with
 * ClassCastException. Branches that run only for their side effects return f3.n_2.a. The settings
 * branches read AppSettings statics and need appContext to be set first.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.diagnostics.AppLogger;
import app.home.PrefsUtils;
import app.places.Place;
import app.policy3.TvStore;
import app.settings.AppSettings;
import app.settings.SoundsKind;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.PhotoEntry;

// Several small lambdas merged into one class; kind selects the body.
public final class DispatchLambda implements u3.c_2 {
    /**
     * Fixed at construction. Any value outside 0 to 28 falls to the default branch, which treats
     * the argument as a u3.a and calls its b.
     */
    public final int kind;

    public DispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object p) {
        // changed starts false and only case 20 sets it. intValue starts at 1 and only case 23
        // clears it, so each of those branches relies on these starting values.
        boolean changed = false;
        int intValue = 1;
        switch (this.kind) {
            // Java integer division truncates toward zero, so 13 gives 2. In cases 1 and 2 the
            // negation is applied first, so 13 gives -13 / 6 = -2.
            case 0:
                return (Integer) p / 6;
            case 1:
                return -(Integer) p / 6;
            case 2:
                return -(Integer) p / 6;
            case 3:
                return (Integer) p / 6;
            case 4:
                int minutes = (Integer) p;
                AppSettings appSettings = AppSettings.INSTANCE;
                // Only a minute value found in photoMinuteOptions is handed to photoTimer and
                // saved under photo_minutes. Any other value is ignored, yet rotatePhoto below
                // still runs.
                if (AppSettings.photoMinuteOptions.contains(Integer.valueOf(minutes))) {
                    AppSettings.photoTimer.i(minutes);
                    Context context = AppSettings.appContext;
                    // Without appContext the branch ends in an exception before anything is
                    // written.
                    if (context == null) {
                        v3.j_2.j("app");
                        throw null;
                    }
                    PrefsUtils.openPrefsEditor(context, "settings", 0, "getSharedPreferences(...)").putInt("photo_minutes", minutes).apply();
                }
                AerialBackdrop.rotatePhoto();
                return f3.n_2.a;
            case 5:
                SoundsKind it = (SoundsKind) p;
                v3.j_2.e("it", it);
                AppSettings appSettings2 = AppSettings.INSTANCE;
                // The state is updated before the write. The Aerial check then reads the value
                // back from soundsState rather than from the argument.
                AppSettings.soundsState.setValue(it);
                Context context2 = AppSettings.appContext;
                if (context2 == null) {
                    v3.j_2.j("app");
                    throw null;
                }
                PrefsUtils.openPrefsEditor(context2, "settings", 0, "getSharedPreferences(...)").putString("ui_sounds_kind", it.value).apply();
                AppSettings appSettings3 = AppSettings.INSTANCE;
                if (((SoundsKind) AppSettings.soundsState.getValue()) == SoundsKind.Aerial) {
                    app.audio.AudioScreenKt.playClickSound();
                }
                return f3.n_2.a;
            case 6:
                W.O_2 graphicsLayerScope = (W.O_2) p;
                v3.j_2.e("$this$graphicsLayer", graphicsLayerScope);
                graphicsLayerScope.c(0.01f);
                return f3.n_2.a;
            case 7:
                return (Integer) p / 3;
            case 8:
                return (Integer) p / 4;
            case 9:
                // Draw the content clipped to its width, with 16dp of slack above and below.
                o0.F_2 drawScope = (o0.F_2) p;
                v3.j_2.e("$this$drawWithContent", drawScope);
                float glow = drawScope.t(16);
                float top = -glow;
                Y.b_2 canvasScope = drawScope.h;
                // The packed size carries width in its high 32 bits and height in its low 32 bits.
                // With a glow of 40 and a height of 300, the clip spans y from -40 to 340.
                float bottom = Float.intBitsToFloat((int) (canvasScope.i.C() & 4294967295L)) + glow;
                float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
                A1.c_2 drawContext = canvasScope.i;
                // The size captured here is handed back in the finally block, so the canvas is
                // restored even when drawing the content throws.
                long previousSize = drawContext.C();
                drawContext.w().m();
                try {
                    ((A1.c_2) ((B0.z_2) drawContext.i).h).w().g(0.0f, top, width, bottom, 1);
                    drawScope.c();
                } finally {
                    c3.v_2.z(drawContext, previousSize);
                }
                return f3.n_2.a;
            case 10:
                PhotoEntry it2 = (PhotoEntry) p;
                v3.j_2.e("it", it2);
                return it2.id;
            case 11:
                return new M.c_2((Map) p);
            case 12:
                return p;
            case 13:
                String it3 = (String) p;
                v3.j_2.e("it", it3);
                Log.i("VistaBoxUpdates", it3);
                g3.m_2 logger = AppLogger.logger;
                AppLogger.log("update check: " + it3);
                return f3.n_2.a;
            case 14:
                Object lock = N.o_2.c;
                // Observers are called while the lock is held. The size is read once before the
                // loop, so the list must not shrink during dispatch.
                synchronized (lock) {
                    Object observers = N.o_2.i;
                    int size = ((Collection) observers).size();
                    for (int i = 0; i < size; i++) {
                        ((u3.c_2) ((List) observers).get(i)).a(p);
                    }
                }
                return f3.n_2.a;
            case 15:
                N.l_2 listener = (N.l_2) p;
                Object observer = N.o_2.a;
                return f3.n_2.a;
            case 16:
                String it4 = (String) p;
                v3.j_2.e("it", it4);
                return D3.i_2.s1(8, it4);
            case 17:
                File it5 = (File) p;
                v3.j_2.e("it", it5);
                return Boolean.valueOf(it5.isFile());
            case 18:
                f3.g_2 dstr$_u24__u24$schedule = (f3.g_2) p;
                v3.j_2.e("it", dstr$_u24__u24$schedule);
                return ((Place) dstr$_u24__u24$schedule.h).rank;
            case 19:
                f3.g_2 dstr$_u24__u24$country = (f3.g_2) p;
                v3.j_2.e("it", dstr$_u24__u24$country);
                return (Comparable) dstr$_u24__u24$country.i;
            case 20:
                String it6 = (String) p;
                v3.j_2.e("it", it6);
                // Returns false when either check on the string holds, and true otherwise.
                if (D3.p_2.O0(it6, "#") || D3.i_2.d1(it6)) {
                    changed = true;
                }
                return Boolean.valueOf(!changed);
            case 21:
                String line = (String) p;
                v3.j_2.e("line", line);
                // Fields are read by position 0 to 6 from the pieces produced for the tab
                // character. Fewer than seven pieces fail in get, and a malformed number in field
                // 3, 4 or 5 throws NumberFormatException.
                List<String> p3 = D3.i_2.k1(line, new char[]{'\t'});
                String str = p3.get(0);
                Iterable names = D3.i_2.k1(p3.get(1), new char[]{','});
                ArrayList filtered = new ArrayList();
                // Field 1 is broken on commas and empty names are dropped, so a trailing comma
                // adds no entry.
                for (Object name : names) {
                    if (((String) name).length() > 0) {
                        filtered.add(name);
                    }
                }
                return new Place(str, filtered, p3.get(2), Double.parseDouble(p3.get(3)), Double.parseDouble(p3.get(4)), Integer.parseInt(p3.get(5)), p3.get(6));
            case 22:
                return Long.valueOf(((JSONObject) p).optLong("population"));
            case 23:
                // optString gives an empty string when feature_code is absent. The result is true
                // when the PPLA check holds or the code equals PPLC.
                String optString = ((JSONObject) p).optString("feature_code");
                v3.j_2.b(optString);
                if (!D3.p_2.O0(optString, "PPLA") && !optString.equals("PPLC")) {
                    intValue = 0;
                }
                return Boolean.valueOf(intValue != 0);
            case 24:
                f3.g_2 dstr$k$v = (f3.g_2) p;
                v3.j_2.e("<destruct>", dstr$k$v);
                String str2 = (String) dstr$k$v.h;
                Object v = dstr$k$v.i;
                // A null value becomes an empty string before it is passed to d. When d returns an
                // empty string the entry is written with a dash, so key mode then yields mode=-.
                String str3 = v == null ? null : v.toString();
                if (str3 == null) {
                    str3 = "";
                }
                String d = a3.a.b.d(str3, "_");
                return A1.t_2.O(str2, "=", d.length() == 0 ? "-" : d);
            case 25:
                long expiresAt = (Long) p;
                MMKV store = TvStore.mmkv;
                // The expiry goes to MMKV when it is set, and otherwise to the SharedPreferences
                // fallback. A failed MMKV encode is only logged, and q runs afterwards whenever
                // mmkv is non-null.
                if (store != null) {
                    if (!store.i(expiresAt, "parent_auth_expires_at_v1")) {
                        Log.w("TvStore", "encode failed: ".concat("parent_auth_expires_at_v1"));
                    }
                } else {
                    SharedPreferences prefs = TvStore.preferences;
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null) {
                            SharedPreferences.Editor putEditor = editor.putLong("parent_auth_expires_at_v1", expiresAt);
                            if (putEditor != null) {
                                putEditor.apply();
                            }
                        }
                    }
                }
                MMKV storeAfter = TvStore.mmkv;
                if (storeAfter != null) {
                    storeAfter.q();
                }
                return f3.n_2.a;
            case 26:
                // Masking with 255 turns the signed byte into a value from 0 to 255. So -1 gives
                // ff and 10 gives 0a, instead of a sign-extended value.
                Object[] objArr = {Integer.valueOf(((Byte) p).byteValue() & 255)};
                String format = String.format("%02x", Arrays.copyOf(objArr, objArr.length));
                return format;
            case 27:
                Object[] objArr2 = {Integer.valueOf(((Byte) p).byteValue() & 255)};
                String format2 = String.format("%02x", Arrays.copyOf(objArr2, objArr2.length));
                return format2;
            case 28:
                m.i_2 item = (m.i_2) p;
                return f3.n_2.a;
            default:
                ((u3.a) p).b();
                return f3.n_2.a;
        }
    }
}
