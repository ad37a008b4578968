/*
 * Parsed textbook catalog: a schema version, version and fetch-time strings, a source label and
 * the list of Book entries. findMaxUnitNo looks up how many units a textbook has for a subject,
 * grade and semester. It first scans for exact matches and prefers the semester's volume; failing
 * that, it runs a filtered pass and takes the largest maxUnitNo. equals, hashCode and toString
 * cover all fields.
 */
package app.quiz.catalog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import sequences.FilteredIterator;
import sequences.FilteredSequence;
import sequences.ListSource;
import liquidglass.GlassKey;
import app.audio.StringUtils;
import collections.ListUtils;
import runtime.Checks;
import common.HashUtils;

public final class Catalog {
    public final ArrayList books;
    public final String catalogVersion;
    public final String fetchedAt;
    public final int schemaVersion;
    public final String source;

    public Catalog(int schemaVersion, String catalogVersion, String fetchedAt, String source, ArrayList books) {
        this.schemaVersion = schemaVersion;
        this.catalogVersion = catalogVersion;
        this.fetchedAt = fetchedAt;
        this.source = source;
        this.books = books;
    }

    // Prefers the matching book of the semester's volume; otherwise the highest maxUnitNo among the matches.
    public final Integer findMaxUnitNo(String subject, int grade, int semester, String textbook) {
        // The queries are trimmed and uppercased with Locale.ROOT so they can equal the uppercase
        // values that CatalogParser stores.
        String upperCase = StringUtils.trim(subject).toString().toUpperCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue("toUpperCase(...)", upperCase);
        String upperCase2 = StringUtils.trim(textbook).toString().toUpperCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue("toUpperCase(...)", upperCase2);
        ArrayList destination = new ArrayList();
        for (Object obj : this.books) {
            Book book = (Book) obj;
            // A book matches only when its grade is equal, its semester set contains the semester,
            // and its subject and textbook equal the normalised queries.
            if (book.grade == grade && book.semesters.contains(Integer.valueOf(semester)) && book.subject.equals(upperCase) && book.textbook.equals(upperCase2)) {
                destination.add(obj);
            }
        }
        // Semester 1 selects the "上册" volume; every other semester value selects "下册".
        String volume = semester == 1 ? "上册" : "下册";
        Object found;
        Iterator iterator = destination.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (((Book) found).volume.equals(volume)) {
                break;
            }
        }
        Book book2 = (Book) found;
        // If no match has that volume, the first match in catalog order is used whatever its
        // volume.
        if (book2 == null) {
            book2 = (Book) ListUtils.firstOrNull(destination);
        }
        // This path returns maxUnitNo even when it is 0 or negative; only the fallback below turns
        // a non-positive result into null.
        if (book2 != null) {
            return Integer.valueOf(book2.maxUnitNo);
        }
        // Reached only when the scan above found no book. The same normalised keys are rebuilt and
        // passed in a GlassKey, which filters this.books through a FilteredSequence.
        String upperCase3 = StringUtils.trim(subject).toString().toUpperCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue("toUpperCase(...)", upperCase3);
        String upperCase4 = StringUtils.trim(textbook).toString().toUpperCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue("toUpperCase(...)", upperCase4);
        ListSource listSource = new ListSource(3, this.books);
        GlassKey glassKey = new GlassKey(upperCase3, grade, semester, upperCase4);
        FilteredIterator filteredIterator = new FilteredIterator(new FilteredSequence(listSource, true, glassKey));
        Object max;
        // A running maximum: the first value is the seed and is replaced only by a strictly
        // greater one, so on a tie the earliest book wins.
        if (!filteredIterator.hasNext()) {
            max = null;
        } else {
            max = Integer.valueOf(((Book) filteredIterator.next()).maxUnitNo);
            while (filteredIterator.hasNext()) {
                Object next = Integer.valueOf(((Book) filteredIterator.next()).maxUnitNo);
                if (((Comparable) max).compareTo(next) < 0) {
                    max = next;
                }
            }
        }
        // Returns null when no book passed the filter or when the largest maxUnitNo is 0 or below.
        // Example: a best value of 0 gives null.
        if (max == null || ((Number) max).intValue() <= 0) {
            return null;
        }
        return (Integer) max;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Catalog)) {
            return false;
        }
        Catalog catalog = (Catalog) obj;
        return this.schemaVersion == catalog.schemaVersion && this.catalogVersion.equals(catalog.catalogVersion) && this.fetchedAt.equals(catalog.fetchedAt) && this.source.equals(catalog.source) && this.books.equals(catalog.books);
    }

    public final int hashCode() {
        return this.books.hashCode() + HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(this.schemaVersion * 31, 31, this.catalogVersion), 31, this.fetchedAt), 31, this.source);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Catalog(schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", catalogVersion=");
        sb.append(this.catalogVersion);
        sb.append(", fetchedAt=");
        sb.append(this.fetchedAt);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", books=");
        sb.append(this.books);
        sb.append(")");
        return sb.toString();
    }
}
