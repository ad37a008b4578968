/*
 * Supplies one of about thirty parameterless values, chosen by the kind fixed at construction. The
 * values include frame files and directories under the app's files dir, the current time, a stored
 * expiry timestamp that can be read or removed, two bundled JSON resources loaded and parsed, and
 * reads of shared state holders. Each invoke runs only its own branch. Instances share no state
 * with each other, only the static stores they read. The file branches need AerialBackdrop.app to be
 * set before the call, or they throw.
 */
package app.wallpaper.media;

import D.Z0_2;
import D.k0_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.diagnostics.DeviceStateHelper;
import app.library.LibraryIndex;
import app.launcher.LibraryStore;
import app.policy3.ResultUtils;
import app.policy3.TvStore;
import app.quiz.catalog.Catalog;
import app.quiz.catalog.CatalogParser;
import app.quiz.catalog.Curriculum;
import app.quiz.catalog.CurriculumParser;
import app.settings.AppSettings;
import app.settings.DeviceState;
import app.ui.DispatchLambda;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.d0_2;

import org.json.JSONObject;

public final class ResourceProvider implements Function0 {
    /**
     * Picks the branch in invoke: 0 to 28 map to their own cases, and any other value falls to the
     * default, which reads AppSettings.state.
     */
    public final int kind;

