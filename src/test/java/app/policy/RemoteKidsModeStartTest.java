/*
 * The remote kids-mode switch (RemoteKidsModeSync.switchRemoteKidsMode) from the start: a switch
 * left pending in RuleSync (its source, the parent's request, is not in the tree) is made by the
 * first round of the rule sync that PolicyCloudInit.start launches (PollingLoop kind 3): the policy
 * goes to LOCAL and nothing stays pending. The rule fetch itself stops at the missing token.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.policy3.BindingMode;
import app.quiz.RuleSync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteKidsModeStartTest {
    @Test
    public void pendingSwitchIsMadeByTheFirstRound() throws Exception {
        PolicyMode.mode = BindingMode.NONE;
        RuleSync.pendingChildMode = true;
        RuleSync.retryNotBeforeMillis = 0L;
        try {
            PolicyCloudInit.start(RuntimeEnvironment.getApplication());
            long until = System.currentTimeMillis() + 10_000L;
            while (RuleSync.pendingChildMode != null && System.currentTimeMillis() < until) {
                Thread.sleep(50L);
            }
            assertNull(RuleSync.pendingChildMode);
            assertEquals(BindingMode.LOCAL, PolicyMode.mode);
        } finally {
            LocalPolicy.INSTANCE.deactivate();
        }
    }
}
