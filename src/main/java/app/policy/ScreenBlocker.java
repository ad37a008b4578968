/*
 * Covers the screen with a full-screen overlay window and restores things afterwards; the two
 * methods share state through static fields. showOverlay adds a black window that swallows keys
 * and shows two lines of text. It then records the view and WindowManager, takes audio focus,
 * mutes the music stream and launches the lock-screen intent. hideOverlay undoes each step using
 * only what showOverlay recorded. Every platform call is wrapped so that one failing step does not
 * stop the steps after it.
 */
package app.policy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import launch.StringResources;

public final class ScreenBlocker {
    public static volatile boolean lockRequested;
    public static volatile boolean overlayAdded;
    public static F3.v0_2 overlayJob;
    public static FrameLayout overlayView;
    public static AudioFocusRequest focusRequest;
    public static WindowManager windowManager;
    public static AudioManager audioManager;
    /**
     * True only when showOverlay itself muted the stream, so hideOverlay never unmutes a stream
     * that was already silent.
     */
    public static boolean volumeMuted;

    public static final void showOverlay(Context context) {
        Object result = f3.n_2.a;
        // A recorded view means an overlay is showing, so repeated calls do not stack windows.
        // overlayView is set only after addView succeeds, so a failed attempt lets the next call
        // retry.
        if (overlayView != null) {
            return;
        }
        // From API 23 the overlay permission is required. Without it the method logs and returns
        // with nothing changed.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
            Log.i("PolicyScreenBlock", "没有悬浮窗权限，无法拦截；请在系统设置里允许「显示在其他应用上层」");
            return;
        }
        Object objSystemService = context.getSystemService("window");
        // The instanceof guard turns a null or unexpected service into a quiet return.
        WindowManager windowManager = objSystemService instanceof WindowManager ? (WindowManager) objSystemService : null;
        if (windowManager == null) {
            return;
        }
        // The density converts the 18 dp top padding to pixels; at density 2.0 that is 36 px.
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout frameLayout = new FrameLayout(context);
        // -16777216 is opaque black (0xFF000000), so nothing underneath shows through.
        frameLayout.setBackgroundColor(-16777216);
        frameLayout.setFocusable(true);
        // The view must be focusable to receive keys, and BlockKeyListener then consumes all of
        // them.
        frameLayout.setFocusableInTouchMode(true);
        frameLayout.setOnKeyListener(new BlockKeyListener());
        LinearLayout linearLayout = new LinearLayout(context);
        // 1 is vertical and 17 is center, so the two lines stack in the middle of the screen.
        linearLayout.setOrientation(1);
        linearLayout.setGravity(17);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
        TextView textView = new TextView(context);
        textView.setText("今天的时间用完了");
        textView.setTextColor(-1);
        // Unit 2 is scaled pixels, so the 44 and 22 sizes follow the user's font scale.
        textView.setTextSize(2, 44.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(17);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(context);
        textView2.setText("休息一下，明天再来。家长可在手机上调整时长");
        textView2.setTextColor(Color.parseColor("#B0B0B8"));
        textView2.setTextSize(2, 22.0f);
        textView2.setGravity(17);
        textView2.setPadding(0, (int) (18 * density), 0, 0);
        linearLayout.addView(textView2);
        frameLayout.addView(linearLayout);
        // TYPE_APPLICATION_OVERLAY on O+, TYPE_PHONE before
        int i = Build.VERSION.SDK_INT >= 26 ? 2038 : 2002;
        // FLAG_SHOW_WHEN_LOCKED | FLAG_LAYOUT_NO_LIMITS | FLAG_LAYOUT_IN_SCREEN
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -1, i, 525056, -1);
        // The -1 width and height fill the screen, and the final -1 asks for an opaque pixel
        // format.
        layoutParams.gravity = 17;
        if (Build.VERSION.SDK_INT >= 28) {
            // Mode 1 extends the window into short-edge display cutouts, which leaves no uncovered
            // strip.
            layoutParams.layoutInDisplayCutoutMode = 1;
        }
        Object addResult;
        try {
            // If addView throws, the error is logged and the method returns before any state or
            // audio is touched.
            windowManager.addView(frameLayout, layoutParams);
            addResult = result;
        } catch (Throwable th) {
            addResult = app.policy3.Y_2.o(th);
        }
        Throwable addViewError = f3.j_2.a(addResult);
        if (addViewError != null) {
            Log.i("PolicyScreenBlock", "addView 失败: " + addViewError.getClass().getSimpleName());
            return;
        }
        // The view and manager are recorded only after a successful add, so hideOverlay removes
        // the window from the same manager.
        overlayView = frameLayout;
        ScreenBlocker.windowManager = windowManager;
        Object objSystemService2 = context.getSystemService("audio");
        AudioManager audio = objSystemService2 instanceof AudioManager ? (AudioManager) objSystemService2 : null;
        if (audio != null) {
            audioManager = audio;
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    // The request is media usage, music content and gain type 1, which is a
                    // permanent focus gain. A failure here is ignored, and muting is still
                    // attempted.
                    AudioAttributes attrs = new AudioAttributes.Builder().setUsage(1).setContentType(3).build();
                    focusRequest = new AudioFocusRequest.Builder(1).setAudioAttributes(attrs).build();
                    audio.requestAudioFocus(focusRequest);
                }
            } catch (Throwable th) {
                app.policy3.Y_2.o(th);
            }
            try {
                // The stream is muted only when it is not already muted. Below API 23 this is
                // judged by a non-zero volume.
                if (Build.VERSION.SDK_INT >= 23 ? !audio.isStreamMute(3) : audio.getStreamVolume(3) != 0) {
                    // ADJUST_MUTE on STREAM_MUSIC
                    audio.adjustStreamVolume(3, -100, 0);
                    volumeMuted = true;
                }
            } catch (Throwable th) {
                app.policy3.Y_2.o(th);
            }
        }
        try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when starting an activity
            // from a non-Activity context. result still holds its initial value unless this call
            // throws.
            context.startActivity(StringResources.homeIntent(context).addFlags(268435456));
        } catch (Throwable th) {
            result = app.policy3.Y_2.o(th);
        }
        Throwable startError = f3.j_2.a(result);
        if (startError != null) {
            // A refused launch is only logged, and the overlay stays up.
            Log.i("PolicyScreenBlock", "拉回锁屏失败（系统拦截），遮罩仍然生效: " + startError.getClass().getSimpleName());
        }
        Log.i("PolicyScreenBlock", "已盖上全屏遮罩");
    }

    /**
     * Can be called when nothing is showing, because each step checks its own recorded field
     * first.
     */
    public static void hideOverlay() {
        FrameLayout frameLayout = overlayView;
        if (frameLayout != null) {
            try {
                WindowManager windowManager = ScreenBlocker.windowManager;
                if (windowManager != null) {
                    windowManager.removeView(frameLayout);
                }
            } catch (Throwable th) {
                app.policy3.Y_2.o(th);
            }
        }
        // The view is cleared even if removeView threw, so the next showOverlay adds a new window
        // instead of returning early.
        overlayView = null;
        try {
            if (ScreenBlocker.volumeMuted) {
                AudioManager a = ScreenBlocker.audioManager;
                if (a != null) {
                    // ADJUST_UNMUTE on STREAM_MUSIC
                    a.adjustStreamVolume(3, 100, 0);
                }
                // The flag resets after the unmute attempt, so a second call does not adjust the
                // volume again.
                ScreenBlocker.volumeMuted = false;
            }
        } catch (Throwable th) {
            app.policy3.Y_2.o(th);
        }
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                AudioFocusRequest request = focusRequest;
                if (request != null) {
                    AudioManager audioManager2 = ScreenBlocker.audioManager;
                    if (audioManager2 != null) {
                        audioManager2.abandonAudioFocusRequest(request);
                    }
                }
            }
            // Below API 26 focusRequest was never set, so this leaves it null as before.
            focusRequest = null;
        } catch (Throwable th) {
            app.policy3.Y_2.o(th);
        }
    }
}
