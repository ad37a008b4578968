/*
 * Supplier whose b() result depends on the id given at construction. Each id builds a new object
 * (handlers, a gradient mask, a map wrapper, directories), reads a stored value, or runs a side
 * effect and returns f3.n_2.a. Nothing is cached here, so every call repeats the work; id 0, for
 * instance, starts a new HandlerThread on each call.
 */
package app.wallpaper;

import D.E_2;

import actions.ActionHandler;
import app.settings.DeviceState;
import app.launcher.IconStore;
import app.weather.WeatherService;
import app.wallpaper.media.BitmapFilters;
import media.Defaults;
import app.wallpaper.media.AerialBackdrop;
import app.guard.GuardSync;
import app.theme.Theme;
import app.ui.DetailComponents;
import app.ui.PinPadKt;
import app.ui.ScreenScaffold;
import ui.ToolbarScreen;
import app.update.UpdateManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.time.LocalDate;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class DefaultValueSupplier implements u3.a {
    public final int id;

    public DefaultValueSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object b() {
        switch (this.id) {
            case 0: {
                HandlerThread thread = new HandlerThread("film-copy");
                // The thread must be started before getLooper(), which waits until the thread's
                // looper exists; nothing here ever quits the thread.
                thread.start();
                Looper looper = thread.getLooper();
                return new Handler(looper);
            }
            case 1: {
                // 读取以触发类初始化
                WallpaperFilm mode = WallpaperFilm.INSTANCE;
                return 4000L;
            }
            case 2: {
                // Same pattern as id 1: reading the static field loads WallpaperFilm before the
                // constant is returned.
                WallpaperFilm mode = WallpaperFilm.INSTANCE;
                return Boolean.TRUE;
            }
            case 3: {
                // 上下两端的暗色渐变遮罩
                Bitmap bitmap = Bitmap.createBitmap(4, (int) 128.0F, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                float f = 255;
                // Alpha is 0.45 × 255 = 114.75 before x3.a.M turns it into an int.
                int argb = Color.argb(x3.a.M(0.45F * f), 0, 0, 0);
                Shader.TileMode mode = Shader.TileMode.CLAMP;
                // Bottom fade runs from transparent at 89.6 (70% of 128) to the dark colour at
                // 128; CLAMP keeps everything above 89.6 transparent, so this paint leaves the
                // upper part clear.
                paint.setShader(new LinearGradient(0.0F, 89.6F, 0.0F, 128.0F, 0, argb, mode));
                canvas.drawRect(0.0F, 0.0F, 4.0F, 128.0F, paint);
                Paint paint1 = new Paint();
                int argb1 = Color.argb(x3.a.M(0.3F * f), 0, 0, 0);
                // Top fade goes from 30% black at 0 to transparent at 23.04 (18% of 128); CLAMP
                // leaves the rest clear, so drawing it over the whole rect keeps the bottom fade.
                paint1.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, 23.04F, argb1, 0, mode));
                canvas.drawRect(0.0F, 0.0F, 4.0F, 128.0F, paint1);
                return new W.h_2(bitmap);
            }
            case 4:
                // Negates a v3.j_2.a comparison of filmEnabled with Boolean.FALSE, so the result
                // is false only when that comparison matches.
                return !v3.j_2.a(WallpaperFilm.INSTANCE.getCopyWorks(), Boolean.FALSE);
            case 5:
                // Ids 5 and 6 behave the same, and so do 20 and 22, and 21 and 23.
                ActionHandler.INSTANCE.handle();
                return f3.n_2.a;
            case 6:
                ActionHandler.INSTANCE.handle();
                return f3.n_2.a;
            case 7: {
                float padding = DetailComponents.ContentPadding;
                return f3.n_2.a;
            }
            case 8: {
                float padding = ScreenScaffold.PADDING;
                return 1.0F;
            }
            case 9: {
                float padding = PinPadKt.PADDING_DEFAULT;
                return Boolean.TRUE;
            }
            case 10: {
                E_2 state = ToolbarScreen.state;
                return 0;
            }
            case 11: {
                D.Z0_2 local = Theme.localSkipVideo;
                return Boolean.FALSE;
            }
            case 12: {
                // Each call wraps a new, empty, insertion-ordered map.
                LinkedHashMap map = new LinkedHashMap<>();
                return new M.c_2(map);
            }
            case 13: {
                D.Z0_2 registry = M.g_2.a;
                return null;
            }
            case 14: {
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            }
            case 15: {
                SharedPreferences prefs = UpdateManager.prefs;
                // If v3.j_2.j returns, the following throw null still ends the call with a
                // NullPointerException.
                if (prefs == null) {
                    v3.j_2.j("prefs");
                    throw null;
                }
                // Returns 0 when no check time has been stored yet.
                return prefs.getLong("checked_at", 0L);
            }
            case 16:
                // LocalDate.toString gives ISO yyyy-MM-dd for today in the default time zone.
                return LocalDate.now().toString();
            case 17:
                return Defaults.value;
            case 18: {
                // 所有解码器的名称集合，出错时为 null
                Object result;
                try {
                    // The value 1 is MediaCodecList.ALL_CODECS, so the list also holds codecs
                    // outside the regular set.
                    MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                    ArrayList<MediaCodecInfo> decoders = new ArrayList<>();
                    for (MediaCodecInfo info : codecInfos) {
                        if (!info.isEncoder()) {
                            decoders.add(info);
                        }
                    }
                    int capacity = g3.p_2.e0(decoders, 10);
                    ArrayList<String> names = new ArrayList<>(capacity);
                    int size = decoders.size();
                    for (int i = 0; i < size; i++) {
                        names.add(decoders.get(i).getName());
                    }
                    result = g3.o_2.M0(names);
                } catch (Throwable e) {
                    result = app.policy3.Y_2.o(e);
                }
                // Any failure above is turned by app.policy3.Y_2.o into a value that this
                // instanceof test on f3.i_2 is meant to catch.
                return (Set) (result instanceof f3.i_2 ? null : result);
            }
            case 19: {
                float[] weights = BitmapFilters.shadeAlphas;
                // A blank 128×72 bitmap goes through BitmapFilters.makeBlurredThumb; reading shadeAlphas first
                // makes BitmapFilters load.
                Bitmap bitmap = Bitmap.createBitmap(128, 72, Bitmap.Config.ARGB_8888);
                return BitmapFilters.makeBlurredThumb(bitmap);
            }
            case 20: {
                AerialBackdrop store = AerialBackdrop.INSTANCE;
                AerialBackdrop.reload();
                return f3.n_2.a;
            }
            case 21:
                IconStore.refresh();
                return f3.n_2.a;
            case 22: {
                AerialBackdrop store = AerialBackdrop.INSTANCE;
                AerialBackdrop.reload();
                return f3.n_2.a;
            }
            case 23:
                IconStore.refresh();
                return f3.n_2.a;
            case 24: {
                WeatherService store = WeatherService.INSTANCE;
                SharedPreferences prefs = WeatherService.prefs;
                if (prefs == null) {
                    v3.j_2.j("prefs");
                    throw null;
                }
                // Stored coordinates and their time are cleared with chosen=false; apply() writes
                // asynchronously, and the in-memory state is changed after the edit is queued.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("chosen", false);
                editor.remove("lat");
                editor.remove("lon");
                editor.remove("located_at");
                editor.apply();
                WeatherService.chosen.setValue(Boolean.FALSE);
                WeatherService.refresh();
                return f3.n_2.a;
            }
            case 25:
                // The lock's session is left (inactive) before the guard is synced, so the sync
                // sees the new value; id 26 starts it the same way.
                DeviceState.setActive(false);
                GuardSync.refresh();
                return f3.n_2.a;
            case 26:
                DeviceState.setActive(true);
                GuardSync.refresh();
                return f3.n_2.a;
            case 27: {
                Context app = AerialBackdrop.app;
                if (app == null) {
                    v3.j_2.j("app");
                    throw null;
                }
                // Mode 0 is Context.MODE_PRIVATE.
                return app.getSharedPreferences("wallpaper", 0);
            }
            case 28: {
                Context app = AerialBackdrop.app;
                if (app == null) {
                    v3.j_2.j("app");
                    throw null;
                }
                File filesDir = app.getFilesDir();
                File file = new File(filesDir, "daily");
                // The result of mkdirs() is ignored: an existing directory works the same, and the
                // File is returned even if creation fails.
                file.mkdirs();
                return file;
            }
            // Every id not listed above, e.g. 29 or -1, ends here and gets the photos directory.
            default: {
                Context app = AerialBackdrop.app;
                if (app == null) {
                    v3.j_2.j("app");
                    throw null;
                }
                File filesDir = app.getFilesDir();
                File file = new File(filesDir, "photos");
                file.mkdirs();
                return file;
            }
        }
    }
}
