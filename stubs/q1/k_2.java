/*
 * Stand-in for the Compose members of R8's merged holder q1.k_2: t(id, composer) = painterResource
 * (a bitmap painter of the decoded drawable), g(columns, modifier, state, contentPadding,
 * verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect,
 * content, composer, changed) = LazyVerticalGrid, h(node, provider) = a responder's bringIntoView.
 */
package q1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class k_2 {
    private k_2() {
    }

    public static b0.b_2 t(int id, androidx.compose.runtime.Composer composer) {
        android.content.Context context = (android.content.Context) composer.k(AndroidCompositionLocals_androidKt.LocalContext);
        Object remembered = composer.Q();
        if (!(remembered instanceof ResourcePainter) || ((ResourcePainter) remembered).id != id) {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeResource(context.getResources(), id);
            if (bitmap == null) {
                bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
            }
            remembered = new ResourcePainter(id, new W.h_2(bitmap));
            composer.m0(remembered);
        }
        return ((ResourcePainter) remembered).painter;
    }

    /** The remembered painter of one resource id. */
    static final class ResourcePainter {
        final int id;
        final b0.a painter;

        ResourcePainter(int id, W.h_2 image) {
            this.id = id;
            this.painter = new b0.a(image, ((long) image.a.getWidth() << 32) | (image.a.getHeight() & 0xffffffffL));
        }
    }

    public static void g(w.a columns, P.m_2 modifier, w.s_2 state, t.K_2 contentPadding, t.C_2 verticalArrangement,
            t.e_2.Horizontal horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            u3.c_2 content, androidx.compose.runtime.Composer composer, int changed) {
        w.GridKt.lazyVerticalGrid(columns, modifier, state, verticalArrangement, horizontalArrangement, content, composer);
    }

    /**
     * The bring-into-view of a responder node (y.e_2) for the rect the provider gives. Nothing is laid
     * out or scrolled here (see y.Relocation), so the rect is only read.
     */
    /** bringIntoView(node, rect) of a focusable node (o.G_2): nothing is laid out or scrolled here. */
    public static Object h(o.G_2 node, Object rect, k3.c_2 continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(y.e_2 node, D.o_2 provider) {
        provider.b();
        return kotlin.Unit.INSTANCE;
    }
}
