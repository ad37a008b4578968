/*
 * Immutable unit of a book: its number, title, kind label and lesson titles. equals and hashCode
 * use all four fields.
 */
package app.quiz.catalog;

import java.util.List;

import runtime.Checks;
import common.HashUtils;

public final class Unit {
    public final int no;
    /**
     * Declared as Object, but the constructor accepts only a List. CatalogParser passes either
     * EmptyItems.INSTANCE or a list of trimmed, non-empty strings.
     */
    public final Object lessons;
    /**
     * Uppercase label. CatalogParser defaults it to "UNIT", and only units of that kind count
     * toward a book's maxUnitNo.
     */
    public final String kind;
    public final String title;

    public Unit(int no, String title, String kind, List lessons) {
        // Only title is checked, but equals and hashCode dereference kind and lessons, so those
        // must also be non-null.
        Checks.checkNotNullParameter("title", title);
        this.no = no;
        this.title = title;
        this.kind = kind;
        this.lessons = lessons;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unit)) {
            return false;
        }
        Unit unit = (Unit) obj;
        return this.no == unit.no && Checks.areEqual(this.title, unit.title) && this.kind.equals(unit.kind) && this.lessons.equals(unit.lessons);
    }

    public final int hashCode() {
        return this.lessons.hashCode() + HashUtils.mixHash(HashUtils.mixHash(this.no * 31, 31, this.title), 31, this.kind);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Unit(no=");
        sb.append(this.no);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", lessons=");
        sb.append(this.lessons);
        sb.append(")");
        return sb.toString();
    }
}
