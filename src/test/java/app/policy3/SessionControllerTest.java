/*
 * The cloud grant engine as the guard service starts it: with CLOUD saved, the guard's
 * connect starts SessionController (store opened, engine restored, default PIN 123456 saved); on
 * a bound device a charged, usable grant opens the screen with the grant's time left, and a grant
 * that is used up ends the session with TIME_UP. A remote policy JSON goes through
 * RuleCodec.parseConfig, is applied, saved under remote_policy_v1 and comes back after a restart.
 */
package app.policy3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.orchard.tv.guard.HomeGuardService;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionControllerTest {

    private static GrantEvent grant(int recordId, long total, long cost) {
        return new GrantEvent(recordId, total, cost, null, "Ann", "", "today", AccessScope.SCREEN,
                Collections.emptySet(), null, "cloud");
    }

    @Test
    public void boundDeviceRunsGrantsAndKeepsRemotePolicy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SessionController controller = SessionController.INSTANCE;
        // CLOUD saved as the mode in charge; the guard service connecting starts the policy.
        assertTrue(TvStore.INSTANCE.init(context));
        TvStore.encodeString("policy_mode_v1", "CLOUD");
        Robolectric.buildService(HomeGuardService.class).create().get().onServiceConnected();
        assertTrue(controller.getEnabledState().getValue());
        assertEquals(PinCheckResult.OK, controller.verifyPin("123456"));
        controller.markBound();

        controller.applyGrant(grant(7, 600L, 60L));
        assertEquals(SessionPhase.ACTIVE, controller.getSession().getState());
        long remaining = controller.getSession().getRemainingSeconds(); // counted on the wall clock
        assertTrue(remaining > 535L && remaining <= 540L);
        assertEquals(7, controller.getRecordId());

        controller.applyGrant(grant(7, 600L, 600L));
        assertEquals(LockReason.TIME_UP, controller.getLockReason());
        assertTrue(controller.getSession().getState() != SessionPhase.ACTIVE);

        List windows = Collections.singletonList(new MinuteRange(480, 1200));
        LocalRules rules = new LocalRules(windows, windows, 90, 45, 15, 20, 2,
                Collections.singleton("com.example.video"), Collections.singleton("com.example.learn"),
                true, 45, false, 5, 30);
        JSONObject config = new JSONObject().put("mode", "RULE").put("handoffState", "DONE")
                .put("rules", RuleCodec.rulesToJson(rules));
        RemotePolicy policy = RuleCodec.parseConfig(config);
        assertNotNull(policy);
        controller.applyRemotePolicy(policy);
        assertEquals(policy, controller.getRemotePolicyFlow().getValue());

        String saved = TvStore.decodeString("remote_policy_v1", null);
        assertNotNull(saved);
        controller.setRemotePolicy(null);
        controller.loadRemotePolicy();
        assertEquals(policy, controller.getRemotePolicy());
        assertEquals(90, controller.getRemotePolicy().rules.autoDailyLimitMinutes);
    }
}
