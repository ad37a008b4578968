/*
 * Turns catalog JSON into a Catalog and validates it at three levels. A wrong schemaVersion or a
 * missing books array throws at once. Each book entry is then checked: grade, semesters, subject,
 * textbook and units, each unit being validated and its lessons trimmed. Any failed check silently
 * drops only that book or unit. After the loop, an empty result or two books with the same grade,
 * subject, textbook and volume throws. Each kept book's maxUnitNo is set to at least its highest
 * unit number of kind UNIT.
 */
package app.quiz.catalog;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import ranges.IndexRange;
import ranges.IndexRangeIterator;
import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import collections.CollectionUtil;
import collections.EmptyItems;
import collections.IntIteratorBase;
import collections.ListUtils;
import runtime.Checks;
import common.HashUtils;

public abstract class CatalogParser {
    public static final f3.k_2 cache = new f3.k_2(
            () -> CurriculumStore.loadJson("quiz/unit_catalog.json", "[QuizUnitCatalog]", CatalogParser::parse));

    // Invalid books and units are skipped; the catalog itself must be non-empty and free of duplicates.
    public static Catalog parse(JSONObject json) {
        // A missing schemaVersion reads as 0 and is rejected like every value other than 1.
        int schemaVersion = json.optInt("schemaVersion", 0);
        if (schemaVersion != 1) {
            throw new IllegalArgumentException(HashUtils.concatMessage(schemaVersion, "unsupported schemaVersion ").toString());
        }
        // optJSONArray returns null both when the key is absent and when its value is not an
        // array, so both cases report "books is missing".
        JSONArray booksArray = json.optJSONArray("books");
        if (booksArray == null) {
            throw new IllegalStateException("books is missing");
        }
        IndexRange bookIndices = AudioScreenKt.inclusiveRange(0, booksArray.length());
        ArrayList books = new ArrayList();
        Iterator bookIterator = bookIndices.iterator();
        while (((IndexRangeIterator) bookIterator).hasNext) {
            // optJSONObject returns null for an entry that is not an object, and such an entry is
            // then skipped.
            JSONObject bookJson = booksArray.optJSONObject(((IntIteratorBase) bookIterator).nextInt());
            // book stays null unless every nested check passes. A null book is skipped, so one bad
            // entry never fails the whole catalog.
            Book book = null;
            if (bookJson != null) {
                int grade = bookJson.optInt("grade", 0);
                // Grades 1 through 9 are accepted. A missing grade reads as 0 and drops the book,
                // as does 10 or higher.
                if (1 <= grade && grade < 10) {
                    JSONArray semestersArray = bookJson.optJSONArray("semesters");
                    if (semestersArray != null) {
                        IndexRange semesterIndices = AudioScreenKt.inclusiveRange(0, semestersArray.length());
                        ArrayList semesterValues = new ArrayList(CollectionUtil.sizeOrDefault(semesterIndices, 10));
                        Iterator semesterIterator = semesterIndices.iterator();
                        while (((IndexRangeIterator) semesterIterator).hasNext) {
                            // Entries that are not integers read as 0 and are removed by the
                            // filter below.
                            semesterValues.add(Integer.valueOf(semestersArray.optInt(((IntIteratorBase) semesterIterator).nextInt(), 0)));
                        }
                        ArrayList validSemesters = new ArrayList();
                        for (Object value : semesterValues) {
                            int intValue = ((Number) value).intValue();
                            // Only semesters 1 and 2 are kept. Example: [1, 2, 3, 0] keeps 1 and
                            // 2, while [3] leaves nothing and drops the book.
                            if (1 <= intValue && intValue < 3) {
                                validSemesters.add(value);
                            }
                        }
                        // Converting to a set removes repeats, so [1, 1] becomes {1}.
                        Set semesters = ListUtils.toSet(validSemesters);
                        if (!semesters.isEmpty()) {
                            // subject is uppercased only, whereas textbook is trimmed and then
                            // uppercased.
                            String subject = HashUtils.optStringOr(bookJson, "subject", "", "optString(...)").toUpperCase(Locale.ROOT);
                            Checks.checkNotNullExpressionValue("toUpperCase(...)", subject);
                            String textbookRaw = bookJson.optString("textbook", "");
                            Checks.checkNotNullExpressionValue("optString(...)", textbookRaw);
                            String textbook = StringUtils.trim(textbookRaw).toString().toUpperCase(Locale.ROOT);
                            Checks.checkNotNullExpressionValue("toUpperCase(...)", textbook);
                            // An empty subject or an empty textbook drops the book, and so does a
                            // missing units array.
                            if (subject.length() != 0 && textbook.length() != 0) {
                                JSONArray unitsArray = bookJson.optJSONArray("units");
                                if (unitsArray != null) {
                                    IndexRange unitIndices = AudioScreenKt.inclusiveRange(0, unitsArray.length());
                                    ArrayList units = new ArrayList();
                                    Iterator unitIterator = unitIndices.iterator();
                                    while (((IndexRangeIterator) unitIterator).hasNext) {
                                        JSONObject unitJson = unitsArray.optJSONObject(((IntIteratorBase) unitIterator).nextInt());
                                        Unit unit = null;
                                        if (unitJson != null) {
                                            int unitNo = unitJson.optInt("no", 0);
                                            // Unit numbers 1 to 99 are accepted. A missing number
                                            // reads as 0 and drops that unit, as does an empty
                                            // title.
                                            if (1 <= unitNo && unitNo < 100) {
                                                String title = HashUtils.optStringOr(unitJson, "title", "", "optString(...)");
                                                if (title.length() != 0) {
                                                    String kindRaw = HashUtils.optStringOr(unitJson, "kind", "UNIT", "optString(...)");
                                                    Locale locale = Locale.ROOT;
                                                    String kind = kindRaw.toUpperCase(locale);
                                                    Checks.checkNotNullExpressionValue("toUpperCase(...)", kind);
                                                    // An explicit empty kind also becomes "UNIT".
                                                    // Example: "unit" gives "UNIT" and "review" gives
                                                    // "REVIEW".
                                                    if (kind.length() == 0) {
                                                        kind = "UNIT";
                                                    }
                                                    JSONArray lessonsArray = unitJson.optJSONArray("lessons");
                                                    // When the lessons array is absent, the shared empty
                                                    // list is used.
                                                    List lessons = EmptyItems.INSTANCE;
                                                    if (lessonsArray != null) {
                                                        IndexRange lessonIndices = AudioScreenKt.inclusiveRange(0, lessonsArray.length());
                                                        List lessonList = new ArrayList();
                                                        Iterator lessonIterator = lessonIndices.iterator();
                                                        while (((IndexRangeIterator) lessonIterator).hasNext) {
                                                            String lessonRaw = lessonsArray.optString(((IntIteratorBase) lessonIterator).nextInt(), "");
                                                            Checks.checkNotNullExpressionValue("optString(...)", lessonRaw);
                                                            String lesson = StringUtils.trim(lessonRaw).toString();
                                                            // Lessons that are only whitespace trim to empty and
                                                            // are skipped. Example: ["  a ", " "] becomes ["a"].
                                                            if (lesson.length() <= 0) {
                                                                lesson = null;
                                                            }
                                                            if (lesson != null) {
                                                                lessonList.add(lesson);
                                                            }
                                                        }
                                                        lessons = lessonList;
                                                    }
                                                    unit = new Unit(unitNo, title, kind, lessons);
                                                }
                                            }
                                        }
                                        if (unit != null) {
                                            units.add(unit);
                                        }
                                    }
                                    // A book with no valid units is dropped.
                                    if (!units.isEmpty()) {
                                        ArrayList regularUnits = new ArrayList();
                                        for (Object candidate : units) {
                                            // Units of any other kind stay in the book's units but
                                            // do not count toward the highest unit number.
                                            if (((Unit) candidate).kind.equals("UNIT")) {
                                                regularUnits.add(candidate);
                                            }
                                        }
                                        Iterator unitNoIterator = regularUnits.iterator();
                                        Object max;
                                        if (!unitNoIterator.hasNext()) {
                                            max = null;
                                        } else {
                                            max = Integer.valueOf(((Unit) unitNoIterator.next()).no);
                                            while (unitNoIterator.hasNext()) {
                                                Object next = Integer.valueOf(((Unit) unitNoIterator.next()).no);
                                                if (((Comparable) max).compareTo(next) < 0) {
                                                    max = next;
                                                }
                                            }
                                        }
                                        Integer highestUnitNo = (Integer) max;
                                        // highest is 0 when the book has no unit of kind UNIT.
                                        int highest = highestUnitNo != null ? highestUnitNo.intValue() : 0;
                                        // When the book gives no maxUnitNo, it defaults to
                                        // highest.
                                        int maxUnitNo = bookJson.optInt("maxUnitNo", highest);
                                        // The book is kept if either value is positive. Example:
                                        // all units are REVIEW and maxUnitNo is absent, so both
                                        // are 0 and the book is dropped; with maxUnitNo 12 it is
                                        // kept.
                                        if (highest >= 1 || maxUnitNo >= 1) {
                                            String textbookName = bookJson.optString("textbookName", "");
                                            Checks.checkNotNullExpressionValue("optString(...)", textbookName);
                                            String volume = bookJson.optString("volume", "");
                                            Checks.checkNotNullExpressionValue("optString(...)", volume);
                                            String editionType = bookJson.optString("editionType", "");
                                            Checks.checkNotNullExpressionValue("optString(...)", editionType);
                                            // The stored value is the larger of the two. A JSON
                                            // value of 5 with highest UNIT 8 stores 8; a JSON
                                            // value of 10 with highest 8 stores 10. textbookName,
                                            // volume and editionType default to empty strings and
                                            // are not validated.
                                            book = new Book(grade, semesters, subject, textbook, textbookName, volume, editionType, maxUnitNo < highest ? highest : maxUnitNo, units);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (book != null) {
                books.add(book);
            }
        }
        // This check runs only after every entry is processed, so the error means none of them
        // passed.
        if (books.isEmpty()) {
            throw new IllegalArgumentException("books is empty");
        }
        ArrayList bookKeys = new ArrayList(CollectionUtil.sizeOrDefault(books, 10));
        for (Object obj : books) {
            // The key joins grade, subject, textbook and volume. Two books that share all four
            // count as duplicates even if their semesters or units differ.
            bookKeys.add(((Book) obj).grade + "|" + ((Book) obj).subject + "|" + ((Book) obj).textbook + "|" + ((Book) obj).volume);
        }
        // If the set is smaller than the list, at least two books produced the same key.
        if (ListUtils.toSet(bookKeys).size() != books.size()) {
            throw new IllegalArgumentException("duplicate book");
        }
        // These metadata strings default to empty when absent and are not validated.
        String catalogVersion = json.optString("catalogVersion", "");
        Checks.checkNotNullExpressionValue("optString(...)", catalogVersion);
        String fetchedAt = json.optString("fetchedAt", "");
        Checks.checkNotNullExpressionValue("optString(...)", fetchedAt);
        String source = json.optString("source", "");
        Checks.checkNotNullExpressionValue("optString(...)", source);
        return new Catalog(schemaVersion, catalogVersion, fetchedAt, source, books);
    }
}
