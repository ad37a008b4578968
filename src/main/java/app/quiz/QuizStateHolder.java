/*
 * Rebuilds the quiz screen state from persisted settings, caches and the policy state, then
 * publishes it. The static block creates INSTANCE, the expirableStates set that
 * UiState.sessionStateName consults, and stateFlow seeded with a not-yet-loaded UiState; getState
 * exposes the state wrapper around stateFlow. buildState gathers the session, flags, counts and
 * scope options from QuizStore, QuizPrefs, QuizPrefsStore and QuizQuestionCache, hands the new
 * UiState to stateFlow and also returns it. buildState is synchronized on the holder object, so
 * concurrent rebuilds run one after another.
 */
package app.quiz;

import android.content.SharedPreferences;
import android.os.Build;
import app.policy.PolicyMode;
import app.policy3.PolicyUiState;
import app.policy3.TvStore;
import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizCollection;
import app.quiz.catalog.QuizCollectionLevel;
import app.quiz.catalog.QuizConfig;
import app.quiz.catalog.QuizLevel;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.QuizSourceConfig;
import app.quiz.catalog.SessionState;
import app.quiz.catalog.SourceKind;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuizStateHolder {
    public static final I3.H_2 stateFlow;
    public static final I3.t_2 state;
    public static final Set expirableStates;
    public static final QuizStateHolder INSTANCE;
    /** The name most callers use for INSTANCE. */
    public static final QuizStateHolder instance;
    
    static {
        INSTANCE = new QuizStateHolder();
        instance = INSTANCE;
        expirableStates = g3.D_2.i0(new SessionState[]{SessionState.DRAFT, SessionState.READY});
        g3.D_2.i0(new SessionState[] { SessionState.RUNNING, SessionState.SETTLING, SessionState.STARTING, SessionState.START_FAILED });
        // The seed has loaded=false, enabled=true, no session, bankState "empty" and
        // localBankActive true, so readers see status "setup" before the first buildState.
        stateFlow = I3.y_2.b(new UiState(false, true, null, false, false, false, 0, new QuizSourceConfig(), new BankCounts(), "empty", true, new QuizConfig(), g3.v_2.h, null, g3.v_2.h, null, 0));
        state = new I3.t_2(QuizStateHolder.stateFlow);
    }
    
    public static I3.t_2 getState() {
        return QuizStateHolder.state;
    }
    
    public final synchronized UiState buildState() {
        final Object lock = QuizStore.lock;
        final QuizSession session = QuizStore.loadSession().session;
        // A stored session record exists but could not be loaded.
        boolean unreadable;
        // The lookup tries MMKV first and falls back to SharedPreferences when MMKV is null or has
        // no value. A session that loaded skips the lookup and is never unreadable.
        if (session == null) {
            final MMKV mmkv = TvStore.mmkv;
            String storedSession;
            if (mmkv == null || (storedSession = mmkv.d("quiz.session", null)) == null) {
                final SharedPreferences preferences = TvStore.preferences;
                if (preferences != null) {
                    storedSession = preferences.getString("quiz.session", null);
                }
                else {
                    storedSession = null;
                }
            }
            unreadable = storedSession != null;
        }
        else {
            unreadable = false;
        }
        final boolean enabled = QuizStore.isEnabled();
        final QuizSourceConfig loadSourceConfig = QuizStore.loadSourceConfig();
        QuizConfig quizConfig;
        if ((quizConfig = QuizStore.loadChallengeConfig()) == null) {
            quizConfig = new QuizConfig();
        }
        final BankCounts bankCounts = QuizQuestionCache.getBankCounts();
        String deviceNo;
        // When D3.i_2.d1 holds for the policy device number, AdbWatchdog.getOrCreateDeviceNo
        // supplies the number instead.
        if (D3.i_2.d1(deviceNo = ((PolicyUiState)PolicyMode.state.getValue()).deviceNo)) {
            final GatewayClient instance = GatewayClient.INSTANCE;
            deviceNo = GatewayClient.getOrCreateDeviceNo();
        }
        String activeScope;
        if (session != null) {
            final String source = session.source;
            // Only "cloud" and "gateway-ai" sessions get a device-specific scope; for example,
            // device number "A17" gives "cloud:A17". Every other source shares "local". If the
            // replacement number also passes the D3.i_2.d1 check, the scope stays null.
            if (!source.equals("cloud") && !source.equals("gateway-ai")) {
                activeScope = "local";
            }
            else if (D3.i_2.d1(deviceNo)) {
                activeScope = null;
            }
            else {
                activeScope = "cloud:" + deviceNo;
            }
        }
        else {
            activeScope = null;
        }
        final Map textbookMap = QuizPrefsStore.getTextbookMap();
        int countAvailable;
        // Without a scope the available count is 0, which makes UiState.activeCount report 0 for a
        // READY session of schema 4 or later.
        if (activeScope != null) {
            countAvailable = QuizQuestionCache.countAvailable(activeScope, 0L, null, textbookMap, 6);
        }
        else {
            countAvailable = 0;
        }
        final Iterable levels = QuizPrefsStore.loadAnswerLevels();
        final ArrayList levelOptions = new ArrayList<ScopeOption>(g3.p_2.e0(levels, 10));
        for (final QuizLevel level : (Iterable<QuizLevel>)levels) {
            // Each answer level is counted against the "local" scope narrowed to that level's
            // scope, whatever source the session uses.
            levelOptions.add(new ScopeOption(level.levelId, level.levelName, level.scope, null, null, QuizQuestionCache.countAvailable("local", 0L, level.scope, textbookMap, 2), 24));
        }
        final Iterable loadCollections = QuizPrefsStore.loadCollections();
        int capacity = g3.A_2.Z(g3.p_2.e0(loadCollections, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // Maps collection id to name; a repeated id keeps its first position in the map but the
        // last name.
        final LinkedHashMap<String, String> collectionNames = new LinkedHashMap<String, String>(capacity);
        final Iterator<Object> collectionIterator = loadCollections.iterator();
        while (collectionIterator.hasNext()) {
            final QuizCollection collection = (QuizCollection)collectionIterator.next();
            collectionNames.put(collection.id, collection.name);
        }
        final Iterable loadCustomLevels = QuizPrefsStore.loadCustomLevels();
        final ArrayList customOptions = new ArrayList<ScopeOption>(g3.p_2.e0(loadCustomLevels, 10));
        final Iterator<Object> customLevelIterator = loadCustomLevels.iterator();
        while (customLevelIterator.hasNext()) {
            final QuizCollectionLevel quizCollectionLevel = (QuizCollectionLevel)customLevelIterator.next();
            final String id = quizCollectionLevel.id;
            final String name = quizCollectionLevel.name;
            final String collectionId = quizCollectionLevel.collectionId;
            String collectionName;
            // A custom level whose collection is not in the map gets an empty collection name
            // rather than null.
            if ((collectionName = (String)collectionNames.get(collectionId)) == null) {
                collectionName = "";
            }
            customOptions.add(new ScopeOption(id, name, null, collectionId, collectionName, QuizQuestionCache.collectionAvailableCount(0L, quizCollectionLevel.collectionId, 6), 4));
        }
        final ArrayList<ScopeOption> options = g3.o_2.A0(levelOptions, customOptions);
        // answerScope comes only from the level options, never from a custom one, and is null when
        // g3.o_2.r0 yields no option.
        final ScopeOption scopeOption = (ScopeOption)g3.o_2.r0(levelOptions);
        QuizAnswerScope answerScope;
        if (scopeOption != null) {
            answerScope = scopeOption.answerScope;
        }
        else {
            answerScope = null;
        }
        // Finds the largest count across level and custom options; with no options it stays null
        // and then becomes the bank's available count (a round then draws from the whole local
        // bank, QuizChallenge.startQuiz). Example: counts 3, 0 and 7 give 7, so an enabled bank is
        // "ready"; all zeros give "empty".
        final Iterator<ScopeOption> optionIterator = options.iterator();
        Comparable maxCount;
        if (!optionIterator.hasNext()) {
            maxCount = null;
        }
        else {
            maxCount = optionIterator.next().count;
            while (optionIterator.hasNext()) {
                final ScopeOption option = optionIterator.next();
                final Integer count = option.count;
                if (((Comparable)maxCount).compareTo(count) < 0) {
                    maxCount = count;
                }
            }
        }
        Integer maxCountValue;
        if ((maxCountValue = (Integer)maxCount) == null) {
            maxCountValue = bankCounts.cacheAvailable;
        }
        final int intValue = maxCountValue;
        String bankState;
        // A disabled quiz reports "disabled" whatever the counts are.
        if (!enabled) {
            bankState = "disabled";
        }
        else if (intValue <= 0) {
            bankState = "empty";
        }
        else {
            bankState = "ready";
        }
        final Object lock2 = QuizStore.lock;
        // Below API 23 the key is never read, so providerConfigured is always false there.
        // Otherwise "quiz.providerKey" is read from MMKV, with SharedPreferences as fallback, and
        // passed to QuizCrypto.decrypt. Only a non-null result counts as configured.
        final boolean keystoreSupported = Build.VERSION.SDK_INT >= 23;
        String providerKey;
        if (keystoreSupported) {
            final MMKV mmkv = TvStore.mmkv;
            String storedKey;
            if (mmkv == null || (storedKey = mmkv.d("quiz.providerKey", null)) == null) {
                final SharedPreferences preferences = TvStore.preferences;
                if (preferences != null) {
                    storedKey = preferences.getString("quiz.providerKey", null);
                }
                else {
                    storedKey = null;
                }
            }
            if (storedKey == null) {
                providerKey = null;
            }
            else {
                providerKey = QuizCrypto.decrypt(storedKey);
            }
        }
        else {
            providerKey = null;
        }
        final boolean providerConfigured = providerKey != null;
        // Unlike the string reads above, consent is read from SharedPreferences only when MMKV is
        // null, not when MMKV lacks the key; with neither store it is false.
        Object store = TvStore.mmkv;
        boolean consentAccepted;
        if (store != null) {
            consentAccepted = ((MMKV)store).a("quiz.consent_v1", false);
        }
        else {
            store = TvStore.preferences;
            if (store != null) {
                consentAccepted = ((SharedPreferences)store).getBoolean("quiz.consent_v1", false);
            }
            else {
                consentAccepted = false;
            }
        }
        final int cacheAvailable = bankCounts.cacheAvailable;
        List subjects = null;
        // Subjects are looked up only when an answer scope exists; otherwise the list is g3.v_2.h,
        // as in the seeded state.
        if (answerScope != null) {
            subjects = QuizQuestionCache.listSubjectsWithAvailable(answerScope, textbookMap);
        }
        List availableSubjects;
        if ((availableSubjects = subjects) == null) {
            availableSubjects = g3.v_2.h;
        }
        // localBankActive comes from the loaded source config, not from the session's source
        // string that decided activeScope.
        final UiState uiState = new UiState(true, enabled, session, providerConfigured, consentAccepted, unreadable, cacheAvailable, loadSourceConfig, bankCounts, bankState, loadSourceConfig.source != SourceKind.CLOUD, quizConfig, options, answerScope, availableSubjects, activeScope, countAvailable);
        final I3.H_2 flow = QuizStateHolder.stateFlow;
        // The snapshot is both handed to stateFlow and returned, so the caller has it without
        // reading state.
        flow.j(null, uiState);
        return uiState;
    }
}
