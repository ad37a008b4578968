/*
 * Dispatches one bound function reference per kind. The single invoke entry point casts its
 * argument to the type that kind expects and applies it to the receiver held by the h_2 base. Most
 * kinds store a settings choice through AppSettings, and two post quiz-attempt actions through
 * QbClient. Kinds 9 and 10 step the display level for HomeViewModel through a chain of backlight
 * and brightness controls, and the default starts an Intent on MainActivity. Every branch casts
 * both receiver and argument without checking, so the receiver type and argument type must match
 * the kind or a ClassCastException follows.
 */
package app.guard;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import app.orchard.tv.MainActivity;
import app.orchard.tv.dream.AerialDream;

import app.policy3.Y_2;

import app.quiz.QbClient;

import app.settings.AppSettings;
import app.settings.ClockSetting;
import app.settings.FocusStyle;
import app.settings.EffectsMode;

import F2.BacklightSource;
import F2.BrightnessReader;
import F2.MethodTarget;
import F2.MiTvBacklight;
import F2.PanelControl;
import F2.PanelState;
import F2.PictureBacklight;

import F3.E_2;
import F3.h0_2;

import app.wallpaper.media.Quality;

import kotlin.Unit;

import j.y_2;

import o.e_2;
import o.g_2;

import r.i_2;

import kotlin.jvm.functions.Function1;

import v3.Intrinsics;
import v3.h_2;

import app.home.HomeViewModel;
import app.home.PrefsUtils;
import app.diagnostics.DeviceStateHelper;

import java.lang.reflect.Method;

/**
 * kind is fixed at construction, so one instance always runs the same branch. Several kinds reach
 * the same setter: 0 and 12 both call setClockAtEnd, 1 and 11 setShelfBackdrop, 2 and 18
 * setPagingDisabled, 3 and 19 setExpandAllRows, 4 and 21 setClockAboveShelf, 5 and 22
 * setKeepCaptionOpaque.
 */
public final class GuardAction extends h_2 implements Function1 {
    public final int kind;

