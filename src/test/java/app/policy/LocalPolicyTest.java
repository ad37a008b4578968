/*
 * The local rules engine and its PIN, run as the policy start runs them: the store
 * is opened, LocalPolicy.init restores the engine, setup stores a PIN and rules (local_rules_v2),
 * activate starts the ticker; a local session starts, a parent stop ends it and schedules rest; the
 * rules come back after a restart, unless the stored ones fail validation; a start outside the
 * window is refused. Wrong PINs lock the PIN out for 30 s, the right one then starts a parent
 * override, and a changed PIN replaces the old.
 * Study mode lets the study apps through and ends back in enforcement; reward time is
 * capped at the rules' maximum.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.policy3.Accepted;
import app.policy3.EnforcementMode;
import app.policy3.LocalRules;
import app.policy3.LockReason;
import app.policy3.MinuteRange;
import app.policy3.PinCheckResult;
import app.policy3.PolicyUiState;
import app.policy3.Rejected;
import app.policy3.SessionDecision;
import app.policy3.SessionPhase;
import app.policy3.SkipReason;
import app.policy3.TvStore;

import java.time.LocalTime;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalPolicyTest {
    private static final String PIN = "246810";
    private Context context;

    @Before
    public void freshProcess() {
        context = RuntimeEnvironment.getApplication();
        newProcess();
    }

    @After
    public void stop() {
        LocalPolicy.INSTANCE.deactivate();
    }

    /** What a new process finds: the store closed and the engine not started. */
    private static void newProcess() {
        if (LocalPolicy.ticker != null) {
            LocalPolicy.INSTANCE.deactivate();
        }
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        LocalPolicy.started = false;
        LocalPolicy.active = false;
        LocalPolicy.rules = null;
        LocalPolicy.ruleSets = null;
        LocalPolicy.session = null;
        LocalPolicy.pendingGrant = null;
        LocalPolicy.restUntilMs = 0L;
        LocalPolicy.dayUsedSeconds = 0L;
        LocalPolicy.studyMode = false;
        LocalPolicy.mode = EnforcementMode.ENFORCING;
        LocalPolicy.status = LockReason.NONE;
    }

    private static LocalRules rules(int startMinute, int endMinute) {
        List windows = Collections.singletonList(new MinuteRange(startMinute, endMinute));
        Set allowed = Collections.singleton("com.example.video");
        return new LocalRules(windows, windows, 60, 30, 10, 20, 2, allowed, Collections.singleton("com.example.learn"),
                true, 30, false, 5, 30);
    }

    private static PolicyUiState state() {
        return (PolicyUiState) LocalPolicy.getState().getValue();
    }

    private void setUp() {
        assertTrue(TvStore.INSTANCE.init(context));
        LocalPolicy.INSTANCE.init(context);
        assertTrue(LocalPolicy.started);
        String deviceId = LocalPolicy.INSTANCE.completeSetup(PIN, rules(0, 1440), null);
        assertNotNull(deviceId);
        LocalPolicy.INSTANCE.activate();
    }

    @Test
    public void localSessionRunsEndsInRestAndRulesPersist() throws Exception {
        setUp();
        JSONObject stored = new JSONObject(TvStore.decodeString("local_rules_v2", null));
        assertEquals(1, stored.getInt("schemaVersion"));
        assertEquals("com.example.video", stored.getJSONObject("apps").getJSONArray("allowedPackages").getString(0));
        // Set up, inside the window, nothing running: the child may start a session.
        assertEquals(LockReason.MANUAL_WAITING, state().lockReason);
        assertTrue(LocalPolicy.INSTANCE.isBlocking());

        SessionDecision started = LocalPolicy.INSTANCE.requestStart(600L);
        assertSame(Accepted.INSTANCE, started);
        assertEquals(SessionPhase.ACTIVE, state().sessionState);
        assertTrue(state().remainingSeconds > 590L && state().remainingSeconds <= 600L);
        assertEquals(600L, TvStore.decodeLong("local_session_total_seconds"));
        LocalPolicy.INSTANCE.tick();
        assertTrue(state().remainingSeconds <= 600L);

        // A parent stop ends the session and schedules the rules' 10 minutes of rest.
        long before = System.currentTimeMillis();
        LocalPolicy.INSTANCE.parentStop();
        assertEquals(SessionPhase.IDLE, state().sessionState);
        long restUntil = TvStore.decodeLong("local_break_until_epoch_ms");
        assertTrue(restUntil >= before + 590_000L);
        assertEquals(LockReason.RESTING, state().lockReason);
        SessionDecision refused = LocalPolicy.INSTANCE.requestStart(300L);
        assertEquals(SkipReason.RESTING, ((Rejected) refused).reason);

        // Rules applied now are the rules found after a restart.
        int now = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
        LocalRules outside = now < 720 ? rules(1380, 1440) : rules(0, 60);
        assertTrue(LocalPolicy.INSTANCE.applyRules(outside, 2L));
        newProcess();
        LocalPolicy.INSTANCE.init(context);
        LocalPolicy.INSTANCE.activate();
        assertEquals(outside.normalized(), LocalPolicy.getRules().normalized());

        // Once the rest is over, a start outside today's window is refused.
        LocalPolicy.restUntilMs = 0L;
        SessionDecision outsideStart = LocalPolicy.INSTANCE.requestStart(300L);
        assertEquals(SkipReason.OUTSIDE_WINDOW, ((Rejected) outsideStart).reason);
    }

    @Test
    public void storedRulesThatFailValidationAreNotLoaded() throws Exception {
        setUp();
        // A daily limit of 0 minutes fails LocalRules.validate (1..1440).
        JSONObject stored = new JSONObject(TvStore.decodeString("local_rules_v2", null));
        stored.getJSONObject("manual").put("autoDailyLimitMinutes", 0);
        TvStore.encodeString("local_rules_v2", stored.toString());
        newProcess();
        LocalPolicy.INSTANCE.init(context);
        assertNull(LocalPolicy.getRules());
    }

    @Test
    public void pinLocksOutUnlocksIntoParentOverrideAndChanges() {
        setUp();
        for (int attempt = 1; attempt <= 4; attempt++) {
            assertEquals(PinCheckResult.WRONG, LocalPolicy.INSTANCE.unlockWithPin("111111"));
        }
        assertEquals(PinCheckResult.LOCKED_OUT, LocalPolicy.INSTANCE.unlockWithPin("111111"));
        // Locked out for 30 s: even the right PIN is refused.
        long lockedUntil = TvStore.decodeLong("local_pin_lockout_until");
        assertTrue(lockedUntil > System.currentTimeMillis() + 25_000L);
        assertEquals(PinCheckResult.LOCKED_OUT, LocalPolicy.INSTANCE.unlockWithPin(PIN));
        assertEquals(EnforcementMode.ENFORCING, LocalPolicy.mode);

        // The 30 s pass.
        TvStore.encodeLong(System.currentTimeMillis() - 1L, "local_pin_lockout_until");
        assertEquals(PinCheckResult.OK, LocalPolicy.INSTANCE.unlockWithPin(PIN));
        assertEquals(EnforcementMode.PARENT_OVERRIDE, LocalPolicy.mode);
        assertEquals(EnforcementMode.PARENT_OVERRIDE, state().guardState);
        assertTrue(!LocalPolicy.INSTANCE.isBlocking());

        assertTrue(LocalPolicy.INSTANCE.changePin(PIN, "135790"));
        assertEquals(PinCheckResult.WRONG, LocalPolicy.INSTANCE.unlockWithPin(PIN));
        assertEquals(PinCheckResult.OK, LocalPolicy.INSTANCE.unlockWithPin("135790"));
    }

    @Test
    public void studyModeAndRewardCap() {
        setUp();
        assertTrue(LocalPolicy.INSTANCE.startStudyMode());
        assertEquals(EnforcementMode.STUDY_MODE, LocalPolicy.mode);
        assertTrue(state().studyModeActive);
        assertTrue(!LocalPolicy.INSTANCE.isBlocking());
        LocalPolicy.INSTANCE.stopStudyMode();
        assertEquals(EnforcementMode.ENFORCING, LocalPolicy.mode);
        assertTrue(LocalPolicy.INSTANCE.isBlocking());

        // Reward time is capped at rewardMaxMinutes (30): 5000 s earned become 1800.
        LocalPolicy.rewardEarned = 5000L;
        LocalPolicy.rewardSeconds = 5000L;
        LocalPolicy.INSTANCE.rewardClamp();
        assertEquals(1800L, LocalPolicy.rewardEarned);
        assertEquals(1800L, LocalPolicy.rewardSeconds);
        assertEquals(1800L, TvStore.decodeLong("local_reward_earned"));
    }
}
