/*
 * Packs seventeen small background tasks into one coroutine lambda, and caseIndex chooses which
 * body runs. The tasks are backend calls for the device password, guard status, heartbeats, bind
 * status and PIN state, quiz bank and learner profile sync, draining queued quiz uploads, caching
 * daily wallpaper photos and fetching weather. A caller builds an instance with the wanted index;
 * invoke then makes a fresh copy through create, stores the receiver in scope and runs
 * invokeSuspend once. No body calls a suspend function, so each returns its value directly. Nearly
 * every body catches its own errors and turns them into a fallback value rather than throwing.
 */
package app.policy;

import android.content.SharedPreferences;
import android.util.Log;

import app.policy3.BindingMode;
import app.policy3.ResultUtils;
import app.policy3.SessionController;
import app.policy3.TvStore;
import app.policy3.TvUtils;
import app.quiz.BankReady;
import app.quiz.BindState;
import app.quiz.GatewayClient;
import app.quiz.PendingUploadStore;
import app.quiz.QuizBankResult;
import app.quiz.QuizPrefsStore;
import app.quiz.StudyProfile;
import app.quiz.Unavailable;
import app.quiz.catalog.QuizAnswerScope;
import app.util.HashUtils;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.MediaFileFilter;
import app.wallpaper.media.UnlistedJpgFilter;
import app.weather.WeatherFetcher;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TvTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Receiver passed to create. It is a CoroutineScope for most bodies, but a D.A0_2 for case 3
    * and an I3.A_2 for case 8, which compare it to a constant.
    */
   public Object scope;
   // Selects which task body this lambda runs.
   public final int caseIndex;

   /**
    * i is the arity handed to SuspendLambda; create always passes 2, matching invoke's receiver
    * plus continuation.
    */
   public TvTaskLambda(int i, Continuation continuation, int caseIndex) {
      super(i, continuation);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Each call runs on a new instance from create, so one TvTaskLambda can be invoked
      // repeatedly without runs sharing scope. Cases 2, 6 and 14 drop the body's result and return
      // Unit, which matches what those bodies return anyway. Cases 3 and 8 cast the receiver to
      // the state type their body compares rather than to CoroutineScope.
      switch (caseIndex) {
         case 0:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 2:
            TvTaskLambda fVar = (TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            fVar.invokeSuspend(unit);
            return unit;
         case 3:
            return ((TvTaskLambda) create((D.A0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 6:
            TvTaskLambda fVar2 = (TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit2 = Unit.INSTANCE;
            fVar2.invokeSuspend(unit2);
            return unit2;
         case 7:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((TvTaskLambda) create((kotlinx.coroutines.flow.SharingCommand) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 12:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         case 14:
            TvTaskLambda fVar3 = (TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit3 = Unit.INSTANCE;
            fVar3.invokeSuspend(unit3);
            return unit3;
         case 15:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((TvTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      // Copies keep the same caseIndex, except that every index above 15 maps to 16. All of those
      // reach the default body, so the weather fetch still runs.
      switch (caseIndex) {
         case 0:
            TvTaskLambda fVar = new TvTaskLambda(2, continuation, 0);
            fVar.scope = obj;
            return fVar;
         case 1:
            TvTaskLambda fVar2 = new TvTaskLambda(2, continuation, 1);
            fVar2.scope = obj;
            return fVar2;
         case 2:
            TvTaskLambda fVar3 = new TvTaskLambda(2, continuation, 2);
            fVar3.scope = obj;
            return fVar3;
         case 3:
            TvTaskLambda fVar4 = new TvTaskLambda(2, continuation, 3);
            fVar4.scope = obj;
            return fVar4;
         case 4:
            TvTaskLambda fVar5 = new TvTaskLambda(2, continuation, 4);
            fVar5.scope = obj;
            return fVar5;
         case 5:
            TvTaskLambda fVar6 = new TvTaskLambda(2, continuation, 5);
            fVar6.scope = obj;
            return fVar6;
         case 6:
            TvTaskLambda fVar7 = new TvTaskLambda(2, continuation, 6);
            fVar7.scope = obj;
            return fVar7;
         case 7:
            TvTaskLambda fVar8 = new TvTaskLambda(2, continuation, 7);
            fVar8.scope = obj;
            return fVar8;
         case 8:
            TvTaskLambda fVar9 = new TvTaskLambda(2, continuation, 8);
            fVar9.scope = obj;
            return fVar9;
         case 9:
            TvTaskLambda fVar10 = new TvTaskLambda(2, continuation, 9);
            fVar10.scope = obj;
            return fVar10;
         case 10:
            TvTaskLambda fVar11 = new TvTaskLambda(2, continuation, 10);
            fVar11.scope = obj;
            return fVar11;
         case 11:
            TvTaskLambda fVar12 = new TvTaskLambda(2, continuation, 11);
            fVar12.scope = obj;
            return fVar12;
         case 12:
            TvTaskLambda fVar13 = new TvTaskLambda(2, continuation, 12);
            fVar13.scope = obj;
            return fVar13;
         case 13:
            TvTaskLambda fVar14 = new TvTaskLambda(2, continuation, 13);
            fVar14.scope = obj;
            return fVar14;
         case 14:
            TvTaskLambda fVar15 = new TvTaskLambda(2, continuation, 14);
            fVar15.scope = obj;
            return fVar15;
         case 15:
            TvTaskLambda fVar16 = new TvTaskLambda(2, continuation, 15);
            fVar16.scope = obj;
            return fVar16;
         default:
            TvTaskLambda fVar17 = new TvTaskLambda(2, continuation, 16);
            fVar17.scope = obj;
            return fVar17;
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // Each body first calls ResultUtils.throwOnFailure on the resume value, so a failed
      // resumption surfaces as an exception before any work starts. Bodies that wrap a call in
      // try/catch turn the Throwable into ResultUtils.toFailure, then box it, log it or replace it
      // with a fallback.
      switch (this.caseIndex) {
         case 0: {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            Object objCreateFailure = null;
            try {
               // Asks the backend for the current device password using the stored device
               // credential. A missing result field yields an empty string through optString's
               // default.
               String string = ApiClient.requestJson("GET", "/devices/current/password", ApiClient.readDeviceCredential(), null, 56).optString("result", "");
               v3.j_2.d("optString(...)", string);
               String string2 = D3.i_2.t1(string).toString();
               // Only a non-empty value after D3.i_2.t1 becomes the result. An empty one leaves
               // null, so the caller gets f3.j_2 wrapping null rather than a thrown error.
               if (string2.length() != 0) {
                  objCreateFailure = string2;
               }
            } catch (Throwable th) {
               objCreateFailure = ResultUtils.toFailure(th);
            }
            // Both the password and any caught failure are wrapped in f3.j_2, so backend errors
            // never escape as exceptions here.
            return new f3.j_2(objCreateFailure);
         }
         case 1: {
            CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            Object objCreateFailure2;
            try {
               // Reports guardStatus 1. The response body is ignored, and a completed call yields
               // Unit.
               ApiClient.requestJson("POST", "/devices/report/guard-status", ApiClient.readDeviceCredential(), new JSONObject().put("guardStatus", 1), 48);
               objCreateFailure2 = Unit.INSTANCE;
            } catch (Throwable th2) {
               objCreateFailure2 = ResultUtils.toFailure(th2);
            }
            return new f3.j_2(objCreateFailure2);
         }
         case 2: {
            CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            try {
               GatewayClient gatewayClient = GatewayClient.INSTANCE;
               PolicyMode policy = PolicyMode.INSTANCE;
               // The heartbeat flag is true whenever PolicyMode.mode is anything other than
               // BindingMode.NONE; case 14 sends the same heartbeat with the flag forced true.
               GatewayClient.sendHeartbeat(PolicyMode.mode != BindingMode.NONE);
            } catch (Throwable th3) {
               // Heartbeat errors are swallowed, and the body always returns Unit.
               ResultUtils.toFailure(th3);
            }
            return Unit.INSTANCE;
         }
         case 3:
            ResultUtils.throwOnFailure(obj);
            // True only when the received state is D.A0_2.ShutDown.
            return Boolean.valueOf((D.A0_2) this.scope == D.A0_2.ShutDown);
         case 4: {
            CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            GatewayClient gatewayClient2 = GatewayClient.INSTANCE;
            Object failure;
            // Checks run in order, and the first missing piece decides which Unavailable message
            // is returned: gateway URL and activation first, then a learner profile, then a valid
            // quiz rule.
            if (!gatewayClient2.hasGatewayUrl() || !gatewayClient2.isActivated()) {
               failure = new Unavailable("\u8fd9\u53f0\u7535\u89c6\u8fd8\u6ca1\u6709\u6fc0\u6d3b\uff0c\u8bf7\u5148\u8ba9\u5bb6\u957f\u5728 App \u91cc\u6fc0\u6d3b");
            } else {
               StudyProfile studyProfile = QuizPrefsStore.loadLearnerProfile();
               if (studyProfile == null) {
                  failure = new Unavailable("\u8fd8\u6ca1\u6709\u8bfb\u5b8c\u5b69\u5b50\u7684\u5b66\u4e60\u6863\u6848\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
               } else {
                  Set types = QuizAnswerScope.scopeTypes;
                  int grade = studyProfile.grade;
                  int semester = studyProfile.semester;
                  // The profile is read a second time only for its subject; a missing profile or a
                  // null subject falls back to ALL.
                  StudyProfile studyProfile2 = QuizPrefsStore.loadLearnerProfile();
                  String subject;
                  if (studyProfile2 == null || (subject = studyProfile2.subject) == null) {
                     subject = "ALL";
                  }
                  // Builds a REVIEW rule from the profile's grade and semester. A null from
                  // createRuleIfValid produces Unavailable instead of a bank query.
                  QuizAnswerScope created = TvUtils.buildRuleScope(grade, semester, subject, "ALL", "REVIEW", null, null);
                  if (created == null) {
                     failure = new Unavailable("\u5b66\u4e60\u6863\u6848\u91cc\u7684\u5e74\u7ea7/\u5b66\u671f\u4e0d\u5b8c\u6574\uff0c\u8bf7\u5728\u5c0f\u7a0b\u5e8f\u91cc\u8865\u5168");
                  } else {
                     Map map = QuizPrefsStore.getTextbookMap();
                     Object objCreateFailure3;
                     try {
                        objCreateFailure3 = gatewayClient2.quizBankStatus(created, map);
                     } catch (Throwable th4) {
                        objCreateFailure3 = ResultUtils.toFailure(th4);
                     }
                     // A failed bank-status call leaves the cached totals untouched but still
                     // returns BankReady, so only the three stored counters depend on the network
                     // succeeding.
                     QuizBankResult quizBankResult = (QuizBankResult) (!(objCreateFailure3 instanceof f3.i_2) ? objCreateFailure3 : null);
                     if (quizBankResult != null) {
                        TvStore.encodeInt(quizBankResult.total, "quiz.bankTotal");
                        TvStore.encodeInt(quizBankResult.used, "quiz.bankUsed");
                        TvStore.encodeInt(quizBankResult.aiUsed, "quiz.bankAiUsed");
                     }
                     failure = BankReady.INSTANCE;
                  }
               }
            }
            return failure;
         }
         case 5: {
            CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            ArrayList pendingList;
            // The pending list is read and rewritten only while holding PendingUploadStore.lock,
            // so this body's remove-and-save does not interleave with other code holding the same
            // lock.
            synchronized (PendingUploadStore.lock) {
               PendingUploadStore pendingUploadStore = PendingUploadStore.INSTANCE;
               pendingList = PendingUploadStore.loadPending();
            }
            Boolean bool;
            while (!pendingList.isEmpty()) {
               // Uploads one item at a time, taking it with g3.o_2.p0.
               String firstItem = (String) g3.o_2.p0(pendingList);
               Object objCreateFailure4;
               try {
                  objCreateFailure4 = GatewayClient.INSTANCE.submitAttempt(firstItem);
               } catch (Throwable th5) {
                  objCreateFailure4 = ResultUtils.toFailure(th5);
               }
               // A thrown submit counts as false. Any false stops the drain immediately, leaving
               // that item and the rest queued for a later run.
               bool = Boolean.FALSE;
               if (objCreateFailure4 instanceof f3.i_2) {
                  objCreateFailure4 = bool;
               }
               if (!(Boolean) objCreateFailure4) {
                  return bool;
               }
               // After a success the list is reloaded rather than reusing the local copy, so items
               // queued meanwhile are kept and only the submitted item is removed. Example: with a
               // queue of [a, b], if a succeeds and b fails, the store holds [b] and the body
               // returns false.
               Object lock = PendingUploadStore.lock;
               synchronized (lock) {
                  PendingUploadStore pendingUploadStore = PendingUploadStore.INSTANCE;
                  ArrayList pending = PendingUploadStore.loadPending();
                  pending.remove(firstItem);
                  PendingUploadStore.savePending(pending);
               }
               synchronized (lock) {
                  pendingList = PendingUploadStore.loadPending();
               }
            }
            // Reached only when the queue is empty, including when it was empty from the start.
            bool = Boolean.TRUE;
            return bool;
         }
         case 6: {
            Unit unit = Unit.INSTANCE;
            CoroutineScope coroutineScope6 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            GatewayClient gatewayClient3 = GatewayClient.INSTANCE;
            String profileJson = null;
            // Without a device token no request is made, and the stored profile stays as it is.
            String deviceToken = GatewayClient.getDeviceToken();
            if (deviceToken != null) {
               String string2 = GatewayClient.fetchString(HashUtils.join(gatewayClient3.getGatewayBaseUrl(), "/v1/learner/profile"), deviceToken, GatewayClient.getOrCreateDeviceNo());
               if (string2 != null) {
                  Object objCreateFailure5;
                  try {
                     objCreateFailure5 = new JSONObject(string2);
                  } catch (Throwable th6) {
                     objCreateFailure5 = ResultUtils.toFailure(th6);
                  }
                  JSONObject jSONObject = (JSONObject) (objCreateFailure5 instanceof f3.i_2 ? null : objCreateFailure5);
                  // The response must parse as JSON with code 0. A parse error, a missing code
                  // (read as -1) or any other code drops the response without logging.
                  if (jSONObject != null && jSONObject.optInt("code", -1) == 0) {
                     JSONObject data = jSONObject.optJSONObject("data");
                     if (data != null) {
                        JSONObject optJSONObject = data.optJSONObject("profile");
                        // Uses data.profile when present, and otherwise the whole data object, as
                        // the profile JSON.
                        profileJson = (optJSONObject != null ? optJSONObject : data).toString();
                     }
                  }
               }
            }
            if (profileJson != null) {
               // An unparseable profile is only logged; the in-memory and stored copies are kept.
               StudyProfile studyProfile3 = QuizPrefsStore.parseLearnerProfile(profileJson);
               if (studyProfile3 == null) {
                  Log.w("QuizLearnerProfile", "learner profile unreadable: ".concat(profileJson));
               } else {
                  // The in-memory profile is replaced before persisting, so a later storage
                  // failure still leaves the new profile active for this process.
                  QuizPrefsStore.learnerProfile = studyProfile3;
                  Object objCreateFailure6;
                  try {
                     MMKV mmkv = TvStore.mmkv;
                     // Persists the raw JSON under quiz.learnerProfile in MMKV when it is
                     // available, and otherwise through SharedPreferences with a synchronous
                     // commit.
                     if (mmkv != null) {
                        if (mmkv.encode("quiz.learnerProfile", profileJson)) {
                           mmkv.q();
                        } else {
                           Log.w("TvStore", "encode failed: ".concat("quiz.learnerProfile"));
                        }
                     } else {
                        SharedPreferences prefs = TvStore.preferences;
                        if (prefs != null) {
                           SharedPreferences.Editor editor = prefs.edit();
                           if (editor != null) {
                              SharedPreferences.Editor editor1 = editor.putString("quiz.learnerProfile", profileJson);
                              if (editor1 != null) {
                                 editor1.commit();
                              }
                           }
                        }
                     }
                     MMKV mmkv2 = TvStore.mmkv;
                     if (mmkv2 != null) {
                        mmkv2.q();
                     }
                     objCreateFailure6 = unit;
                  } catch (Throwable th7) {
                     objCreateFailure6 = ResultUtils.toFailure(th7);
                  }
                  // Storage failures are logged, and the body returns Unit on every path.
                  Throwable thExceptionOf = f3.j_2.a(objCreateFailure6);
                  if (thExceptionOf != null) {
                     Log.w("QuizLearnerProfile", "save learner profile failed: " + thExceptionOf.getMessage());
                  }
               }
            }
            return unit;
         }
         // Returns only the bound field of the fetched bind status, or null when there is no
         // status or the call threw; case 11 behaves the same.
         case 7: {
            CoroutineScope coroutineScope7 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            Object bound;
            try {
               BindState bindStateFetchBindStatus = GatewayClient.INSTANCE.fetchBindStatus();
               if (bindStateFetchBindStatus != null) {
                  bound = bindStateFetchBindStatus.bound;
               } else {
                  bound = null;
               }
            } catch (Throwable th8) {
               bound = ResultUtils.toFailure(th8);
            }
            return !(bound instanceof f3.i_2) ? bound : null;
         }
         case 8:
            ResultUtils.throwOnFailure(obj);
            // True for every state except I3.A_2.START.
            return Boolean.valueOf((kotlinx.coroutines.flow.SharingCommand) this.scope != kotlinx.coroutines.flow.SharingCommand.START);
         // Returns the whole bind status, or null on error; case 10 repeats this body.
         case 9: {
            CoroutineScope coroutineScope8 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            Object objCreateFailure7;
            try {
               objCreateFailure7 = GatewayClient.INSTANCE.fetchBindStatus();
            } catch (Throwable th9) {
               objCreateFailure7 = ResultUtils.toFailure(th9);
            }
            return !(objCreateFailure7 instanceof f3.i_2) ? objCreateFailure7 : null;
         }
         case 10: {
            CoroutineScope coroutineScope9 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            Object objCreateFailure8;
            try {
               objCreateFailure8 = GatewayClient.INSTANCE.fetchBindStatus();
            } catch (Throwable th10) {
               objCreateFailure8 = ResultUtils.toFailure(th10);
            }
            return !(objCreateFailure8 instanceof f3.i_2) ? objCreateFailure8 : null;
         }
         case 11: {
            CoroutineScope coroutineScope10 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            Object bound2;
            try {
               BindState bindStateFetchBindStatus2 = GatewayClient.INSTANCE.fetchBindStatus();
               if (bindStateFetchBindStatus2 != null) {
                  bound2 = bindStateFetchBindStatus2.bound;
               } else {
                  bound2 = null;
               }
            } catch (Throwable th11) {
               bound2 = ResultUtils.toFailure(th11);
            }
            return !(bound2 instanceof f3.i_2) ? bound2 : null;
         }
         case 12: {
            CoroutineScope coroutineScope11 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            Object objCreateFailure9;
            try {
               PolicyMode policy2 = PolicyMode.INSTANCE;
               objCreateFailure9 = SessionController.INSTANCE.isPinMissing();
            } catch (Throwable th12) {
               objCreateFailure9 = ResultUtils.toFailure(th12);
            }
            Boolean bool10 = Boolean.TRUE;
            // If the check throws, TRUE is returned, so an error is treated as needing PIN setup.
            return objCreateFailure9 instanceof f3.i_2 ? bool10 : objCreateFailure9;
         }
         case 13: {
            CoroutineScope coroutineScope12 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            Object objCreateFailure10;
            try {
               objCreateFailure10 = GatewayClient.INSTANCE.fetchPendingPin();
            } catch (Throwable th13) {
               objCreateFailure10 = ResultUtils.toFailure(th13);
            }
            // A failed fetch of the pending PIN yields an empty string instead of null.
            return objCreateFailure10 instanceof f3.i_2 ? "" : objCreateFailure10;
         }
         case 14: {
            CoroutineScope coroutineScope13 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            try {
               GatewayClient.sendHeartbeat(true);
            } catch (Throwable th14) {
               ResultUtils.toFailure(th14);
            }
            return Unit.INSTANCE;
         }
         case 15: {
            CoroutineScope coroutineScope14 = (CoroutineScope) this.scope;
            ResultUtils.throwOnFailure(obj);
            Object objCreateFailure11;
            try {
               // The market is zh-CN for Chinese-language devices and en-US for all others. str
               // holds the previous market, starting at zh-CN when no market file exists.
               Locale locale = Locale.getDefault();
               String str = "zh-CN";
               boolean safeEquals = v3.j_2.a(locale.getLanguage(), "zh");
               String str2 = safeEquals ? "zh-CN" : "en-US";
               AerialBackdrop aerialBackdrop = AerialBackdrop.INSTANCE;
               File cacheDir = AerialBackdrop.getCacheDir();
               File file = new File(cacheDir, "market");
               if (file.exists()) {
                  str = r3.j_2.C(file, D3.a.a);
               }
               // The archive is downloaded and parsed before anything is deleted, so a network or
               // JSON error exits to the catch with the cache untouched.
               byte[] archiveBytes = AerialBackdrop.download("https://cn.bing.com/HPImageArchive.aspx?format=js&idx=0&n=8&mkt=".concat(str2));
               Charset charset = D3.a.a;
               String archiveText = new String(archiveBytes, charset);
               JSONObject archive = new JSONObject(archiveText);
               // When the market changed, cached files matched by MediaFileFilter(1) are deleted,
               // so images from the old market are fetched again.
               if (!str.equals(str2)) {
                  File[] fileArrListFiles = AerialBackdrop.getCacheDir().listFiles(new MediaFileFilter(1));
                  if (fileArrListFiles != null) {
                     for (File staleFile : fileArrListFiles) {
                        staleFile.delete();
                     }
                  }
               }
               // The market file is written when the market changed or the file is missing, so the
               // next run compares against it. Example: stored zh-CN with the device now in
               // English gives str2 en-US, so the cache is purged and the file rewritten.
               if (!str.equals(str2) || !file.exists()) {
                  r3.j_2.F(file, str2);
               }
               JSONArray jSONArray = archive.getJSONArray("images");
               JSONArray arr = new JSONArray();
               int length2 = jSONArray.length();
               int i3 = 0;
               while (i3 < length2) {
                  JSONObject jSONObject = jSONArray.getJSONObject(i3);
                  String string3 = jSONObject.getString("startdate");
                  AerialBackdrop aerialBackdrop2 = AerialBackdrop.INSTANCE;
                  File imageDir = AerialBackdrop.getCacheDir();
                  // Images are cached by startdate, and an existing file is never downloaded
                  // again.
                  String imageName = string3 + ".jpg";
                  File imageFile = new File(imageDir, imageName);
                  if (!imageFile.exists()) {
                     // Screens up to 1920x1080 in both dimensions get the archive url; anything
                     // larger, such as 3840x2160, gets urlbase plus _UHD.jpg.
                     r3.j_2.D(imageFile, AerialBackdrop.download("https://cn.bing.com" + (AerialBackdrop.screenWidth <= 1920 && AerialBackdrop.screenHeight <= 1080 ? jSONObject.getString("url") : jSONObject.getString("urlbase") + "_UHD.jpg")));
                  }
                  String string4 = jSONObject.optString("copyright");
                  String string5 = jSONObject.optString("title");
                  if (D3.i_2.d1(string5)) {
                     v3.j_2.b(string4);
                     String string6 = D3.i_2.q1(string4, " (");
                     if (!D3.i_2.d1(string6)) {
                        string5 = string6;
                     } else {
                        string5 = string3;
                     }
                  }
                  arr.put(new JSONObject().put("date", string3).put("title", string5).put("caption", string4));
                  i3++;
               }
               AerialBackdrop aerialBackdrop5 = AerialBackdrop.INSTANCE;
               File cacheDir3 = AerialBackdrop.getCacheDir();
               File file2 = new File(cacheDir3, "index.json");
               String string7 = arr.toString();
               v3.j_2.d("toString(...)", string7);
               // index.json is rewritten with one date, title and caption per image, in archive
               // order.
               r3.j_2.F(file2, string7);
               A3.b_2 indexRange = D3.j_2.H0(0, arr.length());
               int size = g3.p_2.e0(indexRange, 10);
               ArrayList arrayList = new ArrayList(size);
               Iterator it = indexRange.iterator();
               while (((A3.c_2) it).j) {
                  String string8 = arr.getJSONObject(((g3.z_2) it).nextInt()).getString("date") + ".jpg";
                  arrayList.add(string8);
               }
               // File names for the new index are collected into a set and handed to
               // UnlistedJpgFilter. Every file that filter accepts in the cache directory is
               // deleted.
               Set setSet = g3.o_2.M0(arrayList);
               AerialBackdrop aerialBackdrop6 = AerialBackdrop.INSTANCE;
               File cacheDir4 = AerialBackdrop.getCacheDir();
               UnlistedJpgFilter unlistedJpgFilter = new UnlistedJpgFilter(setSet);
               File[] fileArrListFiles2 = cacheDir4.listFiles(unlistedJpgFilter);
               if (fileArrListFiles2 != null) {
                  int length3 = fileArrListFiles2.length;
                  int i4 = 0;
                  while (i4 < length3) {
                     int i5 = i4;
                     fileArrListFiles2[i5].delete();
                     i4 = i5 + 1;
                  }
               }
               objCreateFailure11 = Boolean.TRUE;
            } catch (Throwable th15) {
               objCreateFailure11 = ResultUtils.toFailure(th15);
            }
            // Any failure is logged, recorded in AerialBackdrop.dailyPhotosUnavailable and
            // returned as FALSE. Success clears that flag and returns TRUE.
            Throwable thExceptionOf2 = f3.j_2.a(objCreateFailure11);
            if (thExceptionOf2 != null) {
               Log.w("AerialWallpaper", "daily photos unavailable", thExceptionOf2);
            }
            boolean failed = objCreateFailure11 instanceof f3.i_2;
            Boolean succeeded = !failed;
            AerialBackdrop.dailyPhotosUnavailable = failed;
            return succeeded;
         }
         default: {
            TvTaskLambda hVar = this;
            CoroutineScope coroutineScope15 = (CoroutineScope) hVar.scope;
            ResultUtils.throwOnFailure(obj);
            Object objCreateFailure12;
            try {
               // Weather errors are logged and turned into null, so callers see either the fetched
               // value or null.
               objCreateFailure12 = WeatherFetcher.fetch();
            } catch (Throwable th16) {
               objCreateFailure12 = ResultUtils.toFailure(th16);
            }
            Throwable thExceptionOf3 = f3.j_2.a(objCreateFailure12);
            if (thExceptionOf3 != null) {
               Log.w("AerialWeather", "weather unavailable", thExceptionOf3);
            }
            return !(objCreateFailure12 instanceof f3.i_2) ? objCreateFailure12 : null;
         }
      }
   }
}
