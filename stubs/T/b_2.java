/*
 * Stand-in for the R8 lambda class T.b_2 that the bring-into-view code passes as its bounds provider
 * (a Function0 returning the Rect to show): b() gives the rect it was made with. Like every Kotlin
 * lambda class it is Serializable.
 */
package T;

public class b_2 implements u3.a, java.io.Serializable {
    private final V.c_2 rect;

    public b_2(V.c_2 rect) {
        this.rect = rect;
    }

    @Override
    public Object b() {
        return rect;
    }
}
