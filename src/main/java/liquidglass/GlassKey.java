/*
 * The app's filter lambda of Catalog.findMaxUnitNo under R8's merged-class name
 * liquidglass.GlassKey: a Function1 over the catalog's books that keeps a Book whose grade equals,
 * whose semesters contain the semester, and whose subject and textbook equal the normalised
 * (trimmed, uppercased) queries.
 */
package liquidglass;

import app.quiz.catalog.Book;

public final class GlassKey implements kotlin.jvm.functions.Function1<Object, Object> {
    private final String subject;
    private final int grade;
    private final int semester;
    private final String textbook;

    public GlassKey(String subject, int grade, int semester, String textbook) {
        this.subject = subject;
        this.grade = grade;
        this.semester = semester;
        this.textbook = textbook;
    }

    @Override
    public Object invoke(Object value) {
        Book book = (Book) value;
        return book.grade == grade && book.semesters.contains(Integer.valueOf(semester))
                && book.subject.equals(subject) && book.textbook.equals(textbook);
    }
}
