/*
 * The curriculum reference the app runs with: quiz/curriculum.json read from the class path and
 * parsed once by CurriculumParser on first use. current() is null when the resource is missing or
 * invalid; the reason is logged by the loader. loadJson is the loader the app's lazies run (what
 * ResourceProvider kinds 10 and 11 do, for the curriculum and for CatalogParser's unit catalog).
 */
package app.quiz.catalog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import org.json.JSONObject;

public final class CurriculumStore {
    public static final f3.k_2 curriculum = new f3.k_2(
            () -> loadJson("quiz/curriculum.json", "[QuizCurriculum]", CurriculumParser::parse));

    private CurriculumStore() {
    }

    public static Curriculum current() {
        return (Curriculum) curriculum.getValue();
    }

    /**
     * Reads a class-path resource (this class's loader, else the thread's) and parses it; a missing
     * or invalid resource is logged under tag and gives null instead of a throw.
     */
    public static Object loadJson(String path, String tag, Function<JSONObject, Object> parse) {
        ClassLoader loader = CurriculumStore.class.getClassLoader();
        if (loader == null) {
            loader = Thread.currentThread().getContextClassLoader();
        }
        InputStream stream = loader != null ? loader.getResourceAsStream(path) : null;
        if (stream == null) {
            System.err.println(tag + " missing resource " + path);
            return null;
        }
        try (InputStream in = stream) {
            return parse.apply(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Throwable e) {
            System.err.println(tag + " invalid resource " + path + ": " + e.getMessage());
            return null;
        }
    }
}