    public ResourceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 build fixed names under getFilesDir. Only 2 and 3 call mkdirs, so only the
        // returned directories are sure to exist; the mkdirs result is ignored, so an existing
        // directory is fine.
        switch (this.kind) {
            case 0:
                Context context = AerialBackdrop.app;
                if (context != null) {
                    return new File(context.getFilesDir(), "live-frame.jpg");
                }
                // Reached only when AerialBackdrop.app is null; the following throw null ensures the
                // branch never returns a value in that case.
                v3.j_2.j("app");
                throw null;
            case 1:
                Context context2 = AerialBackdrop.app;
                if (context2 != null) {
                    return new File(context2.getFilesDir(), "video-frame.jpg");
                }
                v3.j_2.j("app");
                throw null;
            case 2:
                Context context3 = AerialBackdrop.app;
                if (context3 != null) {
                    File file = new File(context3.getFilesDir(), "backdrop");
                    file.mkdirs();
                    return file;
                }
                v3.j_2.j("app");
                throw null;
            case 3:
                Context context4 = AerialBackdrop.app;
                if (context4 != null) {
                    File file2 = new File(context4.getFilesDir(), "clip-glass");
                    file2.mkdirs();
                    return file2;
                }
                v3.j_2.j("app");
                throw null;
            case 4:
                // Reading AerialBackdrop.INSTANCE loads that class if it is not yet loaded; the branch
                // always returns TRUE.
                AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
                return Boolean.TRUE;
            case 5:
                Z0_2 sharedState = O.c_2.a;
                return null;
            case 6:
                Z0_2 sharedState2 = O.e_2.a;
                return null;
            case 7:
                // Wall-clock milliseconds, boxed as a Long.
                return Long.valueOf(System.currentTimeMillis());
            case 8:
                // MMKV is preferred when present and SharedPreferences is the fallback; with
                // neither store set, or the preference key absent, the result is 0.
                MMKV mmkv = TvStore.mmkv;
                if (mmkv != null) {
                    return Long.valueOf(mmkv.c("parent_auth_expires_at_v1"));
                }
                SharedPreferences sharedPreferences = TvStore.preferences;
                return Long.valueOf(sharedPreferences != null ? sharedPreferences.getLong("parent_auth_expires_at_v1", 0L) : 0L);
            case 9:
                // Removes the key from whichever store is active, never both. The preferences path
                // uses apply(), so the write finishes in the background.
                MMKV mmkv2 = TvStore.mmkv;
                if (mmkv2 != null) {
                    mmkv2.o("parent_auth_expires_at_v1");
                } else {
                    SharedPreferences sharedPreferences2 = TvStore.preferences;
                    if (sharedPreferences2 != null) {
                        SharedPreferences.Editor editor = sharedPreferences2.edit();
                        if (editor != null) {
                            SharedPreferences.Editor afterRemove = editor.remove("parent_auth_expires_at_v1");
                            if (afterRemove != null) {
                                afterRemove.apply();
                            }
                        }
                    }
                }
                // q() runs only on the MMKV path and is called after the removal.
                MMKV mmkv3 = TvStore.mmkv;
                if (mmkv3 != null) {
                    mmkv3.q();
                }
                return Unit.INSTANCE;
            case 10: {
                // Case 10 tries this class's loader first and then the thread's context loader; a
                // missing resource is logged and yields null instead of throwing.
                List entries = CurriculumParser.entries;
                ClassLoader classLoader = CurriculumParser.class.getClassLoader();
                if (classLoader == null) {
                    classLoader = Thread.currentThread().getContextClassLoader();
                }
                InputStream stream = classLoader != null ? classLoader.getResourceAsStream("quiz/curriculum.json") : null;
                if (stream == null) {
                    System.err.println("[QuizCurriculum] missing resource quiz/curriculum.json");
                    return null;
                }
                Object parsed;
                // Any throw while reading, parsing or closing is turned into a value by
                // ResultUtils.failure, so this branch does not throw for a bad resource.
                try {
                    Charset charset = D3.a.a;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                    try {
                        parsed = CurriculumParser.parse(new JSONObject(q1.d_2.z(reader)));
                    } catch (Throwable e) {
                        q1.d_2.k(reader, e);
                        throw e;
                    }
                    // Close runs only after a successful parse; the failure path goes through
                    // q1.d_2.k instead.
                    reader.close();
                } catch (Throwable e) {
                    parsed = ResultUtils.failure(e);
                }
                // A non-null error is logged with its message. After that an f3.i_2 value yields
                // null and anything else is cast to Curriculum.
                Throwable error = f3.j_2.a(parsed);
                if (error != null) {
                    System.err.println("[QuizCurriculum] invalid resource quiz/curriculum.json: " + error.getMessage());
                }
                if (parsed instanceof f3.i_2) {
                    return null;
                }
                return (Curriculum) parsed;
            }
            case 11: {
                // Mirrors case 10 for the unit catalog: same loader fallback, same logging, and
                // null on a missing or invalid resource.
                f3.k_2 cache = CatalogParser.cache;
                ClassLoader classLoader = CatalogParser.class.getClassLoader();
                if (classLoader == null) {
                    classLoader = Thread.currentThread().getContextClassLoader();
                }
                InputStream stream = classLoader != null ? classLoader.getResourceAsStream("quiz/unit_catalog.json") : null;
                if (stream == null) {
                    System.err.println("[QuizUnitCatalog] missing resource quiz/unit_catalog.json");
                    return null;
                }
                Object parsed;
                try {
                    Charset charset = D3.a.a;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                    try {
                        parsed = CatalogParser.parse(new JSONObject(q1.d_2.z(reader)));
                    } catch (Throwable e) {
                        q1.d_2.k(reader, e);
                        throw e;
                    }
                    reader.close();
                } catch (Throwable e) {
                    parsed = ResultUtils.failure(e);
                }
                Throwable error = f3.j_2.a(parsed);
                if (error != null) {
                    System.err.println("[QuizUnitCatalog] invalid resource quiz/unit_catalog.json: " + error.getMessage());
                }
                if (parsed instanceof f3.i_2) {
                    return null;
                }
                return (Catalog) parsed;
            }
            case 12:
                // Always throws; cases 12 and 18 differ only in the name in the message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:
                // The holder wraps a DispatchLambda of kind 29, and b() is called on it before it
                // is handed out.
                DispatchLambda action = new DispatchLambda(29);
                N.u_2 holder = new N.u_2(action);
                holder.b();
                return holder;
            case 14:
                D.E_2 local = o.S_2.a;
                return o.B_2.a;
            case 15:
                return new o.X_2();
            case 16:
                return new d0_2(0);
            case 17:
                // Only reads p.v_2.a_2; the branch always returns Unit.
                float offset = p.v_2.a_2;
                return Unit.INSTANCE;
            case 18:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 19:
                return new v.t_2(0, 0);
            case 20:
                return new w.s_2(0, 0);
            case 21:
                return y0.D_2.d;
            case 22:
                // True exactly when DeviceStateHelper.current() returns non-null.
                return Boolean.valueOf(DeviceStateHelper.current() != null);
            case 23:
                // Returns the holder's current value at call time, not a live view.
                return (f3.g_2) DeviceState.primaryPair.getValue();
            case 24:
                return (f3.g_2) DeviceState.secondaryPair.getValue();
            case 25:
                AppSettings settings = AppSettings.INSTANCE;
                return AppSettings.current();
            case 26:
                k0_2 selection = LibraryStore.counter;
                // Cases 25, 26 and default return a fresh read of their state holder on every
                // invoke.
                return LibraryStore.counter.h();
            case 27:
                return (Map) LibraryStore.entries.getValue();
            case 28:
                return (Map) LibraryIndex.entries.getValue();
            default:
                AppSettings settings2 = AppSettings.INSTANCE;
                return AppSettings.state.h();
        }
    }
}
