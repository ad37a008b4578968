/*
 * Stand-in for androidx.compose.animation.core.TwoWayConverterImpl under R8's name m.k0_2: a value
 * to a float vector (a) and back (b). Only Float (one component) is used by the app.
 */
package m;

public final class k0_2 {
    public final u3.c_2 a;
    public final u3.c_2 b;

    public k0_2(u3.c_2 convertToVector, u3.c_2 convertFromVector) {
        this.a = convertToVector;
        this.b = convertFromVector;
    }
}
