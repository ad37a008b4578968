/*
 * Runs thirty separate suspend bodies from one class, with the label field choosing the body (0 to
 * 28, and 29 for any other value). create builds a fresh instance with the same label for each
 * launch. invoke casts its two arguments, calls create and then runs invokeSuspend on the new
 * instance with Unit. invokeSuspend switches on label; three of the longer bodies live in private
 * helpers. The bodies keep no instance state besides label and work only through static stores and
 * singletons such as GatewayClient, QuizQuestionCache, QuizStateHolder, CloudOutbox, LocalPolicy
 * and PolicyMode; each first rethrows a failed resume value through ResultUtils.throwOnFailure.
 */
package app.policy;

import app.audio.StringCheck;
import app.audio.StringUtils;
import v3.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.compose.state.Counter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.policy3.BindingMode;
import app.policy3.TvStore;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.ModeTracker;
import app.policy3.PolicyUiState;
import app.policy3.Rejected;
import app.policy3.ResultUtils;
import app.policy3.TvUtils;
import app.policy3.SkipReason;
import app.quiz.AppendResult;
import app.quiz.AttemptRecord;
import app.quiz.BatchReady;
import app.quiz.CloudOutbox;
import app.quiz.GatewayClient;
import app.quiz.QuizBankResult;
import app.quiz.QuizChallenge;
import app.quiz.QuizPrefsStore;
import app.quiz.QuizQuestionCache;
import app.quiz.QuizStateHolder;
import app.quiz.QuizStore;
import app.quiz.StudyProfile;
import app.quiz.SubscriptionStatus;
import app.quiz.UiState;
import app.quiz.Unavailable;
import app.quiz.catalog.NodeApplier;
import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizLevel;
import app.quiz.catalog.QuizSession;
import app.result.Failure;
import app.result.Pair;
import kotlin.Unit;
import app.state.MutableStateFlowImpl;
import app.util.HashUtils;
import app.update.UpdateManager;
import app.util.ListUtils;
import app.wallpaper.PageLoadHelper;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.FilmList;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Log;

import java.time.LocalDateTime;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Each label selects one independent body. No body passes its continuation on to another call, so
 * each one runs to the end inside a single invokeSuspend call and returns its final value
 * directly.
 */