    /**
     * The first seven arguments go unchanged to the h_2 base, which is where receiver comes from;
     * only i4 is kept here, as kind.
     */
    public GuardAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.INSTANCE, and any kind outside 0..26 falls to the default
        // Intent branch.
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed before the receiver is touched, so a null argument throws
                // NullPointerException here. The getClass() call that follows only forces a null
                // check on the receiver, because the setter it guards is static; the same pattern
                // repeats in every AppSettings branch.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setClockAtEnd(booleanValue);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setShelfBackdrop(booleanValue2);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setPagingDisabled(booleanValue3);
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setExpandAllRows(booleanValue4);
                return Unit.INSTANCE;
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setClockAboveShelf(booleanValue5);
                return Unit.INSTANCE;
            case 5:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setKeepCaptionOpaque(booleanValue6);
                return Unit.INSTANCE;
            case 6:
                // checkNotNullParameter rejects a null id before any request is built.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("p0", str);
                QbClient qbClient = (QbClient) this.receiver;
                qbClient.getClass();
                // The id goes into the path exactly as given, for example id "42" posts the body
                // "{}" to /api/v1/quiz/attempts/42/start.
                qbClient.requestJson("/api/v1/quiz/attempts/" + str + "/start", "{}");
                return Unit.INSTANCE;
            case 7:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter("p0", str2);
                QbClient qbClient2 = (QbClient) this.receiver;
                qbClient2.getClass();
                // Same request shape as kind 6, with abandon as the last path segment.
                qbClient2.requestJson("/api/v1/quiz/attempts/" + str2 + "/abandon", "{}");
                return Unit.INSTANCE;
            // The argument is cast to Throwable and handed unchanged to the receiver's l.
            case 8:
                ((h0_2) this.receiver).l((Throwable) obj);
                return Unit.INSTANCE;
            case 9:
                // A positive argument steps the level up one tenth; zero or a negative value steps
                // it down, so there is no value that leaves the level unchanged.
                int intValue = ((Number) obj).intValue();
                HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                Float f = (Float) homeViewModel.scale.getValue();
                boolean lazyLoaded = ((Boolean) homeViewModel.lazyLoader.getValue()).booleanValue();
                float scaleValue = 1.0f;
                Float coreFloat = null;
                // This first path runs only when lazyLoader is true and scale already holds a
                // value; otherwise the level is read from and written to the hardware chain
                // further down.
                if (lazyLoaded && f != null) {
                    Boolean refreshing = (Boolean) homeViewModel.refreshChannel.getValue();
                    // When refreshChannel is TRUE and the step is upward, this whole block is
                    // skipped and nothing is stored.
                    if (!Intrinsics.areEqual(refreshing, Boolean.TRUE) || intValue <= 0) {
                        // With refreshChannel TRUE and a downward step this block is skipped, so
                        // scaleValue keeps its 1.0 start and scale is reset to 1.0.
                        if (!Intrinsics.areEqual((Boolean) homeViewModel.refreshChannel.getValue(), Boolean.TRUE)) {
                            float floatValue = f.floatValue();
                            if (PanelControl.currentLevel() != null) {
                                // Tenths arithmetic: scale 0.5 stepping up gives round(5.0) + 1 =
                                // 6, which goes to D3.j_2.S with 1 and 10 and is then divided by
                                // 10. currentLevel() is only a presence check here; its value is
                                // not used.
                                coreFloat = Float.valueOf(D3.j_2.S(Math.round(floatValue * 10) + (intValue > 0 ? 1 : -1), 1, 10) / 10.0f);
                            }
                            // Without a panel level no step is computed, so the call returns
                            // without touching scale, refreshChannel, lastLevelChange or
                            // levelUpdates.
                            if (coreFloat == null) {
                                return Unit.INSTANCE;
                            }
                            scaleValue = coreFloat.floatValue();
                        }
                        // refreshChannel is set to FALSE only when it already holds a value; a
                        // null stays null.
                        if (((Boolean) homeViewModel.refreshChannel.getValue()) != null) {
                            homeViewModel.refreshChannel.setValue(Boolean.FALSE);
                        }
                        // Scale is stored before the timestamp and the levelUpdates push.
                        // levelUpdates receives whole tenths, so 0.6 becomes 6.
                        homeViewModel.setScale(Float.valueOf(scaleValue));
                        homeViewModel.lastLevelChange = SystemClock.elapsedRealtime();
                        boolean initialized = PanelControl.initialized;
                        homeViewModel.levelUpdates.v(Math.round(scaleValue * 10));
                    }
                } else {
                    Application app = homeViewModel.getApp();
                    BrightnessReader brightnessReader = BrightnessReader.INSTANCE;
                    BacklightSource backlightSource = BacklightSource.INSTANCE;
                    // readBacklight returns a count in tenths, so 7 becomes 0.7. A null result
                    // sends control to the PanelControl and DeviceStateHelper routes instead.
                    Number backlight = backlightSource.readBacklight(app);
                    Float current;
                    if (backlight != null) {
                        current = Float.valueOf(backlight.intValue() / 10.0f);
                    } else {
                        current = null;
                    }
                    // Tries each backlight control in turn; a break means the level was already read back.
                    adjust:
                    {
                        if (current != null) {
                            float floatValue2 = current.floatValue();
                            // The lower bound passed here is 0, not the 1 used on the panel paths,
                            // so this route can step down to 0.0. Example: 0.7 stepping down gives
                            // 7 - 1 = 6, which becomes 0.6.
                            float stepped = D3.j_2.S(Math.round(floatValue2 * 10) + (intValue > 0 ? 1 : -1), 0, 10) / 10.0f;
                            Object service = backlightSource.service(app);
                            if (service != null) {
                                // The reflective setters take whole tenths again, so 0.6 becomes
                                // 6. setBacklightMode(0) is called before setCustomBacklight, and
                                // either call is skipped when findMethod returns null.
                                int customLevel = Math.round(D3.j_2.R(stepped, 0.0f, 1.0f) * 10);
                                try {
                                    Method method = BacklightSource.findMethod(service, "setBacklightMode", int.class);
                                    if (method != null) {
                                        method.invoke(service, Integer.valueOf(0));
                                    }
                                    Method method2 = BacklightSource.findMethod(service, "setCustomBacklight", int.class);
                                    if (method2 != null) {
                                        method2.invoke(service, Integer.valueOf(customLevel));
                                    }
                                } catch (Throwable th) {
                                    Y_2.o(th);
                                }
                            }
                            // coreFloat is the computed step even when the service is missing or a
                            // reflective call threw, so scale shows the requested level rather
                            // than a read-back.
                            coreFloat = Float.valueOf(stepped);
                        } else {
                            Number panelLevel = PanelControl.currentLevel();
                            if (panelLevel != null) {
                                float floatValue3 = panelLevel.floatValue();
                                // currentLevel() is called a second time. If it now returns null,
                                // coreFloat stays null and the level read before is kept.
                                if (PanelControl.currentLevel() != null) {
                                    coreFloat = Float.valueOf(D3.j_2.S(Math.round(floatValue3 * 10) + (intValue > 0 ? 1 : -1), 1, 10) / 10.0f);
                                }
                                if (coreFloat != null) {
                                    // When setLevel reports false, the step is discarded and scale
                                    // keeps the level read before the attempt.
                                    if (!PanelControl.setLevel(Math.round(coreFloat.floatValue() * 10))) {
                                        coreFloat = Float.valueOf(floatValue3);
                                    }
                                } else {
                                    coreFloat = Float.valueOf(floatValue3);
                                }
                            } else {
                                Float coreFloat2 = DeviceStateHelper.coreFloat(app, false);
                                if (coreFloat2 != null) {
                                    // Levels from here on are whole percents: a system value of
                                    // 0.42 becomes 42, and coreInt derives the stepped target from
                                    // it and the direction.
                                    int round = Math.round(coreFloat2.floatValue() * 100);
                                    int coreInt = DeviceStateHelper.coreInt(round, intValue);
                                    ContentResolver contentResolver = app.getContentResolver();
                                    boolean hasPanel = DeviceStateHelper.getBacklightAccessor(app) != null;
                                    // The MiTv route is taken only when the panel, core-setting
                                    // and backlight-key routes all do not apply and MiTvBacklight
                                    // reports support.
                                    if (!hasPanel && !DeviceStateHelper.hasCoreSetting(app) && !DeviceStateHelper.isKeySet(app)
                                            && MiTvBacklight.isSupported(app)) {
                                        try {
                                            Integer saved = DeviceStateHelper.savedBacklight;
                                            // The transition's starting level is chosen in order:
                                            // the cached savedBacklight, else a fresh
                                            // MiTvBacklight.read, else a stored mitv_backlight in
                                            // 1..100, else the system percent already in round.
                                            // The assignment inside the condition is what makes a
                                            // successful read land in saved.
                                            if (saved == null && (saved = MiTvBacklight.read(app)) == null) {
                                                int stored = app.getSharedPreferences("aerial", 0).getInt("mitv_backlight", -1);
                                                Integer validStored = null;
                                                if (1 <= stored && stored < 101) {
                                                    validStored = Integer.valueOf(stored);
                                                }
                                                if (validStored != null) {
                                                    round = validStored.intValue();
                                                }
                                            } else {
                                                round = saved.intValue();
                                            }
                                            // The transition runs from that starting level to
                                            // coreInt, but coreInt itself was derived from the
                                            // system percent, not from the starting level.
                                            MiTvBacklight.transition(app, round, coreInt);
                                            // The target is cached in memory and persisted, so the
                                            // next step starts from it even when the hardware
                                            // cannot be read back.
                                            DeviceStateHelper.savedBacklight = Integer.valueOf(coreInt);
                                            app.getSharedPreferences("aerial", 0).edit().putInt("mitv_backlight", coreInt).apply();
                                        } catch (Throwable th2) {
                                            Y_2.o(th2);
                                        }
                                        // The reported level is the requested target divided by
                                        // 100, and it is set even if the transition threw.
                                        coreFloat = Float.valueOf(coreInt / 100.0f);
                                    } else {
                                        try {
                                            // Routes are tried in a fixed priority: panel, core
                                            // setting, the picture_backlight key,
                                            // PictureBacklight, the reflective brightness setter,
                                            // and finally the system screen_brightness.
                                            if (hasPanel) {
                                                DeviceStateHelper.writeBacklight(app, coreInt);
                                            } else if (DeviceStateHelper.hasCoreSetting(app)) {
                                                DeviceStateHelper.writeCoreSetting(app, coreInt);
                                            } else if (DeviceStateHelper.isKeySet(app)) {
                                                Settings.Global.putInt(contentResolver, "picture_backlight", coreInt);
                                            } else {
                                                PictureBacklight pictureBacklight = PictureBacklight.INSTANCE;
                                                Integer managedInt = pictureBacklight.read(app);
                                                if (managedInt != null) {
                                                    // PictureBacklight derives its own target from its
                                                    // current value rather than from coreInt. The value
                                                    // is then read back, so scale shows what the control
                                                    // actually holds.
                                                    pictureBacklight.write(app, DeviceStateHelper.coreInt(managedInt.intValue(), intValue));
                                                    Number managedAfter = pictureBacklight.read(app);
                                                    if (managedAfter != null) {
                                                        coreFloat = Float.valueOf(managedAfter.intValue() / 100.0f);
                                                    }
                                                    // Leaving the block here skips the final
                                                    // DeviceStateHelper re-read, so scale gets the
                                                    // read-back value, or null if the read-back returned
                                                    // null.
                                                    break adjust;
                                                }
                                                // When PictureBacklight is marked failed, nothing
                                                // else is tried and coreFloat stays null, so scale
                                                // is set to null.
                                                if (PictureBacklight.failed) {
                                                    break adjust;
                                                }
                                                Integer readLevel = brightnessReader.readLevel(app);
                                                if (readLevel != null) {
                                                    int target = DeviceStateHelper.coreInt(readLevel.intValue(), intValue);
                                                    MethodTarget methodTarget = brightnessReader.findSetter(app);
                                                    if (methodTarget != null) {
                                                        try {
                                                            // The target goes through D3.j_2.S with 1 and 100
                                                            // before the invoke. A throwing setter is handed to
                                                            // Y_2.o, and the level is still read back
                                                            // afterwards.
                                                            methodTarget.method.invoke(methodTarget.target, Integer.valueOf(D3.j_2.S(target, 1, 100)));
                                                        } catch (Throwable th3) {
                                                            Y_2.o(th3);
                                                        }
                                                    }
                                                    Number readLevel2 = brightnessReader.readLevel(app);
                                                    if (readLevel2 != null) {
                                                        coreFloat = Float.valueOf(readLevel2.intValue() / 100.0f);
                                                    }
                                                    break adjust;
                                                }
                                                // Brightness mode 0 (manual) is written first so the
                                                // level written next is not overridden by automatic
                                                // brightness.
                                                Settings.System.putInt(contentResolver, "screen_brightness_mode", 0);
                                                // Percent is converted to the 0..255 scale with
                                                // integer division: 50 gives 12750 / 100 = 127. A
                                                // result of 0 is raised to 1 before it is written.
                                                int brightness = coreInt * 255 / 100;
                                                Settings.System.putInt(contentResolver, "screen_brightness", brightness >= 1 ? brightness : 1);
                                            }
                                        } catch (Throwable th4) {
                                            Y_2.o(th4);
                                        }
                                        // For these routes scale comes from a fresh system read,
                                        // so a write that had no effect shows the unchanged level.
                                        coreFloat = DeviceStateHelper.coreFloat(app, false);
                                    }
                                }
                            }
                        }
                    }
                    // coreFloat can be null here, when no level was readable or a read-back
                    // returned null, and it is stored as is.
                    homeViewModel.setScale(coreFloat);
                }
                return Unit.INSTANCE;
            case 10:
                int intValue2 = ((Number) obj).intValue();
                HomeViewModel homeViewModel2 = (HomeViewModel) this.receiver;
                homeViewModel2.getClass();
                boolean initialized2 = PanelControl.initialized;
                // adjust runs before readState, so selection receives the state after the change
                // rather than before it.
                PanelControl.adjust(homeViewModel2.getApp(), intValue2, false);
                PanelState panelState = PanelControl.readState(homeViewModel2.getApp());
                homeViewModel2.selection.setValue(panelState);
                return Unit.INSTANCE;
            case 11:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setShelfBackdrop(booleanValue7);
                return Unit.INSTANCE;
            case 12:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setClockAtEnd(booleanValue8);
                return Unit.INSTANCE;
            case 13:
                ClockSetting clockSetting = (ClockSetting) obj;
                Intrinsics.checkNotNullParameter("p0", clockSetting);
                AppSettings appSettings = (AppSettings) this.receiver;
                appSettings.getClass();
                // The in-memory value is set before appContext is checked. Without an initialized
                // context, the setting changes in memory and the call then throws with "app".
                AppSettings.clockSetting$delegate.setValue(clockSetting);
                Context context = AppSettings.appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // The value is persisted under clock_hours in the settings file. apply() writes
                // asynchronously, so the memory value is visible at once while the disk write may
                // lag.
                SharedPreferences.Editor editor = PrefsUtils.openPrefsEditor(context, "settings", 0, "getSharedPreferences(...)");
                editor.putString("clock_hours", clockSetting.hours);
                editor.apply();
                return Unit.INSTANCE;
            case 14:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setOneRow(booleanValue9);
                return Unit.INSTANCE;
            case 15:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setPeek(booleanValue10);
                return Unit.INSTANCE;
            case 16:
                FocusStyle focusStyle = (FocusStyle) obj;
                Intrinsics.checkNotNullParameter("p0", focusStyle);
                ((AppSettings) this.receiver).getClass();
                AppSettings.setFocusStyle(focusStyle);
                return Unit.INSTANCE;
            case 17:
                EffectsMode settingValue = (EffectsMode) obj;
                Intrinsics.checkNotNullParameter("p0", settingValue);
                AppSettings appSettings2 = (AppSettings) this.receiver;
                appSettings2.getClass();
                AppSettings.setEffectsMode(settingValue);
                return Unit.INSTANCE;
            case 18:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setPagingDisabled(booleanValue11);
                return Unit.INSTANCE;
            case 19:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setExpandAllRows(booleanValue12);
                return Unit.INSTANCE;
            case 20:
                // The argument is unboxed from Number, so any numeric type is accepted and
                // truncated by intValue().
                int intValue3 = ((Number) obj).intValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setColumns(intValue3);
                return Unit.INSTANCE;
            case 21:
                boolean booleanValue13 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setClockAboveShelf(booleanValue13);
                return Unit.INSTANCE;
            case 22:
                boolean booleanValue14 = ((Boolean) obj).booleanValue();
                ((AppSettings) this.receiver).getClass();
                AppSettings.setKeepCaptionOpaque(booleanValue14);
                return Unit.INSTANCE;
            case 23:
                Quality quality = (Quality) obj;
                Intrinsics.checkNotNullParameter("p0", quality);
                ((AppSettings) this.receiver).getClass();
                AppSettings.setQuality(quality);
                return Unit.INSTANCE;
            case 24:
                Unit unit = Unit.INSTANCE;
                int intValue4 = ((Number) obj).intValue();
                ((AppSettings) this.receiver).getClass();
                // Same memory-then-persist order as the clock case; the value 0 is what the code
                // below treats as never.
                AppSettings.screensaverMinutes$delegate.setValue(Integer.valueOf(intValue4));
                Context context3 = AppSettings.appContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                SharedPreferences.Editor editor3 = PrefsUtils.openPrefsEditor(context3, "settings", 0, "getSharedPreferences(...)");
                editor3.putInt("screensaver_minutes", intValue4);
                editor3.apply();
                RevivalState revivalState = RevivalState.INSTANCE;
                Context context4 = AppSettings.appContext;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                boolean never = intValue4 == 0;
                // Only possible with WRITE_SECURE_SETTINGS granted; switches the system screensaver off or back on.
                if (L0.a.b(context4, "android.permission.WRITE_SECURE_SETTINGS") == 0) {
                    ContentResolver contentResolver2 = context4.getContentResolver();
                    // The system preferences file records whether this code switched the
                    // screensaver off, so it only re-enables a screensaver it disabled itself.
                    SharedPreferences sharedPreferences = context4.getSharedPreferences("system", 0);
                    Object result;
                    try {
                        if (never) {
                            String flattened = new ComponentName(context4, AerialDream.class).flattenToString();
                            Intrinsics.checkNotNullExpressionValue("flattenToString(...)", flattened);
                            // The screensaver is switched off only when it is this app's
                            // AerialDream component and is still enabled, with an absent value
                            // read as 1. Otherwise the method returns before recording anything.
                            if (!Intrinsics.areEqual(Settings.Secure.getString(contentResolver2, "screensaver_components"), flattened)
                                    || Settings.Secure.getInt(contentResolver2, "screensaver_enabled", 1) == 0) {
                                return unit;
                            }
                            Settings.Secure.putInt(contentResolver2, "screensaver_enabled", 0);
                            sharedPreferences.edit().putBoolean("screensaver_switched_off", true).apply();
                            Log.i("AerialGuard", "screensaver set to never; switched the system's off");
                        } else if (sharedPreferences.getBoolean("screensaver_switched_off", false)) {
                            Settings.Secure.putInt(contentResolver2, "screensaver_enabled", 1);
                            sharedPreferences.edit().remove("screensaver_switched_off").apply();
                            Log.i("AerialGuard", "screensaver delay chosen; switched the system's back on");
                        }
                        result = unit;
                    } catch (Throwable th5) {
                        result = Y_2.o(th5);
                    }
                    // A failed Secure write is turned into a value by Y_2.o, and f3.j_2.a hands
                    // back its Throwable, so the failure is logged as a warning instead of
                    // propagating.
                    Throwable error = f3.j_2.a(result);
                    if (error != null) {
                        Log.w("AerialGuard", "could not change the system screensaver", error);
                    }
                }
                return unit;
            case 25:
                Boolean bool = (Boolean) obj;
                boolean backStarts = bool.booleanValue();
                AppSettings appSettings3 = (AppSettings) this.receiver;
                appSettings3.getClass();
                // The boxed Boolean is stored in memory, and its unboxed value is persisted under
                // back_starts_screensaver.
                AppSettings.backStartsScreensaver$delegate.setValue(bool);
                Context context2 = AppSettings.appContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                SharedPreferences.Editor editor2 = PrefsUtils.openPrefsEditor(context2, "settings", 0, "getSharedPreferences(...)");
                editor2.putBoolean("back_starts_screensaver", backStarts);
                editor2.apply();
                return Unit.INSTANCE;
            case 26:
                boolean booleanValue15 = ((Boolean) obj).booleanValue();
                g_2 node = (g_2) this.receiver;
                y_2 pending = node.H;
                // A true argument calls I0 only. A false argument may walk pending first, then
                // always calls pending.a() and J0, even when node.x is null.
                if (booleanValue15) {
                    node.I0();
                } else {
                    if (node.x != null) {
                        // Walks every occupied slot of the map and launches a coroutine for its value.
                        Object[] objArr = pending.c;
                        // Each long in a_2 holds eight one-byte slot markers, and c holds the
                        // matching values at index word * 8 + slot. length is the index of the
                        // last word visited, so the final long is never scanned.
                        long[] jArr = pending.a_2;
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i3 = 0;
                            while (true) {
                                long j = jArr[i3];
                                // A word whose masked test equals the mask is skipped whole,
                                // without looking at its bytes.
                                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Words before the last scan 8 slots. When i3 equals length,
                                    // ~0 >>> 31 is 1, so the last word scans 7. Example: with
                                    // three longs, word 0 scans 8 slots and word 1 scans 7.
                                    int i4 = 8 - ((~(i3 - length)) >>> 31);
                                    for (int i5 = 0; i5 < i4; i5++) {
                                        // A marker byte below 128 selects a slot whose value is
                                        // used. The word shifts right 8 bits per slot to bring the
                                        // next marker into the low byte.
                                        if ((255 & j) < 128) {
                                            i_2 entry = (i_2) objArr[(i3 << 3) + i5];
                                            E_2.q(node.m0(), null, new e_2(node, entry, null, 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    // A word that scanned fewer than 8 slots can only be the last
                                    // one, so the walk ends there.
                                    if (i4 != 8) {
                                        break;
                                    }
                                }
                                if (i3 == length) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    // a() runs only after the walk has read pending's arrays.
                    pending.a();
                    node.J0();
                }
                return Unit.INSTANCE;
            default:
                // Every kind outside 0..26 lands here. The Intent is null-checked and handed to
                // openIntent on the bound MainActivity.
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter("p0", intent);
                MainActivity mainActivity = (MainActivity) this.receiver;
                boolean running = MainActivity.running;
                mainActivity.openIntent(intent);
                return Unit.INSTANCE;
        }
    }
}
