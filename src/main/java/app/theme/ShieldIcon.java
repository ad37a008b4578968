/*
 * The icon composable: Icon(type, tint, size, modifier, f, composer, changed, mask) puts a
 * size×size layout node holding which icon it is and its tint (IconPolicy) into the tree. The
 * screens call it under several names (Draw, draw, show, Content, render, icon); AppIcon and
 * IconViews are the same holder under other names. The fifth argument (0 at every call) is kept in
 * the policy; what the program used it for is not readable from the callers. Like the rest of the
 * Compose stand-in it draws nothing.
 */
package app.theme;

import androidx.compose.runtime.Composer;

public class ShieldIcon {
    protected ShieldIcon() {
    }

    /** The icon node's measure policy: which icon, its tint, and the fifth argument. */
    public static final class IconPolicy implements m0.I_2 {
        public final IconType type;
        public final long tint;
        public final float extra;

        public IconPolicy(IconType type, long tint, float extra) {
            this.type = type;
            this.tint = tint;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IconPolicy && ((IconPolicy) o).type == type && ((IconPolicy) o).tint == tint
                    && ((IconPolicy) o).extra == extra;
        }

        @Override
        public int hashCode() {
            return type.hashCode() * 31 + Long.hashCode(tint);
        }
    }

    /** mask bit 8 leaves the modifier at its default (Modifier). */
    public static void Icon(IconType type, long tint, float size, P.m_2 modifier, float extra, Composer composer,
            int changed, int mask) {
        P.m_2 base = (mask & 8) != 0 || modifier == null ? P.j_2.a : modifier;
        P.m_2 sized = androidx.compose.foundation.layout.a.s(base, size);
        t.i_2.startLayout(composer, sized, new IconPolicy(type, tint, extra));
        t.i_2.endLayout(composer);
    }

    public static void Draw(IconType type, long tint, float size, P.m_2 modifier, float extra, Composer composer,
            int changed, int mask) {
        Icon(type, tint, size, modifier, extra, composer, changed, mask);
    }

    public static void draw(IconType type, long tint, float size, P.m_2 modifier, float extra, Composer composer,
            int changed, int mask) {
        Icon(type, tint, size, modifier, extra, composer, changed, mask);
    }

    public static void show(IconType type, long tint, float size, P.m_2 modifier, float extra, Composer composer,
            int changed, int mask) {
        Icon(type, tint, size, modifier, extra, composer, changed, mask);
    }

    public static void Content(IconType type, long tint, float size, P.m_2 modifier, float extra, Composer composer,
            int changed, int mask) {
        Icon(type, tint, size, modifier, extra, composer, changed, mask);
    }

    public static void render(IconType type, long tint, float size, P.m_2 modifier, float extra, Composer composer,
            int changed, int mask) {
        Icon(type, tint, size, modifier, extra, composer, changed, mask);
    }

    public static void icon(IconType type, long tint, float size, P.m_2 modifier, float extra, Composer composer,
            int changed, int mask) {
        Icon(type, tint, size, modifier, extra, composer, changed, mask);
    }
}
