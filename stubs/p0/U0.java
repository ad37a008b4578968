/*
 * Stand-in for androidx.compose.ui.platform's WindowRecomposer helpers under R8's name p0.U0:
 * b(view) = View.compositionContext, the composition context kept in the view's tag
 * (androidx_compose_ui_view_compositionContext, 2131165222).
 */
package p0;

public final class U0 {
    private U0() {
    }

    public static Object b(android.view.View view) {
        return view.getTag(2131165222);
    }
}
