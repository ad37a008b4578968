/*
 * The user's arrangement of the home screen: the order of tiles by key, the folders (id, name,
 * member keys in order) and the hidden keys. Kept in prefs "launcher" under "layout" as JSON and
 * written after every edit. Keys the layout has never seen (a newly installed app) are placed by
 * AppRegistry after the known ones. Folder ids are "folder:<n>".
 */
package app.layout;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LayoutState {
    /** Home order: app keys and folder ids. */
    public final List<String> order = new ArrayList<>();
    /** Folder id to its member keys, in order. */
    public final Map<String, List<String>> folders = new LinkedHashMap<>();
    /** Folder id to its name. */
    public final Map<String, String> folderNames = new LinkedHashMap<>();
    public final List<String> hidden = new ArrayList<>();
    private int nextFolder = 1;
    private final SharedPreferences prefs;

    private LayoutState(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static LayoutState load(Context context) {
        LayoutState state = new LayoutState(
                context.getApplicationContext().getSharedPreferences("launcher", Context.MODE_PRIVATE));
        try {
            JSONObject o = new JSONObject(state.prefs.getString("layout", "{}"));
            addAll(state.order, o.optJSONArray("order"));
            addAll(state.hidden, o.optJSONArray("hidden"));
            JSONObject folders = o.optJSONObject("folders");
            if (folders != null) {
                for (Iterator<String> it = folders.keys(); it.hasNext(); ) {
                    String id = it.next();
                    JSONObject f = folders.getJSONObject(id);
                    List<String> members = new ArrayList<>();
                    addAll(members, f.optJSONArray("members"));
                    state.folders.put(id, members);
                    state.folderNames.put(id, f.optString("name"));
                }
            }
            state.nextFolder = Math.max(1, o.optInt("next", 1));
        } catch (JSONException e) {
            android.util.Log.w("AerialLauncher", "layout unreadable, starting afresh", e);
        }
        return state;
    }

    private static void addAll(List<String> into, JSONArray array) throws JSONException {
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) into.add(array.getString(i));
    }

    public synchronized void save() {
        try {
            JSONObject folders = new JSONObject();
            for (Map.Entry<String, List<String>> e : this.folders.entrySet()) {
                folders.put(e.getKey(), new JSONObject().put("name", folderNames.get(e.getKey()))
                        .put("members", new JSONArray(e.getValue())));
            }
            JSONObject o = new JSONObject().put("order", new JSONArray(order)).put("hidden", new JSONArray(hidden))
                    .put("folders", folders).put("next", nextFolder);
            prefs.edit().putString("layout", o.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds keys not yet placed (new apps) at the end of the home order. */
    public synchronized void place(List<String> keys) {
        for (String key : keys) {
            if (!order.contains(key) && !hidden.contains(key) && folderOf(key) == null) order.add(key);
        }
    }

    /** The folder holding key, or null. */
    public synchronized String folderOf(String key) {
        for (Map.Entry<String, List<String>> e : folders.entrySet()) {
            if (e.getValue().contains(key)) return e.getKey();
        }
        return null;
    }

    /** Takes key out of wherever it is; returns the list and index it left (for putting something there). */
    private Object[] detach(String key) {
        int at = order.indexOf(key);
        if (at >= 0) {
            order.remove(at);
            return new Object[] { order, at };
        }
        String folder = folderOf(key);
        if (folder != null) {
            List<String> members = folders.get(folder);
            at = members.indexOf(key);
            members.remove(at);
            return new Object[] { members, at };
        }
        hidden.remove(key);
        return new Object[] { order, order.size() };
    }

    /** Puts key where target is (before it), in the home order or in target's folder. */
    public synchronized void move(String key, String target) {
        if (key.equals(target)) return;
        detach(key);
        List<String> list = order;
        int at = order.indexOf(target);
        if (at < 0) {
            String folder = folderOf(target);
            if (folder != null) {
                list = folders.get(folder);
                at = list.indexOf(target);
            }
        }
        if (at < 0) at = list.size();
        list.add(at, key);
        dropEmptyFolders();
        save();
    }

    /** Puts key into target's folder; a plain target becomes a new folder holding both. */
    public synchronized void moveIn(String key, String target) {
        if (key.equals(target)) return;
        String folder = folders.containsKey(target) ? target : folderOf(target);
        if (folder == null) {
            folder = newFolderAt(target, "");
            detach(target);
            folders.get(folder).add(target);
        }
        detach(key);
        folders.get(folder).add(key);
        dropEmptyFolders();
        save();
    }

    /** Puts key into the folder named by id; an unknown or empty id makes a new folder where key is. */
    public synchronized void intoFolder(String key, String folder) {
        if (!folders.containsKey(folder)) folder = newFolderAt(key, "");
        detach(key);
        folders.get(folder).add(key);
        dropEmptyFolders();
        save();
    }

    private String newFolderAt(String key, String name) {
        String id = "folder:" + nextFolder++;
        folders.put(id, new ArrayList<>());
        folderNames.put(id, name);
        int at = order.indexOf(key);
        order.add(at >= 0 ? at : order.size(), id);
        return id;
    }

    public synchronized void hide(String key) {
        detach(key);
        hidden.add(key);
        dropEmptyFolders();
        save();
    }

    public synchronized void unhide(String key) {
        if (hidden.remove(key)) order.add(key);
        save();
    }

    /** Takes key out of its folder and puts it right after the folder. */
    public synchronized void unfolder(String key) {
        String folder = folderOf(key);
        if (folder == null) return;
        folders.get(folder).remove(key);
        int at = order.indexOf(folder);
        order.add(at >= 0 ? at + 1 : order.size(), key);
        dropEmptyFolders();
        save();
    }

    /** Dissolves the folder; its members take its place in order. */
    public synchronized void ungroup(String folder) {
        List<String> members = folders.remove(folder);
        folderNames.remove(folder);
        if (members == null) return;
        int at = order.indexOf(folder);
        if (at >= 0) {
            order.remove(at);
            order.addAll(at, members);
        } else {
            order.addAll(members);
        }
        save();
    }

    public synchronized void rename(String folder, String name) {
        if (!folders.containsKey(folder)) return;
        folderNames.put(folder, name);
        save();
    }

    private void dropEmptyFolders() {
        for (Iterator<Map.Entry<String, List<String>>> it = folders.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, List<String>> e = it.next();
            if (e.getValue().isEmpty()) {
                it.remove();
                folderNames.remove(e.getKey());
                order.remove(e.getKey());
            }
        }
    }
}
