/*
 * The queue of quiz attempts (attempt JSON, as GatewayClient.submitAttempt sends them) still to be
 * uploaded to the gateway. It is kept in the app's store (TvStore) as a JSON array of strings, so
 * it survives a restart; TvTaskLambda (case 5) drains it in order, one submit at a time, holding
 * lock while it reads or rewrites the list.
 */
package app.quiz;

import app.policy3.TvStore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class PendingUploadStore {
    public static final PendingUploadStore INSTANCE = new PendingUploadStore();
    public static final Object lock = new Object();
    private static final String KEY = "quiz.pendingUploads";

    private PendingUploadStore() {
    }

    /** The queued attempts, oldest first; an unreadable list counts as empty. */
    public static ArrayList<String> loadPending() {
        ArrayList<String> pending = new ArrayList<>();
        String raw = TvStore.decodeString(KEY, null);
        if (raw == null || raw.isEmpty()) {
            return pending;
        }
        try {
            JSONArray array = new JSONArray(raw);
            for (int i = 0; i < array.length(); i++) {
                pending.add(array.getString(i));
            }
        } catch (JSONException e) {
            pending.clear();
        }
        return pending;
    }

    public static void savePending(ArrayList<String> pending) {
        TvStore.commitString(KEY, new JSONArray(pending).toString());
    }
}
