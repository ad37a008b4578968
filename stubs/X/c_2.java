/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace under R8's name X.c_2: a name,
 * its colour model (b) and its id.
 */
package X;

public abstract class c_2 {
    public final String a;
    public final long b;
    public final int c;

    public c_2(String name, long model, int id) {
        this.a = name;
        this.b = model;
        this.c = id;
    }
}
