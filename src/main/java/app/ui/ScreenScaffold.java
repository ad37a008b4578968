/*
 * Composable that draws a full-size box filled with AppColors.background and shows the aerial
 * backdrop frame inside it through DateFormatter.showFrame. At the end it registers an
 * ActionBarHost of variant 0 so the composer can call it again with the same flags. The float
 * constants give layout sizes, and SPACING always equals PADDING.
 */
package app.ui;

import app.quiz.catalog.NodeApplier;
import app.theme.AppColors;
import app.wallpaper.DateFormatter;
import app.wallpaper.DefaultValueSupplier;
import app.wallpaper.media.AerialBackdrop;
import kotlin.jvm.functions.Function0;
import v3.Intrinsics;

public abstract class ScreenScaffold {

    public static final float MAX_WIDTH = 920;

    public static final float MAX_HEIGHT = 508;
    public static final float PADDING = 28;
    public static final float SPACING = PADDING;
    public static final float CORNER_RADIUS = 16;


    public static final void showScaffold(P.m_2 modifier, D.u_2 composer, final int flags) {
        composer.d0(1918802417);
        // ORing in 6 fixes bits 1 and 2. For example, flags 0 gives $dirty 6 and 6 & 3 = 2, so the
        // second argument to T is false.
        int $dirty = flags | 6;
        if (composer.T($dirty & 1, ($dirty & 3) != 2)) {
            long background = AppColors.background;
            W.N_2 shape = W.r_2.a;
            // The box is built from androidx.compose.foundation.layout.a.c, not from the incoming
            // modifier, with the background colour and shape W.r_2.a.
            P.m_2 filled = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c, background, shape);
            m0.I_2 measurePolicy = t.i_2.d(P.b_2.h);
            long keyHash = composer.T;
            // The 64-bit key is folded into an int by xoring its high and low halves. For example,
            // 0x100000002 becomes 3.
            int currentCompositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.m();
            P.m_2 materializeModifier = K.c_2.M(composer, filled);
            o0.g_2.g.getClass();
            o0.e_2 factory = o0.f_2.b;
            // emit the box node
            composer.f0();
            // When composer.S is set, the node is created with factory; otherwise p0 is called
            // instead.
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, measurePolicy, o0.f_2.f);
            D.b_2.C(composer, localMap, o0.f_2.e);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            // The key hash is written only when composer.S is set or the stored slot value differs
            // from the current hash.
            if (composer.S || !Intrinsics.areEqual(composer.Q(), currentCompositeKeyHash)) {
                NodeApplier.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            D.b_2.C(composer, materializeModifier, o0.f_2.d);
            AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
            W.h_2 image = AerialBackdrop.currentImage();
            // With no current source, showFrame receives null instead of a stale image.
            if (AerialBackdrop.currentSource() == null) {
                image = null;
            }
            Object item = composer.Q();
            D.b0_2 empty = D.n_2.a;
            // Each supplier slot is filled with a new DefaultValueSupplier(8) only when it still
            // holds D.n_2.a. Later compositions reuse the stored instance.
            if (item == empty) {
                item = new DefaultValueSupplier(8);
                composer.m0(item);
            }
            Function0 first = (Function0) item;
            Object second = composer.Q();
            if (second == empty) {
                second = new DefaultValueSupplier(8);
                composer.m0(second);
            }
            DateFormatter.showFrame(image, first, (Function0) second, composer, 432);
            // q(true) closes the node group opened before the box content.
            composer.q(true);
            // The modifier is replaced by P.j_2.a here, so a later restart passes that value
            // rather than the caller's modifier.
            modifier = P.j_2.a;
        } else {
            composer.W();
        }
        // When u returns a group, its d field receives an ActionBarHost that calls showScaffold
        // again with the current modifier and flags.
        final D.z0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionBarHost(modifier, flags, 0);
        }
    }

}
