/*
 * Stand-in for kotlin.Pair: the one pair class behind R8's name f3.g_2 and the decompiler's
 * readable aliases (f3.Pair, f3.ColorPair, app.*.ColorPair, app.result.Pair, app.lang.ValuePair).
 * h/i are R8's names of first/second; first/second, getFirst(), component1() … are the readable
 * ones. This base is abstract and f3.g_2 adds only a constructor, so every pair is an f3.g_2 and
 * passes casts to f3.g_2 and f3.Pair; each readable alias is a subclass of f3.g_2 with only a
 * constructor, so a cast to an alias holds for the pairs made under that alias.
 *
 * Design: kotlin.Pair is final, so the Java side's pairs are this class. Values behave as
 * kotlin.Pair does (equals, hashCode, toString "(a, b)"). Where a pair crosses to or from Kotlin
 * code, toPair() and of(Object) convert: of() accepts a kotlin.Pair or an f3.g_2 and always gives
 * an f3.g_2.
 */
package f3;

import java.io.Serializable;
import java.util.Objects;

public abstract class Pair implements Serializable {
    public final Object h;
    public final Object i;
    // The decompiler's readable aliases (app.*.ColorPair, app.result.Pair, app.lang.ValuePair) read
    // the same two values under kotlin.Pair's names.
    public final Object first;
    public final Object second;

    protected Pair(Object first, Object second) {
        this.h = first;
        this.i = second;
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return h;
    }

    public Object getSecond() {
        return i;
    }

    public Object component1() {
        return h;
    }

    public Object component2() {
        return i;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(h, i);
    }

    public static g_2 of(Object pair) {
        if (pair instanceof kotlin.Pair) {
            kotlin.Pair<?, ?> p = (kotlin.Pair<?, ?>) pair;
            return new g_2(p.getFirst(), p.getSecond());
        }
        return (g_2) pair;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) o;
        return Objects.equals(h, other.h) && Objects.equals(i, other.i);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(h) * 31 + Objects.hashCode(i);
    }

    @Override
    public String toString() {
        return "(" + h + ", " + i + ")";
    }
}
