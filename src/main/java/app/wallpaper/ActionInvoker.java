/*
 * Composable lambda body that calls WallpaperSupport.CoverItem (once named Content) with the key,
 * enabled flag and value provider captured at construction. Both variant branches make the same
 * call. The integer second argument is unboxed and discarded, and the changed flags always come
 * from D.b_2.F(513).
 */
package app.wallpaper;

public final class ActionInvoker implements u3.e_2 {
    public final int variant;
    public final String key;
    public final boolean enabled;
    public final m.c_2 valueProvider;

    public ActionInvoker(String key, boolean enabled, m.c_2 animatable, int flags, int variant) {
        this.variant = variant;
        this.key = key;
        this.enabled = enabled;
        this.valueProvider = animatable;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D.u_2 composer = (D.u_2) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0: {
                int changed = D.b_2.F(513);
                WallpaperSupport.CoverItem(this.key, this.enabled, (app.animation.core.AnimatedFloat) this.valueProvider, composer, changed);
                break;
            }
            default: {
                int changed = D.b_2.F(513);
                WallpaperSupport.CoverItem(this.key, this.enabled, (app.animation.core.AnimatedFloat) this.valueProvider, composer, changed);
                break;
            }
        }
        return f3.n_2.a;
    }
}
