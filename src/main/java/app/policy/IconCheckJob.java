/*
 * A two-argument suspend job that calls the backend, with kind choosing between two requests. f
 * calls i to get a fresh copy bound to its receiver, then runs that copy's l directly. Kind 0
 * posts the icon names to /icons/check and gathers the names in the response's "result" array. Any
 * other kind posts the list as rule-usage events and ignores the response. Each branch catches
 * every Throwable, so failures come back inside the returned f3.j_2 and are never thrown.
 */
package app.policy;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IconCheckJob extends m3.i_2 implements u3.e_2 {

    /**
     * Set by i on each fresh copy.
     */
    public Object receiver;
    // 0: check icons online, otherwise: upload rule usage events
    public final int kind;
    public final List iconNames;

    public IconCheckJob(List list, k3.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.iconNames = list;
    }

    @Override
    public final k3.c_2 i(Object receiver, k3.c_2 continuation) {
        // Each invocation gets its own instance carrying the same names and kind, so no call
        // reuses or changes this object.
        IconCheckJob job = new IconCheckJob(iconNames, continuation, kind);
        job.receiver = receiver;
        return job;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // No suspension happens between building the copy and running it, so f3.n_2.a is passed
        // straight in as the resumed value.
        return ((IconCheckJob) i(scope, (k3.c_2) continuation)).l(f3.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        switch (kind) {
            case 0: {
                app.policy3.Y_2.Y(result);
                List list = iconNames;
                Object assemble;
                try {
                    // An empty list skips the network entirely. The result is then g3.x_2.h.
                    if (!list.isEmpty()) {
                        JSONArray namesArray = new JSONArray();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // The cast to String throws ClassCastException for a non-String
                            // element, and the catch at the end of this branch absorbs it.
                            namesArray.put((String) it.next());
                        }
                        // The body is a JSON array of the names, so ["a","b"] is sent as the text
                        // ["a","b"]. The credential is read again on every call.
                        JSONObject resp = ApiClient.sendRequest(ApiClient.INSTANCE, "POST", "/icons/check", ApiClient.readDeviceCredential(), namesArray.toString(), null, 0, null, 112);
                        JSONArray arrayOptJSONArray = resp.optJSONArray("result");
                        // A missing or non-array "result" counts as empty, which yields an empty
                        // collection rather than an error.
                        if (arrayOptJSONArray == null) {
                            arrayOptJSONArray = new JSONArray();
                        }
                        h3.g_2 collection = new h3.g_2();
                        int length = arrayOptJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            // Each entry is read as a string, with "" as the fallback. Entries for
                            // which D3.i_2.d1 returns true are dropped before collecting.
                            String missed = arrayOptJSONArray.optString(i, "");
                            if (D3.i_2.d1(missed)) {
                                missed = null;
                            }
                            if (missed != null) {
                                collection.add(missed);
                            }
                        }
                        assemble = app.policy3.Y_2.i(collection);
                    } else {
                        assemble = g3.x_2.h;
                    }
                } catch (Throwable th) {
                    // Network, JSON and cast failures all land here. The value from
                    // app.policy3.Y_2.o replaces the result.
                    assemble = app.policy3.Y_2.o(th);
                }
                return new f3.j_2(assemble);
            }
            default: {
                app.policy3.Y_2.Y(result);
                List list = iconNames;
                Object outcome;
                try {
                    if (!list.isEmpty()) {
                        // The list is wrapped under the "events" key. Nothing is sent when the
                        // list is empty, and the outcome is f3.n_2.a either way.
                        JSONObject body = new JSONObject().put("events", app.policy3.Y_2.a0(list));
                        ApiClient.sendJsonRequest("POST", "/devices/current/rule-usage", ApiClient.readDeviceCredential(), body, 48);
                    }
                    outcome = f3.n_2.a;
                } catch (Throwable th) {
                    outcome = app.policy3.Y_2.o(th);
                }
                return new f3.j_2(outcome);
            }
        }
    }
}
