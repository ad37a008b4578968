/*
 * Stand-in for androidx.activity.ComponentActivity (activity, an AAR). An android.app.Activity
 * that is a lifecycle owner (u_2 / LifecycleOwner) and saved-state owner (s2.e_2):
 * - its LifecycleRegistry follows the activity as the library's ReportFragment does on API 29+:
 *   ON_CREATE/START/RESUME after the platform callbacks, ON_PAUSE/STOP/DESTROY before them
 *   (Activity lifecycle callbacks on the activity itself), and CREATED when state is saved;
 * - its OnBackPressedDispatcher (b.A_2) gets the window's OnBackInvokedDispatcher on ON_CREATE,
 *   and onBackPressed goes through it (the platform's own handling is the fallback);
 * - its ActivityResultRegistry (b.i_2) starts requests with startActivityForResult or
 *   requestPermissions and delivers the answers from onActivityResult / onRequestPermissionsResult
 *   to the callbacks of registerForActivityResult.
 * A contract is either an Intent to start, or any other object for which the subclass overrides
 * activityResultIntent / parseActivityResult (and optionally synchronousActivityResult).
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity implements s2.e_2 {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    public static final String ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
    public static final String EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST";
    public static final String EXTRA_SEND_INTENT_EXCEPTION = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION";
    private static final String REGISTRY_STATE = "android:support:activity-result";

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private final b.A_2 onBackPressedDispatcher = new b.A_2(() -> ComponentActivity.super.onBackPressed());
    private final b.i_2 activityResultRegistry = new b.i_2() {
        @Override
        public void b(int requestCode, Object contract) {
            launch(requestCode, contract);
        }

        @Override
        protected Object parse(Object contract, int resultCode, Intent data) {
            return parseActivityResult(contract, resultCode, data);
        }
    };

    public ComponentActivity() {
        lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) {
                onBackPressedDispatcher.e = V0.a.c(this);
                onBackPressedDispatcher.d(onBackPressedDispatcher.g);
            }
        });
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public androidx.lifecycle.w_2 g() {
        return lifecycleRegistry;
    }

    public final b.A_2 getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public final b.i_2 getActivityResultRegistry() {
        return activityResultRegistry;
    }

    /** Registers a result callback; call before the activity is STARTED. Returns the launcher. */
    public final A1.c_2 registerForActivityResult(Object contract, b.i_2.Callback callback) {
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    /** Starts the request of a launcher made by registerForActivityResult. */
    public final void launch(A1.c_2 launcher) {
        b.i_2 registry = (b.i_2) launcher.i;
        String key = (String) launcher.j_3;
        Integer code = registry.b.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + launcher.k);
        }
        registry.d.add(key);
        try {
            registry.b(code, launcher.k);
        } catch (RuntimeException e) {
            registry.d.remove(key);
            throw e;
        }
    }

    /** A result known without starting anything, or null. */
    protected Object synchronousActivityResult(Object contract) {
        return null;
    }

    /** The Intent that asks for the contract's result. */
    protected Intent activityResultIntent(Object contract) {
        if (contract instanceof Intent) {
            return (Intent) contract;
        }
        throw new IllegalArgumentException("No intent for contract " + contract);
    }

    /** The contract's output for a raw result; plain Intent contracts get the result's data. */
    protected Object parseActivityResult(Object contract, int resultCode, Intent data) {
        return data;
    }

    private void launch(int requestCode, Object contract) {
        Handler handler = new Handler(Looper.getMainLooper());
        Object synchronous = synchronousActivityResult(contract);
        if (synchronous != null) {
            handler.post(() -> activityResultRegistry.dispatchValue(requestCode, synchronous));
            return;
        }
        Intent intent = activityResultIntent(contract);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
        } else if (ACTION_INTENT_SENDER_REQUEST.equals(intent.getAction())) {
            IntentSender sender = intent.getParcelableExtra(EXTRA_INTENT_SENDER_REQUEST, IntentSender.class);
            try {
                startIntentSenderForResult(sender, requestCode, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                handler.post(() -> activityResultRegistry.a(requestCode, RESULT_CANCELED,
                        new Intent(ACTION_INTENT_SENDER_REQUEST).putExtra(EXTRA_SEND_INTENT_EXCEPTION, e)));
            }
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            activityResultRegistry.onRestoreInstanceState(savedInstanceState.getBundle(REGISTRY_STATE));
        }
        super.onCreate(savedInstanceState);
        registerActivityLifecycleCallbacks(new LifecycleDispatch());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
        Bundle registryState = new Bundle();
        activityResultRegistry.onSaveInstanceState(registryState);
        outState.putBundle(REGISTRY_STATE, registryState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent(ACTION_REQUEST_PERMISSIONS)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.a(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.e();
    }

    /** ReportFragment's API 29+ path: lifecycle events from the activity's own callbacks. */
    private final class LifecycleDispatch implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
