/*
 * Composable singletons of app.ui (what R8 keeps as static lambdas). content is the animated
 * content of DetailComponents.DurationPicker: the minute count the animation has reached, in the
 * picker's value style.
 */
package app.ui;

public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static final L.d_2 content = new L.d_2(-1469204425, (u3.g_2) (scope, target, composer, changed) -> {
        D3.j_2.b(String.valueOf(target), null, DetailComponents.ValueStyle, 0, false, 1, 0, (D.u_2) composer, 0, 1018);
        return f3.n_2.a;
    }, false);
}
