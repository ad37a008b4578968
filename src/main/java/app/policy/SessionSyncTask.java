/*
 * Runs one of seven small suspend jobs chosen by variant: uploading the app list or a single icon
 * as JSON, resetting or clamping UI state, vetting a downloaded update APK, or forwarding a key
 * and value to a callback. A caller builds a task with one of the constructors. The coroutine
 * machinery then calls create to get a fresh copy bound to the scope, and invoke drives
 * invokeSuspend on that copy. The three slots subject, primary and secondary hold each variant's
 * inputs. create must keep every value in the same slot, because invokeSuspend reads them by slot
 * position.
 */
package app.policy;

import kotlinx.coroutines.CoroutineScope;
import app.compose.state.Counter;
import androidx.compose.runtime.MutableState;
import app.compose.state.ReadableState;
import app.diagnostics.AppLogger;
import app.policy3.ResultUtils;
import app.update.BlockReason;
import app.update.UpdateManager;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

import app.lang.Failure;
import app.lang.FailureUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.resources.StringResources;
import kotlin.jvm.functions.Function2;
import v3.Intrinsics;

/**
 * Suspend block shared by several call sites; {@link #variant} selects which one runs:
 * 0 uploads the app list, 1 uploads an icon, 2 and 3 update UI state, 4 checks a
 * downloaded update APK, 5 and 6 forward values to a callback.
 */