public final class QuizCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction and copied into every instance that create makes. Any value outside
     * 0..28 runs the body of label 29, both in create and in invokeSuspend's default branch.
     */
    public final int label;

    /**
     * arity is handed straight to SuspendLambda; create always passes 2, which matches the
     * two-argument invoke.
     */
    public QuizCoroutine(int arity, Continuation continuation, int label) {
        super(arity, continuation);
        this.label = label;
    }

    /**
     * Ignores obj and builds a new instance that carries this instance's label and the given
     * continuation. Negative labels and labels above 28 all map to 29.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new QuizCoroutine(2, continuation, 0);
            case 1:
                return new QuizCoroutine(2, continuation, 1);
            case 2:
                return new QuizCoroutine(2, continuation, 2);
            case 3:
                return new QuizCoroutine(2, continuation, 3);
            case 4:
                return new QuizCoroutine(2, continuation, 4);
            case 5:
                return new QuizCoroutine(2, continuation, 5);
            case 6:
                return new QuizCoroutine(2, continuation, 6);
            case 7:
                return new QuizCoroutine(2, continuation, 7);
            case 8:
                return new QuizCoroutine(2, continuation, 8);
            case 9:
                return new QuizCoroutine(2, continuation, 9);
            case 10:
                return new QuizCoroutine(2, continuation, 10);
            case 11:
                return new QuizCoroutine(2, continuation, 11);
            case 12:
                return new QuizCoroutine(2, continuation, 12);
            case 13:
                return new QuizCoroutine(2, continuation, 13);
            case 14:
                return new QuizCoroutine(2, continuation, 14);
            case 15:
                return new QuizCoroutine(2, continuation, 15);
            case 16:
                return new QuizCoroutine(2, continuation, 16);
            case 17:
                return new QuizCoroutine(2, continuation, 17);
            case 18:
                return new QuizCoroutine(2, continuation, 18);
            case 19:
                return new QuizCoroutine(2, continuation, 19);
            case 20:
                return new QuizCoroutine(2, continuation, 20);
            case 21:
                return new QuizCoroutine(2, continuation, 21);
            case 22:
                return new QuizCoroutine(2, continuation, 22);
            case 23:
                return new QuizCoroutine(2, continuation, 23);
            case 24:
                return new QuizCoroutine(2, continuation, 24);
            case 25:
                return new QuizCoroutine(2, continuation, 25);
            case 26:
                return new QuizCoroutine(2, continuation, 26);
            case 27:
                return new QuizCoroutine(2, continuation, 27);
            case 28:
                return new QuizCoroutine(2, continuation, 28);
            default:
                return new QuizCoroutine(2, continuation, 29);
        }
    }

    /**
     * Labels 0, 3, 13, 22, 24, 25 and 28 throw away the body's result and return Unit. Labels 18,
     * 19 and 20 throw it away and return FALSE. Every other label returns whatever its body
     * returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0: {
                QuizCoroutine coroutine = (QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                QuizCoroutine coroutine = (QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13: {
                QuizCoroutine coroutine = (QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 14:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18: {
                ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // The body also returns FALSE, so the caller sees the same value whether or not
                // the result is dropped.
                return Boolean.FALSE;
            }
            case 19: {
                ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            }
            case 20: {
                ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            }
            case 21:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22: {
                QuizCoroutine coroutine = (QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 23:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24: {
                QuizCoroutine coroutine = (QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                QuizCoroutine coroutine = (QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 26:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28: {
                QuizCoroutine coroutine = (QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((QuizCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * v1 is the resume value. A Failure there is rethrown at the start of every body, before any
     * side effect, so no body runs on a failed resume.
     */
    @Override
    public final Object invokeSuspend(Object v1) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(v1);
                int badgeColor = PolicyBall.badgeColor;
                // Passes the current value of PolicyMode's state flow to PolicyBall.refresh. The
                // caller only ever gets Unit back.
                PolicyBall.refresh((PolicyUiState) PolicyMode.state.getValue());
                return Unit.INSTANCE;
            }
            // Prepares a quiz batch from the gateway. It checks activation, cache readiness, the
            // enabled flag and the device token, in that order; each failed check yields an
            // Unavailable carrying a user-facing message. It then resolves an answer scope, tops
            // up the local question cache from the gateway bank, and returns BatchReady once at
            // least one question is cached.
            case 1: {
                ResultUtils.throwOnFailure(v1);
                GatewayClient gateway = GatewayClient.INSTANCE;
                // Counts appended plus duplicate questions from this batch. It stays 0 when the
                // bank is not asked, fails, or returns no items.
                int filled = 0;
                Object result;
                // Both a gateway URL and activation are needed. Otherwise the result tells the
                // user the TV has not been activated yet.
                if (gateway.hasGatewayUrl() && gateway.isActivated()) {
                    // A null dbHelper means the question cache is not ready, so the user is asked
                    // to retry shortly.
                    if (QuizQuestionCache.dbHelper != null) {
                        Object store = QuizStore.INSTANCE;
                        // A disabled QuizStore gives a message that the parent has not turned the
                        // quiz challenge on.
                        if (!QuizStore.isEnabled()) {
                            result = new Unavailable("家长还没有开启答题挑战");
                        } else {
                            QuizStateHolder holder = QuizStateHolder.instance;
                            QuizSession session = ((UiState) QuizStateHolder.state.getValue()).session;
                            // A current session whose source is gateway-ai is cleared and the
                            // state rebuilt first, so the new batch is not prepared on top of that
                            // session.
                            if (Intrinsics.areEqual(session != null ? session.source : null, "gateway-ai")) {
                                QuizStore.clearSession();
                                holder.buildState();
                            }
                            // Without a device token the body stops here and asks the user to
                            // activate the device again.
                            if (GatewayClient.getDeviceToken() == null) {
                                result = new Unavailable("设备凭证丢失，请重新激活后再试");
                            } else {
                                // Only the first selected level is used. An empty selection gives
                                // null and triggers the profile fallback below.
                                QuizLevel level = (QuizLevel) ListUtils.firstOrNull(QuizPrefsStore.loadAnswerLevels());
                                QuizAnswerScope scope;
                                // Fall back to the learner profile when no level is selected
                                if (level == null || (scope = level.scope) == null) {
                                    StudyProfile profile = QuizPrefsStore.loadLearnerProfile();
                                    if (profile != null) {
                                        Set scopeTypes = QuizAnswerScope.scopeTypes;
                                        int grade = profile.grade;
                                        int semester = profile.semester;
                                        // The profile is loaded a second time only to read the
                                        // subject; a missing profile or a null subject falls back
                                        // to ALL.
                                        StudyProfile latestProfile = QuizPrefsStore.loadLearnerProfile();
                                        String subject;
                                        if (latestProfile == null || (subject = latestProfile.subject) == null) {
                                            subject = "ALL";
                                        }
                                        // For example, a profile with grade 3, semester 1 and no
                                        // subject gives defaultUnit(3, 1, "ALL", "ALL", "REVIEW",
                                        // null, null).
                                        scope = TvUtils.buildRuleScope(grade, semester, subject, "ALL", "REVIEW", null, null);
                                    } else {
                                        scope = null;
                                    }
                                }
                                // scope is null only when there is neither a level scope nor a
                                // learner profile. The user is then told the child's study profile
                                // has not been read yet.
                                if (scope == null) {
                                    result = new Unavailable("还没有读完孩子的学习档案，请稍后重试");
                                } else {
                                    QuizStore.prepare();
                                    // The same textbook map goes to both the pending count and the
                                    // gateway request, so both use one textbook selection.
                                    Map textbookMap = QuizPrefsStore.getTextbookMap();
                                    QuizBankResult bankResult = null;
                                    // The gateway is only asked when no cached questions are pending
                                    if (QuizQuestionCache.getPendingCount(System.currentTimeMillis(), textbookMap) <= 0) {
                                        Object fetched;
                                        // Any exception from nextQuizBatch is wrapped as a Failure
                                        // and treated like a missing response. bankResult then
                                        // stays null and the request-failed log runs.
                                        try {
                                            fetched = gateway.nextQuizBatch(scope, textbookMap);
                                        } catch (Throwable e) {
                                            fetched = ResultUtils.createFailure(e);
                                        }
                                        if (!(fetched instanceof Failure)) {
                                            bankResult = (QuizBankResult) fetched;
                                        }
                                    } else {
                                        // Cached questions are already pending, so the batch is ready
                                        return BatchReady.INSTANCE;
                                    }
                                    if (bankResult != null) {
                                        int total = bankResult.total;
                                        // Bank counters are saved only when total is positive. A
                                        // zero-total reply leaves the earlier quiz.bank* values in
                                        // place.
                                        if (total > 0) {
                                            TvStore.encodeInt(total, "quiz.bankTotal");
                                            TvStore.encodeInt(bankResult.used, "quiz.bankUsed");
                                            TvStore.encodeInt(bankResult.aiUsed, "quiz.bankAiUsed");
                                        }
                                    }
                                    // Only a non-empty item list is merged. A response with no
                                    // items goes to the empty-reply warning; no response at all
                                    // goes to the request-failed log.
                                    if (bankResult != null && !((Collection) bankResult.items).isEmpty()) {
                                        String uuid = UUID.randomUUID().toString();
                                        // The batch id is bank- followed by the UUID with its
                                        // dashes removed, passed through StringUtils.truncate with
                                        // 20.
                                        String batchId = "bank-".concat(StringUtils.truncate(20, StringCheck.replaceText(uuid, "-", "")));
                                        List items = (List) bankResult.items;
                                        long now = System.currentTimeMillis();
                                        AppendResult merge;
                                        // The append runs under the QuizQuestionCache monitor,
                                        // inside a transaction that commits only when
                                        // appendQuestions returns normally.
                                        synchronized (QuizQuestionCache.lock) {
                                            if (!StringUtils.isBlank(batchId) && !items.isEmpty()) {
                                                SQLiteDatabase database = QuizQuestionCache.writableDatabase();
                                                if (database == null) {
                                                    // Without a database, and also when appendQuestions
                                                    // throws, merge falls back to an AppendResult built
                                                    // from the item count.
                                                    merge = new AppendResult(items.size());
                                                } else {
                                                    database.beginTransaction();
                                                    try {
                                                        merge = QuizQuestionCache.appendQuestions(database, batchId, items,
                                                                now, scope, 48);
                                                        // Marks the transaction successful. endTransaction
                                                        // in finally then commits, or rolls back when an
                                                        // exception skipped this line.
                                                        database.setTransactionSuccessful();
                                                    } catch (Exception e) {
                                                        Log.e("QuizQuestionCache", "append bank questions failed", e);
                                                        merge = new AppendResult(items.size());
                                                    } finally {
                                                        database.endTransaction();
                                                    }
                                                }
                                            } else {
                                                merge = new AppendResult(items.size());
                                            }
                                        }
                                        int appended = merge.appended;
                                        // Duplicates count toward the target of five, so questions
                                        // that were already cached still fill the batch. For
                                        // example, 3 appended and 2 duplicates give filled 5,
                                        // which leads to BatchReady.
                                        filled = merge.duplicates + appended;
                                        int gotValue = ((List) bankResult.items).size();
                                        int appendedValue = merge.appended;
                                        int dupValue = merge.duplicates;
                                        int rejectedValue = merge.rejected;
                                        int remainValue = bankResult.remaining;
                                        int totalValue = bankResult.total;
                                        // Logs got, appended, duplicates, rejected, filled against
                                        // 5, remaining and total under the tag
                                        // GatewayQuizPreparer, using NodeApplier's report helpers.
                                        StringBuilder sb = NodeApplier.startReport(gotValue, "bank append: got=", appendedValue,
                                                " appended=", " duplicates=");
                                        NodeApplier.appendReport(sb, dupValue, " rejected=", rejectedValue, " filled=");
                                        NodeApplier.appendReport(sb, filled, "/5 remaining=", remainValue, " total=");
                                        Log.i("GatewayQuizPreparer", sb.append(totalValue).toString());
                                        // The UI state is rebuilt whenever anything was filled.
                                        // This happens before choosing between an early BatchReady
                                        // and the partial-batch path.
                                        if (filled > 0) {
                                            QuizStateHolder.instance.buildState();
                                        }
                                        // Five or more questions return at once. From 1 to 4 fall
                                        // through to the partial-batch warning below, which also
                                        // yields BatchReady.
                                        if (filled >= 5) {
                                            return BatchReady.INSTANCE;
                                        }
                                    } else if (bankResult != null) {
                                        // An empty reply logs the bank's total, used and remaining
                                        // counts, which tells it apart from a failed request.
                                        int totalValue = bankResult.total;
                                        int usedValue = bankResult.used;
                                        int remainValue = bankResult.remaining;
                                        Log.w("GatewayQuizPreparer",
                                                NodeApplier.startReport(totalValue, "bank 返回空：total=", usedValue, " used=",
                                                        " remaining=").append(remainValue).toString());
                                    } else {
                                        Log.w("GatewayQuizPreparer", "bank 请求失败，没拿到响应");
                                    }
                                    // With filled still 0, the message is chosen in order: a last
                                    // bank error code of 30004 first, then a recent fetch, then
                                    // the generic message that the unit is used up.
                                    if (filled > 0) {
                                        Log.w("GatewayQuizPreparer", "题库只给了 " + filled + "/5 道，先做这些");
                                        result = BatchReady.INSTANCE;
                                    } else {
                                        GatewayClient gatewayClient = GatewayClient.INSTANCE;
                                        // A recent fetch needs cachedActive and a positive
                                        // lastFetchTime less than 60000 ms behind elapsedRealtime.
                                        // For example, a fetch 45 seconds ago gives the
                                        // no-new-questions-yet message, and one 90 seconds ago
                                        // suggests switching unit.
                                        result = GatewayClient.lastBankErrorCode == 30004
                                                ? new Unavailable("今日题目已练完，明天再来")
                                                : QuizPrefsStore.cachedActive && QuizPrefsStore.lastFetchTime > 0L
                                                && SystemClock.elapsedRealtime() - QuizPrefsStore.lastFetchTime < 60000L
                                                ? new Unavailable("题库暂时没有新题，请稍后再试")
                                                : new Unavailable("所选单元的题目已经练完了，可以换一个单元");
                                    }
                                }
                            }
                        }
                    } else {
                        result = new Unavailable("题库正在初始化，请稍后重试");
                    }
                } else {
                    result = new Unavailable("这台电视还没有激活，请先让家长在 App 里激活");
                }
                // Every path that does not return early ends here with either BatchReady or an
                // Unavailable.
                return result;
            }
            case 2:
                // checkQuizBanks rethrows a failed v1 itself.
                return checkQuizBanks(v1);
            case 3: {
                ResultUtils.throwOnFailure(v1);
                UpdateManager manager = UpdateManager.INSTANCE;
                // Release notes are refreshed only when the current list is empty. Both branches
                // return Unit.
                if (((List)UpdateManager.releaseNotes.getValue()).isEmpty()) {
                    UpdateManager.refreshNotes();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4:
                ResultUtils.throwOnFailure(v1);
                // Labels 4, 6, 11 and 15 run the same gateway probe and return its result
                // unchanged.
                GatewayClient.INSTANCE.awaitGatewayProbe();
                return Unit.INSTANCE;
            case 5: {
                ResultUtils.throwOnFailure(v1);
                // Returns the subscription's active flag as a Boolean, or null when
                // fetchSubscription returns null. Label 7 does the same.
                SubscriptionStatus subscription = GatewayClient.INSTANCE.fetchSubscriptionStatus();
                if (subscription != null) {
                    return Boolean.valueOf(subscription.active);
                }
                return subscription;
            }
            case 6:
                ResultUtils.throwOnFailure(v1);
                GatewayClient.INSTANCE.awaitGatewayProbe();
                return Unit.INSTANCE;
            case 7: {
                ResultUtils.throwOnFailure(v1);
                SubscriptionStatus subscription = GatewayClient.INSTANCE.fetchSubscriptionStatus();
                if (subscription != null) {
                    return Boolean.valueOf(subscription.active);
                }
                return subscription;
            }
            case 8:
                ResultUtils.throwOnFailure(v1);
                return GatewayClient.INSTANCE.refreshPairCode();
            case 9: {
                ResultUtils.throwOnFailure(v1);
                // Returns the counter's value from before the increment. For example, a counter at
                // 4 is set to 5 and 4 is returned.
                Counter counter = PageLoadHelper.counter;
                int current = counter.get();
                counter.set(current + 1);
                return new Integer(current);
            }
            case 10:
                ResultUtils.throwOnFailure(v1);
                // Looks up the videos for the backdrop id that is currently selected.
                return AerialBackdrop.INSTANCE.videosFor(AerialBackdrop.INSTANCE.getScreensaverId());
            case 11:
                ResultUtils.throwOnFailure(v1);
                GatewayClient.INSTANCE.awaitGatewayProbe();
                return Unit.INSTANCE;
            case 12: {
                ResultUtils.throwOnFailure(v1);
                PolicyMode policyMode = PolicyMode.INSTANCE;
                // Returns whatever PolicyMode.confirmPendingGrant returns.
                return PolicyMode.confirmPendingGrant();
            }
            case 13: {
                ResultUtils.throwOnFailure(v1);
                QuizStateHolder.instance.buildState();
                return Unit.INSTANCE;
            }
            case 14:
                return reserveUsageWindow(v1);
            case 15:
                ResultUtils.throwOnFailure(v1);
                GatewayClient.INSTANCE.awaitGatewayProbe();
                return Unit.INSTANCE;
            case 16:
                return enableLocalMode(v1);
            // Obtains an unlock token and uri from the gateway and returns Pair(token, bitmap).
            // The bitmap is the server's QR image when it decodes, otherwise a QR rendered
            // locally, otherwise null. The whole body returns null when no usable token and uri
            // came back.
            case 17: {
                ResultUtils.throwOnFailure(v1);
                GatewayClient gateway = GatewayClient.INSTANCE;
                String deviceToken = GatewayClient.getDeviceToken();
                Pair unlock = null;
                // With no device token no request is made, unlock stays null, and the body returns
                // null.
                if (deviceToken != null) {
                    // Posts an empty JSON object to the unlock-token endpoint, together with the
                    // device token and the device number.
                    String response = GatewayClient.postJson(
                            HashUtils.concat(gateway.getGatewayBaseUrl(), "/v1/device/unlock-token"), "{}", deviceToken,
                            GatewayClient.getOrCreateDeviceNo(), 15000);
                    if (response != null) {
                        Object parsed;
                        try {
                            parsed = new JSONObject(response);
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }
                        // An unparseable response becomes null instead of throwing, so a malformed
                        // reply also ends as a null result.
                        JSONObject json = (JSONObject) (parsed instanceof Failure ? null : parsed);
                        // Only code 0 is accepted. A missing code reads as -1 and is rejected.
                        if (json != null && json.optInt("code", -1) == 0) {
                            JSONObject data = json.optJSONObject("data");
                            if (data != null) {
                                String token = data.optString("token", "");
                                String uri = data.optString("uri", "");
                                // Both fields must be non-blank. optString defaults to an empty
                                // string, so a missing field fails this check.
                                if (!StringUtils.isBlank(token) && !StringUtils.isBlank(uri)) {
                                    unlock = new Pair(token, uri);
                                }
                            }
                        }
                    }
                }
                if (unlock != null) {
                    String token = (String) unlock.first;
                    String uri = (String) unlock.second;
                    GatewayClient gatewayClient = GatewayClient.INSTANCE;
                    // The device token is read again for the image request. If it is now null, the
                    // server image is skipped and the QR code is rendered locally.
                    String currentToken = GatewayClient.getDeviceToken();
                    Bitmap bitmap = null;
                    if (currentToken != null) {
                        String encodedToken;
                        try {
                            // Every Java platform must support UTF-8, so the catch is not expected
                            // to run. If it does, rethrow passes the checked exception on as
                            // unchecked.
                            encodedToken = URLEncoder.encode(token, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            throw rethrow(e);
                        }
                        byte[] bytes = GatewayClient.fetchBytes(
                                HashUtils.concat(gatewayClient.getGatewayBaseUrl(), "/v1/device/unlock-qr?token=", encodedToken),
                                currentToken, GatewayClient.getOrCreateDeviceNo());
                        // Tiny responses are not treated as a usable image
                        if (bytes != null && bytes.length >= 500) {
                            // decodeByteArray returns null for bytes it cannot decode, and that
                            // null also sends the body to local rendering.
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        }
                    }
                    if (bitmap == null) {
                        // Render the QR code locally from the unlock uri
                        Object rendered;
                        try {
                            FilmList encoder = FilmList.INSTANCE;
                            // Any throw from render becomes a Failure, which leaves bitmap null.
                            rendered = encoder.render(10, uri);
                        } catch (Throwable e) {
                            rendered = ResultUtils.createFailure(e);
                        }
                        bitmap = (Bitmap) (rendered instanceof Failure ? null : rendered);
                    }
                    // The token is always returned; the bitmap beside it may be null when both
                    // image sources failed.
                    v1 = new Pair(token, bitmap);
                    return v1;
                }
                return null;
            }
            case 18: {
                ResultUtils.throwOnFailure(v1);
                PolicyMode policyMode = PolicyMode.INSTANCE;
                // Labels 18, 19 and 20 each reset PolicyMode enforcement and return FALSE.
                PolicyMode.resetEnforcement();
                return Boolean.FALSE;
            }
            case 19: {
                ResultUtils.throwOnFailure(v1);
                PolicyMode policyMode = PolicyMode.INSTANCE;
                PolicyMode.resetEnforcement();
                return Boolean.FALSE;
            }
            case 20: {
                ResultUtils.throwOnFailure(v1);
                PolicyMode policyMode = PolicyMode.INSTANCE;
                PolicyMode.resetEnforcement();
                return Boolean.FALSE;
            }
            // Counts pending cached questions, but only when a learner profile exists and gives a
            // non-null default REVIEW scope; otherwise it returns 0. The scope is only checked for
            // null and is not passed to the count.
            case 21: {
                ResultUtils.throwOnFailure(v1);
                int pending = 0;
                StudyProfile profile = QuizPrefsStore.loadLearnerProfile();
                if (profile != null) {
                    Set scopeTypes = QuizAnswerScope.scopeTypes;
                    int grade = profile.grade;
                    int semester = profile.semester;
                    StudyProfile latestProfile = QuizPrefsStore.loadLearnerProfile();
                    String subject;
                    if (latestProfile == null || (subject = latestProfile.subject) == null) {
                        subject = "ALL";
                    }
                    if (TvUtils.buildRuleScope(grade, semester, subject, "ALL", "REVIEW", null, null) != null) {
                        pending = QuizQuestionCache.getPendingCount(System.currentTimeMillis(), QuizPrefsStore.getTextbookMap());
                    }
                }
                return new Integer(pending);
            }
            case 22: {
                ResultUtils.throwOnFailure(v1);
                // The expired check reads the state that buildState just produced, so recovery and
                // rebuild must come before it. Only an expired session is reconciled.
                QuizQuestionCache.recoverAfterRestart();
                QuizStateHolder.instance.buildState();
                if (((UiState) QuizStateHolder.state.getValue()).sessionStateName().equals("expired")) {
                    QuizChallenge.reconcileSession();
                }
                return Unit.INSTANCE;
            }
            case 23:
                ResultUtils.throwOnFailure(v1);
                // Returns whatever reconcileSession returns.
                return QuizChallenge.reconcileSession();
            case 24: {
                ResultUtils.throwOnFailure(v1);
                QuizStateHolder.instance.buildState();
                return Unit.INSTANCE;
            }
            case 25: {
                ResultUtils.throwOnFailure(v1);
                QuizStateHolder.instance.buildState();
                return Unit.INSTANCE;
            }
            case 26:
                ResultUtils.throwOnFailure(v1);
                // Starts a quiz with the arguments 1 and null and returns its result.
                return QuizChallenge.startQuiz(1, null);
            case 27:
                ResultUtils.throwOnFailure(v1);
                // Label 27 and the default return buildState's result. Labels 13, 24, 25 and 28
                // call it but return Unit.
                return QuizStateHolder.instance.buildState();
            case 28: {
                ResultUtils.throwOnFailure(v1);
                QuizStateHolder.instance.buildState();
                return Unit.INSTANCE;
            }
            default:
                ResultUtils.throwOnFailure(v1);
                return QuizStateHolder.instance.buildState();

        }
    }

    // Uploads pending attempts; true once every upload succeeded and only empty records remain.
    private final Object checkQuizBanks(Object v1) {
        // Becomes true only after a pass in which every record synced and the reloaded outbox
        // holds no record other than the empty ones tested below.
        boolean allSynced = false;
        ArrayList syncedRecords;
        ResultUtils.throwOnFailure(v1);
        // The snapshot is taken under CloudOutbox.lock. The uploads then run outside the lock, so
        // it is not held while syncAttempt runs.
        synchronized (CloudOutbox.lock) {
            CloudOutbox outbox = CloudOutbox.INSTANCE;
            syncedRecords = new ArrayList(CloudOutbox.loadRecords());
        }
        int size = syncedRecords.size();
        boolean allUploaded = true;
        int index = 0;
        while (index < size) {
            AttemptRecord record = (AttemptRecord) syncedRecords.get(index);
            index++;
            CloudOutbox outbox = CloudOutbox.INSTANCE;
            // A failed upload marks the run incomplete, but the loop goes on. For example, with 3
            // records where the second fails, the third is still tried and the method returns
            // false.
            if (!CloudOutbox.syncAttempt(record)) {
                allUploaded = false;
                continue;
            }
            synchronized (CloudOutbox.lock) {
                CloudOutbox.loadRecords();
            }
        }
        if (allUploaded) {
            boolean onlyEmptyLeft = true;
            // After a fully successful pass, the outbox is reloaded under the lock. An empty
            // outbox leaves onlyEmptyLeft true and so yields true.
            synchronized (CloudOutbox.lock) {
                CloudOutbox outbox = CloudOutbox.INSTANCE;
                ArrayList records = new ArrayList(CloudOutbox.loadRecords());
                if (!records.isEmpty()) {
                    int count = records.size();
                    int i = 0;
                    while (i < count) {
                        AttemptRecord record = (AttemptRecord) records.get(i);
                        i++;
                        // A record is empty when started is true, answers is empty and close has
                        // length 0. Any other record ends the scan and makes the result false.
                        if (!(record.started && record.answers.isEmpty() && record.close.length() <= 0)) {
                            onlyEmptyLeft = false;
                            break;
                        }
                    }
                }
            }
            if (onlyEmptyLeft) {
                allSynced = true;
            }
        }
        return allSynced;
    }


    /**
     * Works out how many seconds a new local usage session may run and starts it through
     * LocalPolicy.tryStartSession, or returns a Rejected giving the reason. The budget is the
     * remaining daily seconds plus reward seconds capped by rewardCapSeconds. It is then cut to
     * the rest-enabled session length and to the time left in the current window.
     */
    private final Object reserveUsageWindow(Object v1) {
        ResultUtils.throwOnFailure(v1);
        PolicyMode policyMode = PolicyMode.INSTANCE;
        Rejected rejected;
        // All checks, the budget and the session start run inside one held section on the
        // LocalPolicy monitor.
        synchronized(LocalPolicy.INSTANCE){
            // In study mode nothing is started and the result is BUSY.
            if (!LocalPolicy.studyMode) {
                // A rest period that is still running, with restUntilMs in the future, rejects
                // with RESTING before any budget is worked out.
                if (LocalPolicy.restUntilMs > System.currentTimeMillis())
                    return new Rejected(SkipReason.RESTING);
                long remaining = LocalPolicy.remainingDailySeconds();
                // Reward seconds count only up to rewardCapSeconds. For example, 900 remaining
                // plus min(1200, 600) gives 1500 available.
                long min = Math.min(LocalPolicy.rewardSeconds, LocalPolicy.rewardCapSeconds());
                long available = min + remaining;
                // A total of zero or less rejects with NO_TIMED_APPS.
                if (available <= 0L) {
                    return new Rejected(SkipReason.NO_TIMED_APPS);
                }
                LocalRules rules = LocalPolicy.rules;
                // Missing rules, or normalized rules with no windows, end at INVALID_COMMAND.
                if (rules != null) {
                    LocalRules localRules = rules.normalized();
                    if (!localRules.isUsable()) {
                        localRules = null;
                    }
                    if (localRules != null) {
                        if (localRules.restEnabled) {
                            // With rest enabled, a session is capped at watchMinutes, with a
                            // minimum of one minute. For example, watchMinutes 20 cuts 1500 down
                            // to 1200, and watchMinutes 0 cuts it to 60.
                            long sessionLimit = Math.max(1L, localRules.watchMinutes) * 60L;
                            if (available > sessionLimit) {
                                available = sessionLimit;
                            }
                        }
                        LocalDateTime now = LocalDateTime.now();
                        Intrinsics.checkNotNullExpressionValue("now(...)", now);
                        // When findWindow returns null, only the earlier caps apply.
                        MinuteRange minuteRange = LocalPolicy.findWindow(localRules, now);
                        Long windowRemaining = null;
                        if (minuteRange != null) {
                            // Time left is the window's end minute times 60 minus the current
                            // second of the day, with a floor of 1. For example, endMinute 1260 at
                            // 20:50:00 gives 75600 − 75000 = 600 seconds.
                            int endOfWindow = minuteRange.endMinute * 60;
                            LocalDateTime later = LocalDateTime.now();
                            Intrinsics.checkNotNullExpressionValue("now(...)", later);
                            int secondsLeft = endOfWindow - LocalPolicy.secondOfDay(later);
                            windowRemaining = (long) (secondsLeft < 1 ? 1 : secondsLeft);
                        }
                        if (windowRemaining != null) {
                            long start = windowRemaining;
                            if (available > start) {
                                available = start;
                            }
                        }
                        if (available <= 0L) {
                            return new Rejected(SkipReason.OUTSIDE_WINDOW);
                        }
                        // tryStartSession's result is returned as it is, so the caller gets either
                        // that value or one of the Rejected reasons above.
                        Object obj = LocalPolicy.tryStart(available);
                        return obj;
                    }
                }
                return new Rejected(SkipReason.INVALID_COMMAND);
            }
            rejected = new Rejected(SkipReason.BUSY);
        }
        return rejected;
    }

    /**
     * Acts only in LOCAL binding mode while LocalPolicy is blocking. It enters a parent override,
     * clears the tracker's last session, sets a deadline 600000 ms (ten minutes) past the tracker
     * clock, schedules that deadline and raises the tracker flag. It returns true only when all of
     * these steps ran.
     */
    private final Object enableLocalMode(Object v1) {
        ResultUtils.throwOnFailure(v1);
        PolicyMode policyMode = PolicyMode.INSTANCE;
        boolean enabled = false;
        if (PolicyMode.mode == BindingMode.LOCAL) {
            LocalPolicy localPolicy = LocalPolicy.INSTANCE;
            if (localPolicy.isBlocking()) {
                synchronized(localPolicy){
                    // Blocking is checked again under the monitor. If it ended between the first
                    // check and taking the lock, the method returns false without touching the
                    // tracker.
                    if (!localPolicy.isBlocking())
                        return false;
                    // enterParentOverride is called with 0L while the monitor is held. The tracker
                    // updates below run after the monitor is released.
                    LocalPolicy.parentOverride(0L);
                }
                ModeTracker tracker = PolicyMode.modeTracker;
                tracker.lastSession = null;
                // For example, a clock reading of 1000000 gives deadlineMs 1600000, and that same
                // value is what gets scheduled.
                tracker.deadlineMs = ((Number) tracker.clock.invoke()).longValue() + 600000L;
                tracker.scheduler.schedule(tracker.deadlineMs);
                MutableStateFlowImpl mutableStateFlowImpl = tracker.flag;
                Boolean bool = Boolean.TRUE;
                mutableStateFlowImpl.getClass();
                mutableStateFlowImpl.updateState(null, bool);
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T lets a checked exception
     * through as if it were unchecked. The RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
