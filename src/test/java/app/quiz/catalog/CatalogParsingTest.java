/*
 * What the app ships (the curriculum reference and the unit catalog on the class path, the
 * seed questions under assets/quiz) is read by the project's parsers (CurriculumParser, CatalogParser, SessionCodec)
 * and answers the lookups the quiz makes; a malformed file is rejected as the code says (the
 * parsers throw with the reason the loader logs, SessionCodec answers Invalid with path-qualified
 * messages).
 */
package app.quiz.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogParsingTest {

    private static String asset(String name) throws Exception {
        try (InputStream in = name.equals("seed_bank.json")
                ? RuntimeEnvironment.getApplication().getAssets().open("quiz/" + name)
                : CatalogParsingTest.class.getClassLoader().getResourceAsStream("quiz/" + name)) {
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

    @Test
    public void shippedUnitCatalogParsesAndMalformedOnesAreRejected() throws Exception {
        Catalog catalog = CatalogParser.parse(new JSONObject(asset("unit_catalog.json")));
        assertEquals(3, catalog.books.size());
        // Units 1-4 are teaching units; unit 5 is a review and does not raise the count.
        assertEquals(Integer.valueOf(4), catalog.findMaxUnitNo(" math", 3, 1, "rj "));
        assertEquals(Integer.valueOf(3), catalog.findMaxUnitNo("MATH", 3, 2, "RJ"));
        // The book's own maxUnitNo (8) wins over its two listed units.
        assertEquals(Integer.valueOf(8), catalog.findMaxUnitNo("chinese", 3, 1, "RJ"));
        assertNull(catalog.findMaxUnitNo("ENGLISH", 3, 1, "RJ"));

        JSONObject good = new JSONObject(asset("unit_catalog.json"));
        expectCatalogRejected(new JSONObject(good.toString()).put("schemaVersion", 2), "schemaVersion");
        JSONObject noBooks = new JSONObject(good.toString());
        for (int i = 0; i < noBooks.getJSONArray("books").length(); i++) {
            noBooks.getJSONArray("books").getJSONObject(i).put("grade", 10);
        }
        expectCatalogRejected(noBooks, "books is empty");
        JSONObject twice = new JSONObject(good.toString());
        twice.getJSONArray("books").put(twice.getJSONArray("books").getJSONObject(0));
        expectCatalogRejected(twice, "duplicate book");
    }

    private static void expectCatalogRejected(JSONObject json, String message) {
        try {
            CatalogParser.parse(json);
            fail("accepted: " + message);
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }

    @Test
    public void seedQuestionsMakeASessionThatSurvivesARoundTrip() throws Exception {
        JSONArray seed = new JSONObject(asset("seed_bank.json")).getJSONArray("items");
        JSONArray items = new JSONArray();
        for (int i = 0; i < seed.length(); i++) {
            assertNotNull("seed item " + i, SessionCodec.parseItem(seed.getJSONObject(i).toString()));
            if (i < 5) {
                items.put(seed.getJSONObject(i));
            }
        }
        JSONObject config = new JSONObject().put("defaultTimeLimitSec", 60).put("minutesPerPoint", 2)
                .put("minCorrectCount", 3).put("maxEarnedMinutes", 30).put("shuffleOptions", true);
        JSONObject session = new JSONObject().put("schemaVersion", 5).put("id", "sess_local0001")
                .put("source", "local").put("createdAt", 1000L).put("updatedAt", 2000L).put("expiresAt", 90000L)
                .put("status", "READY").put("language", "zh-Hans").put("config", config).put("items", items);

        ParsedSession parsed = SessionCodec.parseSession(session.toString());
        assertTrue(parsed.toString(), parsed instanceof ParsedSession.Valid);
        QuizSession valid = ((ParsedSession.Valid) parsed).session;
        assertEquals(5, valid.items.size());
        assertEquals(SessionState.READY, valid.status);
        ParsedSession again = SessionCodec.parseSession(SessionCodec.toJson(valid));
        assertEquals(valid, ((ParsedSession.Valid) again).session);

        // A READY session may not carry a run, and a bad id and a missing config are each named.
        JSONObject broken = new JSONObject(session.toString()).put("id", "session-1");
        broken.remove("config");
        List errors = ((ParsedSession.Invalid) SessionCodec.parseSession(broken.toString())).errors;
        assertTrue(errors.toString(), errors.contains("session.config: missing"));
        assertTrue(errors.toString(), errors.contains("session.id: invalid"));
        JSONObject dupe = new JSONObject(session.toString());
        dupe.getJSONArray("items").put(seed.getJSONObject(0));
        errors = ((ParsedSession.Invalid) SessionCodec.parseSession(dupe.toString())).errors;
        assertTrue(errors.toString(), errors.contains("items[5].questionId: duplicate"));
        assertTrue(SessionCodec.parseSession("{not json") instanceof ParsedSession.Invalid);
    }
}
