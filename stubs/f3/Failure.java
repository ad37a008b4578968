/*
 * Stand-in for kotlin.Result.Failure: the one failure class behind R8's name f3.i_2 and the
 * decompiler's readable alias f3.Failure (h = exception), the unboxed form of a failed Result that
 * the decompiled Java tests with instanceof. The readable aliases app.lang.Failure,
 * app.result.Failure, app.core.Failure and app.core.FailureResult form one chain below this abstract
 * base (each adds only a constructor) and f3.i_2 is its leaf, so every failure is an f3.i_2 and all
 * the instanceof tests agree.
 *
 * Design: the Java code makes its failures as f3.i_2, while the real kotlin library (resumeWith,
 * runCatching in Kotlin files) makes kotlin.Result.Failure. fromKotlin() turns a value coming from
 * Kotlin into the Java form (a kotlin failure becomes an f3.i_2, anything else passes unchanged) and
 * toKotlin() does the reverse; f3.j_2.a accepts both forms.
 */
package f3;

import java.io.Serializable;

public abstract class Failure implements Serializable {
    public final Throwable h;

    protected Failure(Throwable exception) {
        this.h = exception;
    }

    public static Object fromKotlin(Object value) {
        if (value instanceof kotlin.Result.Failure) {
            return new i_2(((kotlin.Result.Failure) value).exception);
        }
        return value;
    }

    public static Object toKotlin(Object value) {
        if (value instanceof Failure) {
            return new kotlin.Result.Failure(((Failure) value).h);
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Failure && java.util.Objects.equals(h, ((Failure) o).h);
    }

    @Override
    public int hashCode() {
        return h.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + h + ")";
    }
}
