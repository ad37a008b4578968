/*
 * Runs one of seven small background jobs on the single captured object L$0, chosen by the id
 * given at construction. invoke builds a fresh copy through create, which re-casts L$0 to the type
 * that id expects, and then runs invokeSuspend with Unit. invokeSuspend switches on the same id.
 * The jobs query the gateway for a token's unlock status, signal a quiz start, show a dialog,
 * import a photo stream as a resized JPEG, decode a bitmap file, build a blurred thumbnail, and
 * delete avatar files missing from a keep set. Any throwable leaves invokeSuspend unchanged
 * through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashSet;

import org.json.JSONObject;

import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.policy3.PolicyCue;
import app.policy3.PolicyCueDispatcher;
import app.policy3.ResultUtils;
import app.quiz.GatewayClient;
import app.quiz.catalog.QuizRun;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.BitmapFilters;
import app.theme.Dimens;

public final class AvatarBackgroundTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements u3.Function2 {
    /**
     * Selects the job in both create and invokeSuspend. Ids 0 to 5 are handled explicitly, and any
     * other value falls to the avatar-pruning job, which create rebuilds with id 6.
     */
    public final int $r8$classId;
    /**
     * The one input each job reads. Its runtime type must match the id: a MutableState holding a
     * String token, a QuizRun, an android.app.Dialog, an InputStream, a File, a W.Bitmap2 or a HashSet of
     * names. A mismatch makes the cast in create throw ClassCastException.
     */
    public final Object L$0;

    public AvatarBackgroundTask(Object obj, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.L$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Ids 1, 2 and the default return Unit whatever invokeSuspend produced. Ids 0, 3, 4 and 5
        // return the value of invokeSuspend, which carries the job's result.
        switch (i) {
            case 0:
                return ((AvatarBackgroundTask) create(coroutineScope, continuation)).invokeSuspend(f3.Unit.INSTANCE);
            case 1:
                AvatarBackgroundTask avatarBackgroundTask = (AvatarBackgroundTask) create(coroutineScope, continuation);
                f3.Unit unit = f3.Unit.INSTANCE;
                avatarBackgroundTask.invokeSuspend(unit);
                return unit;
            case 2:
                AvatarBackgroundTask avatarBackgroundTask2 = (AvatarBackgroundTask) create(coroutineScope, continuation);
                f3.Unit unit2 = f3.Unit.INSTANCE;
                avatarBackgroundTask2.invokeSuspend(unit2);
                return unit2;
            case 3:
                return ((AvatarBackgroundTask) create(coroutineScope, continuation)).invokeSuspend(f3.Unit.INSTANCE);
            case 4:
                return ((AvatarBackgroundTask) create(coroutineScope, continuation)).invokeSuspend(f3.Unit.INSTANCE);
            case 5:
                return ((AvatarBackgroundTask) create(coroutineScope, continuation)).invokeSuspend(f3.Unit.INSTANCE);
            default:
                AvatarBackgroundTask avatarBackgroundTask3 = (AvatarBackgroundTask) create(coroutineScope, continuation);
                f3.Unit unit3 = f3.Unit.INSTANCE;
                avatarBackgroundTask3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each invocation gets a new task with the same id and input. The receiver argument obj is
        // not used, so a job always works on the captured L$0.
        switch (this.$r8$classId) {
            case 0:
                return new AvatarBackgroundTask((MutableState) this.L$0, continuation, 0);
            case 1:
                return new AvatarBackgroundTask((QuizRun) this.L$0, continuation, 1);
            case 2:
                return new AvatarBackgroundTask((android.app.Dialog) this.L$0, continuation, 2);
            case 3:
                return new AvatarBackgroundTask((InputStream) this.L$0, continuation, 3);
            case 4:
                return new AvatarBackgroundTask((File) this.L$0, continuation, 4);
            case 5:
                return new AvatarBackgroundTask((W.h_2) this.L$0, continuation, 5);
            default:
                return new AvatarBackgroundTask((HashSet) this.L$0, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String path;
        Object obj2;
        int isLandscapeOrientation;
        File createTempFile;
        String options;
        try {
            int i = this.$r8$classId;
            f3.Unit unit = f3.Unit.INSTANCE;
            String str = "photo:";
            // Shared null result, which jobs 0, 3 and 4 return when they have nothing to give.
            Object obj3 = null;
            // Starting sample size for the photo job; it doubles while the image stays large.
            int inSampleSize = 1;
            int i2 = 0;
            Object obj4 = this.L$0;
            switch (i) {
                case 0:
                    ResultUtils.throwOnFailure(obj);
                    GatewayClient gatewayClient = GatewayClient.INSTANCE;
                    float base = Dimens.base;
                    String str2 = (String) ((MutableState) obj4).getValue();
                    v3.Intrinsics.checkNotNullParameter("token", str2);
                    String deviceToken = GatewayClient.getDeviceToken();
                    // Without a device token no request is sent and the job returns null.
                    if (deviceToken != null) {
                        String encode = URLEncoder.encode(str2, "UTF-8");
                        // The request path is the gateway base URL, then
                        // /v1/device/unlock-status?token= and the URL-encoded token. The device
                        // token and device number are sent along with it.
                        String fetchString = GatewayClient.fetchString(A1.t_2.O(gatewayClient.getGatewayBaseUrl(), "/v1/device/unlock-status?token=", encode), deviceToken, GatewayClient.getOrCreateDeviceNo());
                        if (fetchString != null) {
                            // Malformed JSON does not escape the job: the parse failure is wrapped
                            // and then treated as no answer.
                            try {
                                obj2 = new JSONObject(fetchString);
                            } catch (Throwable th) {
                                obj2 = ResultUtils.wrapFailure(th);
                            }
                            JSONObject jSONObject = (JSONObject) (obj2 instanceof f3.Failure ? null : obj2);
                            // Only code 0 counts as success. A missing code reads as -1, so the
                            // job returns null.
                            if (jSONObject != null && jSONObject.optInt("code", -1) == 0) {
                                JSONObject optJSONObject = jSONObject.optJSONObject("data");
                                if (optJSONObject != null) {
                                    // Missing fields default to unlocked false and valid true, so
                                    // a data object of {} gives the pair (false, true).
                                    Boolean valueOf = Boolean.valueOf(optJSONObject.optBoolean("unlocked", false));
                                    Boolean valueOf2 = Boolean.valueOf(optJSONObject.optBoolean("valid", true));
                                    obj3 = new f3.ColorPair(valueOf, valueOf2);
                                }
                            }
                        }
                    }
                    return obj3;
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    long currentTimeMillis = System.currentTimeMillis();
                    QuizRun quizRun = (QuizRun) obj4;
                    long j = currentTimeMillis - quizRun.startedAt;
                    // QUIZ_START is signalled only for a fresh run: first item, no submissions,
                    // and started no more than 5000 ms ago. A run started 3000 ms ago dispatches.
                    // One started 6000 ms ago does not, and neither does one whose start time lies
                    // in the future, because j is then negative.
                    if (quizRun.index == 0 && quizRun.submissions.isEmpty() && 0 <= j && j < 5001) {
                        app.flow.CueLane executor = PolicyCueDispatcher.executor;
                        PolicyCueDispatcher.dispatchCue(PolicyCue.QUIZ_START);
                    }
                    return unit;
                case 2:
                    ResultUtils.throwOnFailure(obj);
                    ((android.app.Dialog) obj4).show();
                    return unit;
                case 3:
                    ResultUtils.throwOnFailure(obj);
                    Context context = AerialBackdrop.app;
                    // The photo job needs the application context held by AerialBackdrop. If that
                    // context was never set, this throws before any file is created.
                    if (context == null) {
                        v3.Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    // The stream is copied to a temp file in the cache directory so it can be
                    // decoded twice, once for bounds and once for pixels. The finally block
                    // deletes this file on every exit, including the early null returns.
                    createTempFile = File.createTempFile("upload", ".bin", context.getCacheDir());
                    try {
                        v3.Intrinsics.checkNotNull(createTempFile);
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        InputStream inputStream = (InputStream) obj4;
                        try {
                            // If the copy fails, the output stream is closed with the copy failure
                            // kept as the primary error, and that error is rethrown.
                            kotlin.io.ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                        } catch (Throwable th4) {
                            try {
                                throw th4;
                            } catch (Throwable th5) {
                                q1.d_2.k(fileOutputStream, th4);
                                throw th5;
                            }
                        }
                        fileOutputStream.close();
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        // Reads only the dimensions, so no pixel memory is allocated.
                        options2.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(createTempFile.getPath(), options2);
                        int i3 = options2.outWidth;
                        // A width of zero or less means the data could not be read as an image, so
                        // the job returns null.
                        if (i3 <= 0) {
                            return obj3;
                        }
                        int readOrientation = BitmapFilters.readOrientation(createTempFile);
                        // For orientation codes 5 to 8 the stored height is measured in place of
                        // the width when choosing the sample size.
                        if (readOrientation == 5 || readOrientation == 6 || readOrientation == 7 || readOrientation == 8) {
                            isLandscapeOrientation = 1;
                        } else {
                            isLandscapeOrientation = 0;
                        }
                        if (isLandscapeOrientation != 0) {
                            i3 = options2.outHeight;
                        }
                        // Doubles the sample size while the side divided by twice the current size
                        // is still at least 2560. A 6000-pixel side gives 3000 at the first test,
                        // so the size becomes 2; 6000/4 = 1500 then stops the loop. A 12000-pixel
                        // side ends at 4, and any side under 5120 stays at 1.
                        while (i3 / (inSampleSize * 2) >= 2560) {
                            inSampleSize *= 2;
                        }
                        path = createTempFile.getPath();
                        BitmapFactory.Options options1 = new BitmapFactory.Options();
                        options1.inSampleSize = inSampleSize;
                        // Decodes at the chosen sample size. A null result returns null, and the
                        // temp file is still removed.
                        Bitmap decodeFile = BitmapFactory.decodeFile(path, options1);
                        if (decodeFile == null) {
                            return obj3;
                        }
                        // The bitmap returned by BitmapFilters.applyOrientation for this
                        // orientation code is the one that gets saved.
                        Bitmap applyOrientation = BitmapFilters.applyOrientation(decodeFile, readOrientation);
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AudioScreenKt.checkRadix(36);
                        // The file name is the current time in milliseconds written in base 36.
                        // For example, 1000 ms is 27·36 + 28, which gives "rs".
                        options = Long.toString(currentTimeMillis2, 36);
                        v3.Intrinsics.checkNotNullExpressionValue("toString(...)", options);
                        AerialBackdrop aerialBackdrop = AerialBackdrop.INSTANCE;
                        File file = AerialBackdrop.getPhotosDir();
                        // The file is written as <name>.jpg into the directory currently held by
                        // AerialBackdrop.photosDirFlow, at JPEG quality 90.
                        FileOutputStream fileOutputStream2 = new FileOutputStream(new File(file, options + ".jpg"));
                        try {
                            applyOrientation.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream2);
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } catch (Throwable th3) {
                                q1.d_2.k(fileOutputStream2, th2);
                                throw th3;
                            }
                        }
                        fileOutputStream2.close();
                        // The bitmap is recycled once it is written. The caller receives only the
                        // "photo:" reference, such as photo:rs.
                        applyOrientation.recycle();
                        return str + options;
                    } finally {
                        createTempFile.delete();
                    }
                case 4:
                    ResultUtils.throwOnFailure(obj);
                    File file2 = (File) obj4;
                    // A missing file returns null without decoding. An existing file that cannot
                    // be decoded also yields null, from decodeFile.
                    if (file2.exists()) {
                        return BitmapFactory.decodeFile(file2.getPath());
                    }
                    return obj3;
                case 5:
                    ResultUtils.throwOnFailure(obj);
                    Bitmap load = W.i_2.a((W.h_2) obj4);
                    // Shrinks the loaded bitmap to a quarter of each side, then to a fixed 16 by 9
                    // pixels before blurring. A 1920 by 1080 image becomes 480 by 270, then 16 by
                    // 9.
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(load, load.getWidth() / 4, load.getHeight() / 4, true);
                    v3.Intrinsics.checkNotNullExpressionValue("createScaledBitmap(...)", createScaledBitmap);
                    float[] fArr = BitmapFilters.shadeAlphas;
                    Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(createScaledBitmap, 16, 9, true);
                    v3.Intrinsics.checkNotNullExpressionValue("createScaledBitmap(...)", createScaledBitmap2);
                    return BitmapFilters.makeBlurredThumb(createScaledBitmap2);
                default:
                    ResultUtils.throwOnFailure(obj);
                    File file3 = app.storage.AvatarStorage.dir;
                    // AvatarStorage.dir must already be set; a null directory throws at the end of
                    // this case.
                    if (file3 != null) {
                        File[] listFiles = file3.listFiles();
                        // listFiles gives null when the directory cannot be listed. Nothing is
                        // deleted then, and Unit is still returned.
                        if (listFiles != null) {
                            int length = listFiles.length;
                            while (i2 < length) {
                                File file4 = listFiles[i2];
                                String name = file4.getName();
                                v3.Intrinsics.checkNotNullExpressionValue("getName(...)", name);
                                // A file survives only when its name, with a ".tile" suffix and
                                // then a ".tmp" suffix stripped, is in the keep set.
                                // "abc.tmp.tile" becomes "abc.tmp" and then "abc", so it stays if
                                // "abc" is in the set. An empty set deletes every file.
                                if (!((HashSet) obj4).contains(StringUtils.removeSuffix(StringUtils.removeSuffix(name, ".tile"), ".tmp"))) {
                                    file4.delete();
                                }
                                i2++;
                            }
                        }
                        return unit;
                    }
                    v3.Intrinsics.throwUninitializedPropertyAccessException("dir");
                    throw null;
            }
        } catch (Throwable th6) {
            // Every failure, checked or not, leaves through here unchanged. The throw keyword only
            // satisfies Java's flow rules, since sneakyThrow never returns.
            throw sneakyThrow(th6);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
