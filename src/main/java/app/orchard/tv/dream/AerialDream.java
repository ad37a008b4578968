/*
 * Runs the screen saver as an Android dream: when its window attaches it sets up the aerial
 * backdrop, builds a composed view and serves as that view tree's lifecycle and saved-state owner.
 * The lifecycle is raised to CREATED in onCreate, to RESUMED when dreaming starts, lowered to
 * CREATED when it stops and set to DESTROYED on detach. The static current field points at this
 * dream from dreaming start until stop or detach. Key events end the dream and share the wake key
 * and wake time with MainActivity through its static fields. A screen-off receiver is registered
 * only while dreaming.
 */
package app.orchard.tv.dream;

import app.effects.ResultSupplier;

import overlay.DreamContent;
import overlay.EnabledRule;

import support.CanvasWrapper;
import support.StateController;

import platform.ActionNext;
import app.diagnostics.AppLogger;

import app.wallpaper.PlayerManager;

import theme.Theme;

import androidx.compose.runtime.internal.ComposableLambda;

import app.wallpaper.media.AerialBackdrop;

import saver.ScreenSaverController;

import androidx.compose.ui.platform.ComposeView;

import app.policy3.ResultUtils;

import g3.m_2;

import java.util.HashSet;

import state.RegistryOwner;

import access.AccessMode;

import android.content.ClipboardManager;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.service.dreams.DreamService;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.orchard.tv.MainActivity;
import app.orchard.tv.R;

/**
 * The screen saver service. Hosts the dream's composed content and acts as the lifecycle owner
 * of its window.
 */
public final class AerialDream extends DreamService implements LifecycleOwner, RegistryOwner {
    /** The dream currently running, or null. */
    public static AerialDream current;

    /**
     * Moved by hand from the service callbacks, since a DreamService has no lifecycle of its own.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Backs getRegistry and is initialised in onCreate before the lifecycle is raised.
     */
    public final StateController controller = new StateController(new AccessMode(this, new ResultSupplier(25, this)), 28);
    /**
     * Sees every key event first; an event it filters is consumed without touching pressedKeys or
     * the wake state.
     */
    public final CanvasWrapper keyFilter = new CanvasWrapper(8);
    /** Key codes whose key-down arrived while this dream was showing. */
    public final HashSet<Integer> pressedKeys = new HashSet<>();
    /** Registered for screen-off broadcasts while dreaming. */
    public final EnabledRule screenOffReceiver = new EnabledRule(0, this);

    @Override
    public final StateController getRegistry() {
        return (StateController) controller.registry;
    }

    /**
     * Tracks key presses while dreaming. A fresh key-down records the wake key and ends the dream;
     * a key-up with no recorded press, other than the wake key's, also ends it. Every key event is
     * consumed.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (keyFilter.filter(event)) return true;

        // A key-up ends the dream only when it is not canceled, has no key-down recorded here and
        // is not the wake key. For example, a key held before the dream began lifts with no
        // recorded press and ends it, unless it is the key that woke the app.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Auto-repeats add the same code again, which the set ignores.
            pressedKeys.add(event.getKeyCode());
        } else if (!event.isCanceled() && !pressedKeys.remove(event.getKeyCode())
                && event.getKeyCode() != MainActivity.wakeKeyCode) {
            m_2 logger = AppLogger.logger;
            AppLogger.log("dream: " + KeyEvent.keyCodeToString(event.getKeyCode()) + " lifted with no press; ending it");
            finish();
            return true;
        }

        // Only the first key-down of a press counts, so a held key records its time and code once.
        // The method keeps running after finish and still consumes the event.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            MainActivity.lastWakeTime = event.getEventTime();
            MainActivity.wakeKeyCode = event.getKeyCode();
            m_2 logger = AppLogger.logger;
            AppLogger.log("dream woken by " + KeyEvent.keyCodeToString(event.getKeyCode()) + " at " + event.getEventTime());
            finish();
        }

        // The wake key's key-up is exempted above, so it is cleared here once; a later press-less
        // lift of that key then does end the dream.
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                && event.getKeyCode() == MainActivity.wakeKeyCode) {
            // The wake key was released; clear it.
            MainActivity.wakeKeyCode = -1;
        }
        // Every event that reaches this point is consumed, so nothing beneath the dream receives
        // keys.
        return true;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Falls back to the process-wide ClipboardManager when the regular lookup of the clipboard
     * service yields none. Any other missing service stays null.
     */
    @Override
    public final Object getSystemService(String name) {
        Object systemService = super.getSystemService(name);
        if (systemService == null) {
            if (name.equals("clipboard")) {
                return (ClipboardManager) ActionNext.clipboard.getValue();
            }
            return null;
        }
        return systemService;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Interactive mode lets keys reach dispatchKeyEvent instead of the system dismissing the
        // dream on input.
        setInteractive(true);
        setFullscreen(true);

        PlayerManager manager = PlayerManager.instance;
        // Releases the shared player, if one exists, before the backdrop is set up for this dream.
        if (manager != null) manager.releasePlayer();

        // The settings (the screensaver's clock …), as the process's other starts load them.
        app.settings.AppSettings.load(this);
        AerialBackdrop aerialBackdrop = AerialBackdrop.INSTANCE;
        AerialBackdrop.init(this);
        AerialBackdrop.onScreenSize(this);
        ScreenSaverController.attach(this);

        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The scale is derived from the display metrics and passed into the content.
        float screenScale = Theme.screenScale(metrics);
        ComposeView composeView = new ComposeView(this);
        DreamContent content = new DreamContent(screenScale, this);
        composeView.setContent(new ComposableLambda(1440784981, content, true));
        setContentView(composeView);

        // Register the dream as the view tree's lifecycle and saved-state owner.
        View decorView = getWindow().getDecorView();
        // Views in the tree look up these tags to find their lifecycle and saved-state owners, and
        // this dream serves as both.
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        View decorView2 = getWindow().getDecorView();
        decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Passing null restores nothing. The call runs while the lifecycle is still in its initial
        // state.
        controller.init(null);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared only if it still points here, so a newer dream's reference survives this one's
        // teardown.
        if (current == this) current = null;
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDreamingStarted() {
        super.onDreamingStarted();
        current = this;
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        try {
            // Matches only screen-off broadcasts. A registration failure is reported and does not
            // stop the dream from starting.
            registerReceiver(screenOffReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
        } catch (Throwable e) {
            ResultUtils.report(e);
        }
    }

    @Override
    public final void onDreamingStopped() {
        if (current == this) current = null;
        try {
            // Unregistering a receiver that was never registered, such as after a failed
            // registration, throws; the error is reported and teardown continues.
            unregisterReceiver(screenOffReceiver);
        } catch (Throwable e) {
            ResultUtils.report(e);
        }
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        // Lowers RESUMED to CREATED but leaves a registry that is already DESTROYED alone, because
        // it cannot be moved back out of DESTROYED.
        if (lifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        super.onDreamingStopped();
    }
}
