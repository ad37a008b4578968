/*
 * Key-value persistence for policy settings, kept in process-wide static state. init picks MMKV
 * when it can be loaded and copies the old SharedPreferences values into it once; otherwise it
 * keeps the SharedPreferences file. Every encode, decode and remove helper then routes to
 * whichever backend is set, checking mmkv first. Until init succeeds, writes are dropped and reads
 * return defaults. A keystore-backed DeviceTokenStore is probed during init and, when usable,
 * holds the device token ahead of the general store.
 */
package app.policy3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TvStore {
    /**
     * After a successful init, only one of preferences and mmkv is in use, and the helpers test
     * mmkv first.
     */
    public static SharedPreferences preferences;
    public static MMKV mmkv;
    /**
     * Set only once a backend is in place; while it is false, a later init call retries
     * everything.
     */
    public static boolean initialized;
    /**
     * Null when the probe fails or the API level is below 23; storeDeviceToken then writes only to
     * the general store.
     */
    public static DeviceTokenStore deviceTokenStore;
    public static final TvStore INSTANCE = new TvStore();

    // 初始化存储：优先使用 MMKV，失败时退回 SharedPreferences。
    public final synchronized boolean init(Context context) {
        // Repeat calls after success return at once, without re-running the migration or the
        // token-store probe.
        if (initialized) {
            return true;
        }
        DeviceTokenStore tokenStore = null;
        boolean unlocked;
        // Below API 24 there is no locked-user state to check. From 24 on, credential-protected
        // storage is unreadable until the user unlocks after boot, so init returns false without
        // setting initialized and can be called again later.
        if (Build.VERSION.SDK_INT < 24) {
            unlocked = true;
        } else {
            try {
                Object service = context.getSystemService("user");
                UserManager manager;
                if (service instanceof UserManager) {
                    manager = (UserManager) service;
                } else {
                    manager = null;
                }
                unlocked = manager != null ? manager.isUserUnlocked() : true;
            } catch (Throwable error) {
                // 无法查询时按已解锁处理
                unlocked = true;
            }
        }

        if (!unlocked) {
            return false;
        }
        Context applicationContext = context.getApplicationContext();
        SharedPreferences legacy;
        try {
            // The legacy file is opened even when MMKV works, because it is the migration source.
            // A failure here leaves null, which migrate tolerates.
            legacy = applicationContext.getSharedPreferences("policy", 0);
        } catch (Throwable error) {
            legacy = null;
        }

        boolean ready;
        try {
            MMKV.m(applicationContext);
            MMKV store = MMKV.n();
            // migrate runs before mmkv is assigned, so if it throws, the catch falls back to
            // SharedPreferences and mmkv stays unset.
            migrate(legacy, store);
            mmkv = store;
            preferences = null;
            initialized = true;
            ready = true;
        } catch (Throwable error) {
            Log.w("TvStore", "MMKV unavailable; falling back to SharedPreferences", error);
            // On fallback the old file becomes the backend; if it could not be opened either, init
            // reports false.
            preferences = legacy;
            initialized = legacy != null;
            ready = initialized;
        }

        // The token store is probed after backend setup, whatever that setup's outcome was. The
        // candidate is kept only when probeKey returns true, and any exception leaves the token in
        // general storage.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                SharedPreferences secure = applicationContext.getApplicationContext()
                        .getSharedPreferences("policy_secure_v1", 0);
                DeviceTokenStore candidate = new DeviceTokenStore(secure);
                if (DeviceTokenStore.probeKey(candidate)) {
                    tokenStore = candidate;
                }
            } catch (Throwable error) {
                Log.w("DeviceTokenStore", "Keystore unavailable; keeping legacy token storage", error);
            }
        }
        deviceTokenStore = tokenStore;
        return ready;
    }

    /**
     * Returns false before init or for an empty token. Otherwise it saves the token in the secure
     * store when possible and keeps the general-store copy under device_token_v2 in step.
     */
    public final synchronized boolean storeDeviceToken(String token) {
        if (!initialized) {
            return false;
        } else {
            // The token is passed through D3.i_2.t1, and that result is what gets stored and
            // compared below.
            String trimmed = D3.i_2.t1(token).toString();
            if (trimmed.length() == 0) {
                return false;
            } else {
                String legacy = decodeString("device_token_v2", null);
                boolean legacyEmpty = false;
                if (legacy == null || legacy.length() == 0) {
                    legacyEmpty = true;
                }

                DeviceTokenStore store = deviceTokenStore;
                if (store != null && store.storeToken(trimmed)) {
                    // 安全存储成功时只同步已存在的旧副本
                    if (!legacyEmpty) {
                        encodeString("device_token_v2", trimmed);
                        flush();
                    }

                    return true;
                } else {
                    // With no secure store, or when it refuses the token, the general store holds
                    // the token. Since encodeString reports no result, success is judged by
                    // reading the key back and comparing it with v3.j_2.a.
                    encodeString("device_token_v2", trimmed);
                    flush();
                    return v3.j_2.a(decodeString("device_token_v2", null), trimmed);
                }
            }
        }
    }

    /**
     * Writes through MMKV when present and logs, rather than throws, when its write call returns
     * false. Otherwise it queues the write with SharedPreferences apply(), which returns at once
     * and persists in the background. With neither backend, the value is dropped.
     */
    public static void encodeString(String key, String value) {
        MMKV store = mmkv;
        if (store != null) {
            if (!store.j(key, value)) {
                Log.w("TvStore", "encode failed: ".concat(key));
            }
        } else {
            SharedPreferences prefs = preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor = editor.putString(key, value);
                    if (editor != null) {
                        editor.apply();
                    }
                }
            }
        }

    }

    // 写入后立即落盘，返回是否成功。
    public static boolean commitString(String key, String value) {
        // On the MMKV path, store.q runs only after a successful write. The preferences path uses
        // commit(), which blocks until the write is done and returns whether it succeeded.
        MMKV store = mmkv;
        if (store != null) {
            boolean written = store.j(key, value);
            if (written) {
                store.q();
                return written;
            }
            Log.w("TvStore", "encode failed: ".concat(key));
            return written;
        }
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor = editor.putString(key, value);
                if (editor != null) {
                    return editor.commit();
                }
            }
        }
        return false;
    }

    public static void encodeBool(String key, boolean value) {
        MMKV store = mmkv;
        if (store != null) {
            if (!store.l(key, value)) {
                Log.w("TvStore", "encode failed: ".concat(key));
            }
        } else {
            SharedPreferences prefs = preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor = editor.putBoolean(key, value);
                    if (editor != null) {
                        editor.apply();
                    }
                }
            }
        }

    }

    /**
     * Argument order is value then key, the reverse of encodeString and encodeBool; encodeInt uses
     * the same order as this method.
     */
    public static void encodeLong(long value, String key) {
        MMKV store = mmkv;
        if (store != null) {
            if (!store.i(value, key)) {
                Log.w("TvStore", "encode failed: ".concat(key));
            }
        } else {
            SharedPreferences prefs = preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor = editor.putLong(key, value);
                    if (editor != null) {
                        editor.apply();
                    }
                }
            }
        }

    }

    /**
     * The preferences path returns 0 when the key is missing, and so does the case with no
     * backend.
     */
    public static long decodeLong(String key) {
        MMKV store = mmkv;
        if (store != null) {
            return store.c(key);
        } else {
            SharedPreferences prefs = preferences;
            long value;
            if (prefs != null) {
                value = prefs.getLong(key, 0L);
            } else {
                value = 0L;
            }

            return value;
        }
    }

    public static void encodeInt(int value, String key) {
        MMKV store = mmkv;
        if (store != null) {
            if (!store.h(value, key)) {
                Log.w("TvStore", "encode failed: ".concat(key));
            }
        } else {
            SharedPreferences prefs = preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor = editor.putInt(key, value);
                    if (editor != null) {
                        editor.apply();
                    }
                }
            }
        }

    }

    public static int decodeInt(String key, int defaultValue) {
        MMKV store = mmkv;
        if (store != null) {
            return store.b(defaultValue, key);
        } else {
            SharedPreferences prefs = preferences;
            if (prefs != null) {
                return prefs.getInt(key, defaultValue);
            }
            return defaultValue;
        }
    }

    /**
     * The preferences path and the no-backend case both give false for a missing key.
     */
    public static boolean decodeBool(String key) {
        MMKV store = mmkv;
        if (store != null) {
            return store.a(key, false);
        } else {
            SharedPreferences prefs = preferences;
            boolean value = false;
            if (prefs != null) {
                value = prefs.getBoolean(key, false);
            }

            return value;
        }
    }

    /**
     * A null from MMKV falls through to the preferences check. defaultValue is returned whenever
     * no non-null value is found, so decodeString(key, null) yields null for a missing key.
     */
    public static String decodeString(String key, String defaultValue) {
        MMKV store = mmkv;
        if (store != null) {
            String cached = store.d(key, defaultValue);
            if (cached != null) {
                return cached;
            }
        }

        String stored = null;
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            stored = prefs.getString(key, defaultValue);
        }

        return stored == null ? defaultValue : stored;
    }

    public static void remove(String key) {
        MMKV store = mmkv;
        if (store != null) {
            store.o(key);
        } else {
            SharedPreferences prefs = preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor = editor.remove(key);
                    if (editor != null) {
                        editor.apply();
                    }
                }
            }
        }

    }

    /**
     * Does nothing on the SharedPreferences backend, whose writes have already been handed to
     * apply() or commit().
     */
    public static void flush() {
        MMKV store = mmkv;
        if (store != null) {
            store.q();
        }

    }

    // 一次性把旧 SharedPreferences 的值复制进 MMKV，并用标记避免重复迁移。
    public static void migrate(SharedPreferences old, MMKV store) {
        // Only the six value types SharedPreferences can hold are copied, each through the
        // matching store call. The marker is written even when old is null or empty, so values
        // added to the old file afterwards are not copied by a later call.
        if (!store.a("__migrated_from_sp_v1", false)) {
            if (old != null) {
                Map all = old.getAll();
                if (all != null) {
                    Set entries = all.entrySet();
                    if (entries != null) {
                        Iterator it = entries.iterator();

                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            if (value instanceof String) {
                                store.j(key, (String) value);
                            } else if (value instanceof Boolean) {
                                store.l(key, (Boolean) value);
                            } else if (value instanceof Integer) {
                                store.h(((Number) value).intValue(), key);
                            } else if (value instanceof Long) {
                                store.i(((Number) value).longValue(), key);
                            } else if (value instanceof Float) {
                                store.g(key, ((Number) value).floatValue());
                            } else if (value instanceof Set) {
                                store.k(key, (Set) value);
                            }
                        }
                    }
                }
            }

            // The marker is set after the loop and is followed by store.q. An exception mid-copy
            // therefore leaves it unset, and the whole copy runs again the next time init reaches
            // migrate.
            store.l("__migrated_from_sp_v1", true);
            store.q();
        }

    }
}
