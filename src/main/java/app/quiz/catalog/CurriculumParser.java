/*
 * Turns the bundled curriculum reference (quiz/curriculum.json) into a Curriculum. A wrong
 * schemaVersion or a missing stages, grades, subjects or textbooks array throws at once. Entries
 * are then read one by one: an entry that is not an object, has a blank id, a number out of range
 * or (for a grade) names an unknown stage is dropped alone. Afterwards an empty list or two entries
 * with the same id throw, so a broken file never yields a half-empty curriculum. Ids are trimmed and
 * upper-cased with Locale.ROOT, the way Curriculum.findSubject and the scope checks compare them.
 * Grades are sorted by number and each subject's textbook options by their lowest grade.
 */
package app.quiz.catalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CurriculumParser {
    /** The arrays every curriculum file must have, in the order they are read. */
    public static final List entries = Arrays.asList("stages", "grades", "subjects", "textbooks");

    private CurriculumParser() {
    }

    public static Curriculum parse(JSONObject json) {
        int schemaVersion = json.optInt("schemaVersion", 0);
        if (schemaVersion != 1) {
            throw new IllegalArgumentException("unsupported schemaVersion " + schemaVersion);
        }
        for (Object key : entries) {
            if (json.optJSONArray((String) key) == null) {
                throw new IllegalStateException(key + " is missing");
            }
        }
        ArrayList<Stage> stages = new ArrayList<>();
        JSONArray stagesJson = json.optJSONArray("stages");
        for (int i = 0; i < stagesJson.length(); i++) {
            JSONObject o = stagesJson.optJSONObject(i);
            String id = o != null ? code(o, "id") : "";
            if (id.isEmpty()) {
                continue;
            }
            int minGrade = o.optInt("minGrade", 0);
            int maxGrade = o.optInt("maxGrade", 0);
            int unitMax = o.optInt("unitMax", 0);
            // A stage must cover at least one grade and allow at least one unit.
            if (minGrade >= 1 && maxGrade >= minGrade && unitMax >= 1 && unitMax < 100) {
                stages.add(new Stage(id, minGrade, maxGrade, unitMax, labels(o)));
            }
        }
        Set<String> stageIds = new HashSet<>();
        for (Stage stage : stages) {
            stageIds.add(stage.id);
        }
        ArrayList<Grade> grades = new ArrayList<>();
        JSONArray gradesJson = json.optJSONArray("grades");
        for (int i = 0; i < gradesJson.length(); i++) {
            JSONObject o = gradesJson.optJSONObject(i);
            if (o == null) {
                continue;
            }
            int no = o.optInt("no", 0);
            String stage = code(o, "stage");
            // Grade numbers follow CatalogParser's range of 1 to 9; the stage must be listed.
            if (no >= 1 && no < 10 && stageIds.contains(stage)) {
                grades.add(new Grade(no, stage, labels(o)));
            }
        }
        grades.sort(new OrdinalComparator(0));
        ArrayList<Subject> subjects = new ArrayList<>();
        JSONArray subjectsJson = json.optJSONArray("subjects");
        for (int i = 0; i < subjectsJson.length(); i++) {
            JSONObject o = subjectsJson.optJSONObject(i);
            String id = o != null ? code(o, "id") : "";
            if (id.isEmpty()) {
                continue;
            }
            ArrayList<SubjectOption> options = new ArrayList<>();
            JSONArray optionsJson = o.optJSONArray("options");
            for (int j = 0; optionsJson != null && j < optionsJson.length(); j++) {
                JSONObject option = optionsJson.optJSONObject(j);
                if (option == null) {
                    continue;
                }
                int minGrade = option.optInt("minGrade", 0);
                int maxGrade = option.optInt("maxGrade", 0);
                List<String> textbooks = codes(option.optJSONArray("textbooks"));
                String defaultTextbook = code(option, "defaultTextbook");
                // The default must be one of the allowed textbooks.
                if (minGrade >= 1 && maxGrade >= minGrade && textbooks.contains(defaultTextbook)) {
                    options.add(new SubjectOption(minGrade, maxGrade, defaultTextbook, textbooks));
                }
            }
            options.sort(new OrdinalComparator(1));
            subjects.add(new Subject(id, labels(o), strings(o.optJSONArray("aliases")), options));
        }
        ArrayList<Textbook> textbooks = new ArrayList<>();
        JSONArray textbooksJson = json.optJSONArray("textbooks");
        for (int i = 0; i < textbooksJson.length(); i++) {
            JSONObject o = textbooksJson.optJSONObject(i);
            String id = o != null ? code(o, "id") : "";
            if (!id.isEmpty()) {
                textbooks.add(new Textbook(id, labels(o)));
            }
        }
        List<String> stageKeys = new ArrayList<>();
        for (Stage stage : stages) {
            stageKeys.add(stage.id);
        }
        List<String> gradeKeys = new ArrayList<>();
        for (Grade grade : grades) {
            gradeKeys.add(String.valueOf(grade.no));
        }
        List<String> subjectKeys = new ArrayList<>();
        for (Subject subject : subjects) {
            subjectKeys.add(subject.id);
        }
        List<String> textbookKeys = new ArrayList<>();
        for (Textbook textbook : textbooks) {
            textbookKeys.add(textbook.id);
        }
        checkList("stages", stageKeys);
        checkList("grades", gradeKeys);
        checkList("subjects", subjectKeys);
        checkList("textbooks", textbookKeys);
        String curriculumVersion = json.optString("curriculumVersion", "");
        return new Curriculum(schemaVersion, curriculumVersion, stages, grades, subjects, textbooks,
                strings(json.optJSONArray("unitAliases")));
    }

    /** Throws when nothing of a list survived or when two entries share a key. */
    private static void checkList(String name, List<String> keys) {
        if (keys.isEmpty()) {
            throw new IllegalArgumentException(name + " is empty");
        }
        if (new HashSet<>(keys).size() != keys.size()) {
            throw new IllegalArgumentException("duplicate entry in " + name);
        }
    }

    /** A trimmed, upper-cased code; absent reads as "". */
    private static String code(JSONObject o, String key) {
        return o.optString(key, "").trim().toUpperCase(Locale.ROOT);
    }

    /** The trimmed, upper-cased, non-empty codes of an array; absent reads as empty. */
    private static List<String> codes(JSONArray array) {
        List<String> out = new ArrayList<>();
        for (String value : strings(array)) {
            out.add(value.toUpperCase(Locale.ROOT));
        }
        return out;
    }

    /** The trimmed, non-empty strings of an array; absent reads as empty. */
    private static List<String> strings(JSONArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            String value = array.optString(i, "").trim();
            if (!value.isEmpty()) {
                out.add(value);
            }
        }
        return out;
    }

    /** The "labels" object as language -> text, in file order; absent reads as empty. */
    private static LinkedHashMap<String, String> labels(JSONObject o) {
        LinkedHashMap<String, String> out = new LinkedHashMap<>();
        JSONObject labels = o.optJSONObject("labels");
        if (labels != null) {
            Iterator<String> keys = labels.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                out.put(key, labels.optString(key, ""));
            }
        }
        return out;
    }
}
