/*
 * The learner profile the gateway hands over (stored raw under quiz.learnerProfile) is read back by
 * QuizPrefsStore: subject, textbook codes and unit limits upper-cased, out-of-range limits dropped,
 * and the value prints and hashes as the Kotlin data class does (the outlined toString and hash
 * steps of NodeApplier and HashUtils).
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.policy3.TvStore;

@RunWith(RobolectricTestRunner.class)
public class LearnerProfileTest {
    @Test
    public void storedProfileGivesCurrentUnitsAndPrintsAsDataClass() {
        assertTrue(TvStore.INSTANCE.init(RuntimeEnvironment.getApplication()));
        QuizPrefsStore.learnerProfile = null;
        TvStore.encodeString("quiz.learnerProfile",
                "{\"grade\":3,\"semester\":1,\"subject\":\" math \",\"textbooks\":{\"math\":\"rj\"},"
                        + "\"unitLimits\":{\"math\":4,\"english\":120}}");

        Map<String, Integer> units = QuizPrefsStore.getCurrentUnits();
        assertEquals(1, units.size());
        assertEquals(Integer.valueOf(4), units.get("MATH"));
        assertEquals("RJ", QuizPrefsStore.getTextbookMap().get("MATH"));

        StudyProfile profile = QuizPrefsStore.loadLearnerProfile();
        assertEquals("Profile(grade=3, semester=1, subject=MATH, textbooks={MATH=RJ}, "
                + "rawTextbooks={\"MATH\":\"RJ\"}, unitLimits={MATH=4})", profile.toString());
        StudyProfile again = QuizPrefsStore.parseLearnerProfile(
                "{\"grade\":3,\"semester\":1,\"subject\":\"MATH\",\"textbooks\":{\"MATH\":\"RJ\"},\"unitLimits\":{\"MATH\":4}}");
        assertEquals(profile, again);
        assertEquals(profile.hashCode(), again.hashCode());

        assertNull(QuizPrefsStore.parseLearnerProfile("{\"grade\":10,\"semester\":1,\"subject\":\"MATH\"}"));
    }
}
