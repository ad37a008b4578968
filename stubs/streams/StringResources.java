/*
 * Stand-in for R8's merged holder q1.d_2 (kotlin.io closeFinally = q1.d_2.k) under the readable
 * name streams.StringResources: forwards to q1.d_2 (closeFinally = q1.d_2.k).
 */
package streams;

public final class StringResources {
    private StringResources() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        q1.d_2.k(closeable, cause);
    }
}
