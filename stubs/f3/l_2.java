/*
 * Stand-in for kotlin.Triple under R8's name f3.l_2 (h = first, i = second, j = third).
 * Same design as f3.g_2: a class of its own, behaving as kotlin.Triple; toTriple() and of(Object)
 * convert where a triple crosses to or from Kotlin code.
 */
package f3;

import java.io.Serializable;
import java.util.Objects;

public final class l_2 implements Serializable {
    public final Object h;
    public final Object i;
    public final Object j;

    public l_2(Object first, Object second, Object third) {
        this.h = first;
        this.i = second;
        this.j = third;
    }

    public kotlin.Triple<Object, Object, Object> toTriple() {
        return new kotlin.Triple<>(h, i, j);
    }

    public static l_2 of(Object triple) {
        if (triple instanceof kotlin.Triple) {
            kotlin.Triple<?, ?, ?> t = (kotlin.Triple<?, ?, ?>) triple;
            return new l_2(t.getFirst(), t.getSecond(), t.getThird());
        }
        return (l_2) triple;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof l_2)) {
            return false;
        }
        l_2 other = (l_2) o;
        return Objects.equals(h, other.h) && Objects.equals(i, other.i) && Objects.equals(j, other.j);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(h) * 31 + Objects.hashCode(i)) * 31 + Objects.hashCode(j);
    }

    @Override
    public String toString() {
        return "(" + h + ", " + i + ", " + j + ")";
    }
}
