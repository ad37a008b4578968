/*
 * Stand-in for androidx.compose.ui.draw.CacheDrawScope under R8's name T.e_2: the scope of
 * drawWithCache. h = the cache params (size, layout direction, density), j = the graphics context
 * provider, c(block) = onDrawBehind, e(block) = onDrawWithContent (both give the DrawResult, R8's B0.z_2).
 */
package T;

public final class e_2 implements J0.c_2 {
    /** BuildDrawCacheParams: the drawn node's size, direction and density. */
    public static final class Params {
        public long size;
        public J0.l_2 layoutDirection = J0.l_2.Ltr;
        public J0.c_2 density = J0.c_2.Companion.invoke(1f);

        public long b() {
            return size;
        }

        public J0.l_2 getLayoutDirection() {
            return layoutDirection;
        }
    }

    public final Params h = new Params();
    public C0.c_2 j = new C0.c_2();

    @Override
    public float a() {
        return h.density.a();
    }

    public B0.z_2 c(kotlin.jvm.functions.Function1<?, ?> onDraw) {
        return B0.z_2.drawResult(onDraw, false);
    }

    public B0.z_2 e(kotlin.jvm.functions.Function1<?, ?> onDraw) {
        return B0.z_2.drawResult(onDraw, true);
    }
}
