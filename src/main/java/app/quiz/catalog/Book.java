/*
 * Immutable entry for one textbook volume in the catalog. It holds the grade, the semesters
 * covered, the subject and textbook codes, a display name, volume and edition labels, the highest
 * unit number and the units themselves. equals and hashCode use all nine fields; the set and list
 * are compared by content.
 */
package app.quiz.catalog;

import java.util.ArrayList;
import java.util.Set;

import common.HashUtils;

public final class Book {
    /**
     * Holds the Unit objects built by CatalogParser, in the order they appear in the source array.
     */
    public final ArrayList units;
    public final int grade;
    public final String editionType;
    /**
     * CatalogParser sets this to at least the highest number among units whose kind is UNIT.
     */
    public final int maxUnitNo;
    /**
     * Integer semester numbers; CatalogParser keeps only 1 and 2.
     */
    public final Set semesters;
    /**
     * Stored in uppercase, and findMaxUnitNo compares it to an uppercased query.
     */
    public final String subject;
    public final String textbook;
    public final String textbookName;
    public final String volume;

    /**
     * Nothing is checked here. equals and hashCode dereference every reference field, so all of
     * them must be non-null.
     */
    public Book(int grade, Set semesters, String subject, String textbook, String textbookName, String volume, String editionType, int maxUnitNo, ArrayList units) {
        this.grade = grade;
        this.semesters = semesters;
        this.subject = subject;
        this.textbook = textbook;
        this.textbookName = textbookName;
        this.volume = volume;
        this.editionType = editionType;
        this.maxUnitNo = maxUnitNo;
        this.units = units;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Book)) {
            return false;
        }
        Book book = (Book) obj;
        return this.grade == book.grade && this.semesters.equals(book.semesters) && this.subject.equals(book.subject) && this.textbook.equals(book.textbook) && this.textbookName.equals(book.textbookName) && this.volume.equals(book.volume) && this.editionType.equals(book.editionType) && this.maxUnitNo == book.maxUnitNo && this.units.equals(book.units);
    }

    public final int hashCode() {
        // units is added last, without multiplying, after the scalar and string fields have been
        // chained through HashUtils.mixHash.
        return this.units.hashCode() + ((HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash((this.semesters.hashCode() + (this.grade * 31)) * 31, 31, this.subject), 31, this.textbook), 31, this.textbookName), 31, this.volume), 31, this.editionType) + this.maxUnitNo) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Book(grade=");
        sb.append(this.grade);
        sb.append(", semesters=");
        sb.append(this.semesters);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", textbook=");
        sb.append(this.textbook);
        sb.append(", textbookName=");
        sb.append(this.textbookName);
        sb.append(", volume=");
        sb.append(this.volume);
        sb.append(", editionType=");
        sb.append(this.editionType);
        sb.append(", maxUnitNo=");
        sb.append(this.maxUnitNo);
        sb.append(", units=");
        sb.append(this.units);
        sb.append(")");
        return sb.toString();
    }
}
