/*
 * Stand-in for kotlin.Result (the boxed inline class) under R8's name f3.j_2: "new f3.j_2(v)" is
 * Result.box-impl(v), h is the unboxed value (a value or an f3.i_2 failure), and the static a(v) is
 * Result.exceptionOrNull-impl(v) on an unboxed value.
 *
 * Design: see f3.Failure. a() also understands the kotlin form (kotlin.Result.Failure) and a boxed
 * kotlin.Result, so values made by Kotlin code give the same answer; toKotlin() boxes the value as
 * a real kotlin.Result for Kotlin callers.
 */
package f3;

import java.io.Serializable;

public class j_2 implements Serializable {
    public final Object h;

    public j_2(Object value) {
        this.h = value;
    }

    public static Throwable a(Object value) {
        if (value instanceof j_2) {
            value = ((j_2) value).h;
        } else if (value instanceof kotlin.Result) {
            value = unboxKotlin(value);
        }
        if (value instanceof i_2) {
            return ((i_2) value).h;
        }
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }

    /** The same value as a boxed kotlin.Result (failures in the kotlin form). */
    public Object toKotlin() {
        try {
            return kotlin.Result.class.getMethod("box-impl", Object.class)
                    .invoke(null, Failure.toKotlin(h));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A boxed kotlin.Result as an f3.j_2 (failures in the f3.i_2 form). */
    public static j_2 fromKotlin(Object result) {
        return new j_2(Failure.fromKotlin(unboxKotlin(result)));
    }

    // kotlin.Result's unbox-impl is not a Java name, so it is reached by reflection.
    private static Object unboxKotlin(Object result) {
        try {
            return kotlin.Result.class.getMethod("unbox-impl").invoke(result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && java.util.Objects.equals(h, ((j_2) o).h);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(h);
    }

    @Override
    public String toString() {
        return h instanceof i_2 ? h.toString() : "Success(" + h + ")";
    }
}
