/*
 * Job 6: the curriculum reference the app ships (assets quiz/curriculum.json) is read by the
 * project's parser and answers the lookups the quiz scope checks make; a malformed file is rejected
 * with the reason the loader logs.
 */
package app.quiz.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogParsingTest {

    private static String asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("quiz/" + name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    @Test
    public void shippedCurriculumParsesAndAnswersLookups() throws Exception {
        Curriculum curriculum = CurriculumParser.parse(new JSONObject(asset("curriculum.json")));
        assertEquals(9, curriculum.grades.size());
        assertEquals(Integer.valueOf(3), curriculum.findGradeNo("  Grade 3 "));
        assertEquals(Integer.valueOf(7), curriculum.findGradeNo("7年级"));
        assertNull(curriculum.findGradeNo("grade 12"));
        assertEquals(Integer.valueOf(8), curriculum.findUnitMax(3));
        assertEquals(Integer.valueOf(6), curriculum.findUnitMax(8));
        assertEquals("MATH", curriculum.findSubject(" math ").id);
        assertNull(curriculum.findSubject("ART"));
    }

    @Test
    public void malformedCurriculumIsRejected() throws Exception {
        JSONObject good = new JSONObject(asset("curriculum.json"));
        expectRejected(new JSONObject(good.toString()).put("schemaVersion", 2), "unsupported schemaVersion 2");
        JSONObject noTextbooks = new JSONObject(good.toString());
        noTextbooks.remove("textbooks");
        expectRejected(noTextbooks, "textbooks is missing");
        // Every grade names a stage that is not listed, so no grade survives.
        JSONObject strayGrades = new JSONObject(good.toString());
        for (int i = 0; i < strayGrades.getJSONArray("grades").length(); i++) {
            strayGrades.getJSONArray("grades").getJSONObject(i).put("stage", "COLLEGE");
        }
        expectRejected(strayGrades, "grades is empty");
        JSONObject twice = new JSONObject(good.toString());
        twice.getJSONArray("subjects").put(twice.getJSONArray("subjects").getJSONObject(0));
        expectRejected(twice, "duplicate entry in subjects");
    }

    private static void expectRejected(JSONObject json, String message) {
        try {
            CurriculumParser.parse(json);
            fail("accepted: " + message);
        } catch (RuntimeException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