public final class SessionSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set at construction and never changed; 0 through 5 pick the matching case, and any other
     * value falls into the default branch, which forwards two strings.
     */
    public final int variant;
    /**
     * Not final because variants 0 and 1 receive their CoroutineScope here only in create; for the
     * other variants it holds a state, package info or callback given to the constructor.
     */
    public Object subject;
    /**
     * Variant-specific input; in variant 1 it is the base64 icon data, while the icon hash sits in
     * secondary.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * General constructor used by variants 2 and 4 and by create; the caller supplies the variant,
     * so the slot meanings must match the case that reads them.
     */
    public SessionSyncTask(Object subject, Object primary, Object secondary, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Variant 0 constructor; subject stays null until create stores the scope in it.
     */
    public SessionSyncTask(List list, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.primary = list;
        this.secondary = str;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Variants 0, 1 and 4 return invokeSuspend's value, which is a FailureUtil wrapper or a
        // BlockReason; the others run for their side effects and always return Unit.
        switch (variant) {
            case 0:
                return ((SessionSyncTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SessionSyncTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                SessionSyncTask task = (SessionSyncTask) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SessionSyncTask task = (SessionSyncTask) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((SessionSyncTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                SessionSyncTask task = (SessionSyncTask) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                SessionSyncTask task = (SessionSyncTask) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Builds a new task with the same inputs in the same slots; only variants 0 and 1 use the
        // receiver, storing it as subject, while the others ignore it.
        switch (this.variant) {
            case 0: {
                SessionSyncTask task = new SessionSyncTask((List) this.primary, (String) this.secondary, continuation);
                task.subject = receiver;
                return task;
            }
            case 1: {
                // Arguments go in reversed order because this constructor puts its first argument
                // in secondary, so the hash and data end up where invokeSuspend reads them.
                SessionSyncTask task = new SessionSyncTask((String) this.secondary, (String) this.primary, continuation);
                task.subject = receiver;
                return task;
            }
            case 2:
                return new SessionSyncTask((MutableState) this.subject, (Counter) this.primary, (MutableState) this.secondary, continuation, 2);
            case 3:
                return new SessionSyncTask((List) this.primary, (MutableState) this.subject, (MutableState) this.secondary, continuation);
            case 4:
                return new SessionSyncTask((PackageInfo) this.subject, (Context) this.primary, (File) this.secondary, continuation, 4);
            case 5:
                return new SessionSyncTask((Function2) this.subject, (String) this.secondary, (LinkedHashMap) this.primary, continuation, 5);
            default:
                return new SessionSyncTask((Function2) this.subject, (String) this.secondary, (String) this.primary, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Object outcome = Unit.INSTANCE;
        Object primaryValue = this.primary;
        Object secondaryValue = this.secondary;
        switch (variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultUtils.throwOnFailure(result);
                Iterable apps = (List) primaryValue;
                String deviceId = (String) secondaryValue;
                try {
                    JSONArray appsArray = new JSONArray();
                    for (AppUpload appUpload : (Iterable<AppUpload>) apps) {
                        // Each app becomes an object with appName, packageName and appIcon, added
                        // to the array in list order.
                        JSONObject appObject = new JSONObject().put("appName", appUpload.appName).put("packageName", appUpload.packageName);
                        String appIcon = appUpload.appIcon;
                        // JSONObject.put with a null value removes the key, so replacing a null
                        // icon keeps appIcon present in every entry.
                        if (appIcon == null) {
                            appIcon = "";
                        }
                        appsArray.put(appObject.put("appIcon", appIcon));
                    }
                    // The whole list goes out in one PUT together with the device id; any
                    // exception from building or sending is caught below.
                    JSONObject body = new JSONObject().put("deviceId", deviceId).put("apps", appsArray);
                    ApiClient.requestJson("PUT", "/devices/current/apps", ApiClient.readDeviceCredential(), body, 48);
                } catch (Throwable th) {
                    // A failure replaces Unit as the outcome instead of propagating, so the caller
                    // sees errors only through the returned FailureUtil.
                    outcome = ResultUtils.failureOf(th);
                }
                return new FailureUtil(outcome);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultUtils.throwOnFailure(result);
                String iconHash = (String) secondaryValue;
                String base64Data = (String) primaryValue;
                try {
                    // Same pattern as variant 0: one POST carrying the hash and data, with errors
                    // captured into the returned wrapper instead of thrown.
                    JSONObject body = new JSONObject().put("iconHash", iconHash).put("base64Data", base64Data);
                    ApiClient.requestJson("POST", "/icons/upload", ApiClient.readDeviceCredential(), body, 48);
                } catch (Throwable th) {
                    outcome = ResultUtils.failureOf(th);
                }
                return new FailureUtil(outcome);
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                MutableState firstState = (MutableState) this.subject;
                Boolean hidden = Boolean.FALSE;
                // Both boolean states are set to false and the counter to 0; nothing here is
                // caught, so an exception from a setter propagates.
                firstState.setValue(hidden);
                ((Counter) primaryValue).setCount(0);
                ((MutableState) secondaryValue).setValue(hidden);
                return outcome;
            }
            case 3: {
                MutableState indexState = (MutableState) secondaryValue;
                List list = (List) primaryValue;
                ResultUtils.throwOnFailure(result);
                ReadableState enabledState = (MutableState) this.subject;
                // Keep the selected index inside the list bounds.
                if ((Boolean) enabledState.getValue()) {
                    // Clamping runs only while enabledState holds true; otherwise an out-of-range
                    // index is left as it is.
                    int size = list.size();
                    int index = ((Number) indexState.getValue()).intValue();
                    // Example: with 3 items, a stored index of 3 or -1 is out of range and is
                    // replaced, and a negative lastIndex result falls back to 0.
                    if (index < 0 || index >= size) {
                        int lastIndex = ResultUtils.lastIndex(list);
                        indexState.setValue(lastIndex >= 0 ? lastIndex : 0);
                    }
                }
                return outcome;
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                PackageInfo packageInfo = (PackageInfo) this.subject;
                // Stays 0 unless the file is present and non-empty, hashes, and opens as a zip
                // with at least one entry; a 0 here ends as Corrupt.
                int zipOk = 0;
                BlockReason reason;
                // Checks run in order and the first failing one sets the reason: missing package
                // info, then build origin, then version code, then the file itself.
                if (packageInfo == null) {
                    reason = BlockReason.Download;
                } else {
                    UpdateManager manager = UpdateManager.INSTANCE;
                    if (!UpdateManager.isOfficialBuild((Context) primaryValue, packageInfo)) {
                        reason = BlockReason.NotOfficial;
                    } else if (UpdateManager.versionCode(packageInfo) < 131032L) {
                        reason = BlockReason.NotNewer;
                    } else {
                        // The downloaded APK is only accepted when it hashes and opens as a non-empty zip.
                        File file = (File) secondaryValue;
                        // A missing or zero-length file skips hashing and the zip test entirely,
                        // so it ends as Corrupt without a log line.
                        if (file.isFile() && file.length() > 0L) {
                            Object digestResult;
                            try {
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                FileInputStream stream = new FileInputStream(file);
                                try {
                                    // Reads in 64 KiB chunks, so a large APK is hashed without
                                    // loading the whole file.
                                    byte[] buffer = new byte[65536];
                                    while (true) {
                                        int read = stream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        digest.update(buffer, 0, read);
                                    }
                                } catch (Throwable readError) {
                                    // On a read error the stream is closed with the error attached
                                    // and the error is rethrown; the outer catch then turns it
                                    // into a failure value.
                                    StringResources.closeFinally(stream, readError);
                                    throw readError;
                                }
                                // Closed explicitly on the success path, since the catch above
                                // covers only errors.
                                stream.close();
                                byte[] hash = digest.digest();
                                StringBuilder builder = new StringBuilder();
                                builder.append("");
                                int count = 0;
                                // Each of the 32 SHA-256 bytes becomes two lowercase hex digits,
                                // for a 64-character string; a byte of -1 formats as ff.
                                for (int position = 0; position < hash.length; position++) {
                                    byte value = hash[position];
                                    if (++count > 1) {
                                        builder.append("");
                                    }
                                    builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                                }
                                builder.append("");
                                digestResult = builder.toString();
                            } catch (Throwable th) {
                                digestResult = ResultUtils.failureOf(th);
                            }
                            // Any failure while hashing leaves sha256 null, which skips the zip
                            // test and so yields Corrupt.
                            String sha256 = (String) (digestResult instanceof Failure ? null : digestResult);
                            if (sha256 != null) {
                                Object zipResult;
                                try {
                                    ZipFile zipFile = new ZipFile(file);
                                    boolean hasEntries;
                                    try {
                                        // Only the first entry is probed; an archive that opens
                                        // but holds no entries still counts as not ok.
                                        hasEntries = zipFile.entries().hasMoreElements();
                                    } catch (Throwable entriesError) {
                                        StringResources.closeFinally(zipFile, entriesError);
                                        throw entriesError;
                                    }
                                    zipFile.close();
                                    zipResult = hasEntries;
                                } catch (Throwable th) {
                                    zipResult = ResultUtils.failureOf(th);
                                }
                                Boolean fallback = Boolean.FALSE;
                                // An exception while opening or reading the zip counts as false
                                // instead of aborting the check.
                                zipOk = ((Boolean) (zipResult instanceof Failure ? fallback : zipResult)).booleanValue() ? 1 : 0;
                                g3.m_2 logger = AppLogger.logger;
                                // Logged only when hashing succeeded, with size, digest and zip
                                // result together.
                                AppLogger.log("update: apk " + file.length() + " bytes sha256=" + sha256 + " zipOk="
                                        + (zipOk != 0));
                            }
                        }
                        // null is the result only when every check passed.
                        reason = zipOk == 0 ? BlockReason.Corrupt : null;
                    }
                }
                return reason;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                ((Function2) this.subject).invoke((String) secondaryValue, Intrinsics.areEqual(((LinkedHashMap) primaryValue).get("pinned"), "1"));
                return outcome;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                ((Function2) this.subject).invoke((String) secondaryValue, (String) primaryValue);
                return outcome;
            }
        }
    }

    /**
     * Variant 1 constructor: the hash goes to secondary and the data to primary, matching the
     * reads in invokeSuspend.
     */
    public SessionSyncTask(String iconHash, String base64Data, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.secondary = iconHash;
        this.primary = base64Data;
    }

    /**
     * Variant 3 constructor, also used by create for that variant, with the list, enabled flag and
     * index in fixed slots.
     */
    public SessionSyncTask(List list, MutableState enabledState, MutableState indexState, Continuation continuation) {
        super(2, continuation);
        this.variant = 3;
        this.primary = list;
        this.subject = enabledState;
        this.secondary = indexState;
    }

    /**
     * Used for variants 5 and 6: the value is a LinkedHashMap for 5 and a String for 6, both
     * accepted as Serializable.
     */
    public SessionSyncTask(Function2 callback, String key, Serializable value, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = callback;
        this.secondary = key;
        this.primary = value;
    }
}
