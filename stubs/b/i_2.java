/*
 * Stand-in for androidx.activity.result.ActivityResultRegistry under R8's name b.i_2 (the
 * registry of a ComponentActivity). b maps keys to request codes, d lists the keys launched and
 * not yet answered; register gives a key a request code and a callback (the launcher is A1.c_2:
 * i = this registry, j_3 = the key, k = the contract); b(code, contract) is onLaunch (the
 * activity starts the request); a(code, resultCode, data) is dispatchResult: the callback gets
 * the parsed result at once while its owner is at least STARTED, otherwise when it next is.
 */
package b;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public abstract class i_2 {
    /** The activity result callback; StorageResultCallback::onResult fits. */
    public interface Callback {
        void onResult(Object result);
    }

    public final LinkedHashMap<Integer, String> a = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    public final LinkedHashMap<String, Registered> c = new LinkedHashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    /** Results that came while their callback could not take them. */
    public final Map<String, Result> pending = new HashMap<>();
    private final Random random = new Random();

    /** onLaunch: start the request for contract under requestCode. */
    public abstract void b(int requestCode, Object contract);

    /** Turns a raw result into the contract's output. */
    protected abstract Object parse(Object contract, int resultCode, Intent data);

    public final A1.c_2 register(String key, LifecycleOwner owner, Object contract, Callback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        Registered registered = new Registered(contract, callback);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                c.put(key, registered);
                Result result = pending.remove(key);
                if (result != null) {
                    callback.onResult(result.output(contract));
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                c.remove(key);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unregister(key);
            }
        };
        lifecycle.addObserver(observer);
        A1.c_2 launcher = new A1.c_2();
        launcher.i = this;
        launcher.j_3 = key;
        launcher.k = contract;
        return launcher;
    }

    public final void unregister(String key) {
        if (!d.contains(key)) {
            Integer code = b.remove(key);
            if (code != null) {
                a.remove(code);
            }
        }
        c.remove(key);
        pending.remove(key);
    }

    /** dispatchResult for a raw result: false when no key has this request code. */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        return dispatch(requestCode, new Result(resultCode, data, null, false));
    }

    /** dispatchResult for an output known without a round trip (a synchronous result). */
    public final boolean dispatchValue(int requestCode, Object value) {
        return dispatch(requestCode, new Result(0, null, value, true));
    }

    private boolean dispatch(int requestCode, Result result) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        d.remove(key);
        Registered registered = c.get(key);
        if (registered != null) {
            registered.callback.onResult(result.output(registered.contract));
        } else {
            pending.put(key, result);
        }
        return true;
    }

    /** Keeps the codes, the launched keys and the pending results across a re-creation. */
    public final void onSaveInstanceState(Bundle out) {
        ArrayList<Integer> codes = new ArrayList<>(b.values());
        ArrayList<String> keys = new ArrayList<>(b.keySet());
        out.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", codes);
        out.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", keys);
        out.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(d));
    }

    public final void onRestoreInstanceState(Bundle saved) {
        if (saved == null) {
            return;
        }
        ArrayList<Integer> codes = saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        if (launched != null) {
            d.addAll(launched);
        }
        for (int n = 0; n < keys.size(); n++) {
            a.put(codes.get(n), keys.get(n));
            b.put(keys.get(n), codes.get(n));
        }
    }

    private void registerKey(String key) {
        if (b.containsKey(key)) {
            return;
        }
        // Random codes from 0x10000 up, as the library picks them, above the codes an app picks by hand.
        int code = random.nextInt(0x7fff0000) + 0x10000;
        while (a.containsKey(code)) {
            code = random.nextInt(0x7fff0000) + 0x10000;
        }
        a.put(code, key);
        b.put(key, code);
    }

    public final class Result {
        final int resultCode;
        final Intent data;
        final Object value;
        final boolean parsed;

        Result(int resultCode, Intent data, Object value, boolean parsed) {
            this.resultCode = resultCode;
            this.data = data;
            this.value = value;
            this.parsed = parsed;
        }

        Object output(Object contract) {
            return parsed ? value : parse(contract, resultCode, data);
        }
    }

    public static final class Registered {
        public final Object contract;
        public final Callback callback;

        Registered(Object contract, Callback callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }
}
