/*
 * Stand-in for the Compose members of R8's merged outline holder c3.v_2:
 * w(hash, composer, hash, setter) = the outlined "updateRememberedValue(hash); apply(hash,
 * SetCompositeKeyHash)" of an inlined Layout; G(x) = x != null; z(drawContext, size) = the
 * restore in a withTransform's finally (canvas restore, then the saved size put back).
 */
package c3;

public final class v_2 {
    private v_2() {
    }

    public static void w(int hash, androidx.compose.runtime.Composer composer, int sameHash, o0.d_2 setter) {
        composer.m0(Integer.valueOf(hash));
        ((D.u_2) composer).apply(Integer.valueOf(sameHash), setter);
    }

    public static boolean G(Object value) {
        return value != null;
    }

    public static void z(A1.c_2 drawContext, long size) {
        drawContext.w().k();
        drawContext.P(size);
    }
}
