/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement under R8's name t.e_2: a = Start,
 * c = Top, d = Center, g(space) = spacedBy. Horizontal is Arrangement.Horizontal (Vertical is t.C_2).
 */
package t;

public final class e_2 {
    /** Arrangement.Horizontal: how a row spaces its children. */
    public interface Horizontal {
        float getSpacing();
    }

    /** A named arrangement with no gap (Start, Top, Center …). */
    public static final class Named implements Horizontal, C_2 {
        public final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public float getSpacing() {
            return 0f;
        }

        @Override
        public String toString() {
            return "Arrangement#" + name;
        }
    }

    public static final Named a = new Named("Start");
    public static final Named c = new Named("Top");
    public static final Named d = new Named("Center");
    /** Arrangement.SpaceBetween (the readable app.ui.layout.Arrangements name). */
    public static final Named SpaceBetween = new Named("SpaceBetween");

    private e_2() {
    }

    /** Arrangement.spacedBy(space). */
    public static c_2 g(float space) {
        return new c_2(space, true, null);
    }
}
