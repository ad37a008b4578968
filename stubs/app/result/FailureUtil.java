/*
 * Readable alias of kotlin.Result (f3.j_2): "new FailureUtil(value)" boxes a Result as f3.j_2 does,
 * and exceptionOrNull(value) is f3.j_2.a.
 */
package app.result;

public final class FailureUtil extends f3.j_2 {
    public FailureUtil(Object value) {
        super(value);
    }

    public static Throwable exceptionOrNull(Object value) {
        return f3.j_2.a(value);
    }
}
