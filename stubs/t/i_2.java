/*
 * Stand-in for androidx.compose.foundation.layout.BoxKt under R8's name t.i_2: d = the box measure
 * policy for an alignment, a(modifier, composer, changed) = Box(modifier) with no content.
 * startLayout/endLayout open and close a layout node group the way the inlined Layout calls in the
 * decompiled code do (createNode or useNode, then the policy and the modifier set on the node); the
 * layouts of this stand-in (Box, Column, Row, Spacer, Text …) use them.
 */
package t;

public final class i_2 {
    private i_2() {
    }

    /** The measure policy of a Box: children placed by contentAlignment. */
    public static final class BoxMeasurePolicy implements m0.I_2 {
        public final P.e_2 alignment;
        public final boolean propagateMinConstraints;

        public BoxMeasurePolicy(P.e_2 alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) o).alignment.equals(alignment)
                    && ((BoxMeasurePolicy) o).propagateMinConstraints == propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode() * 31 + (propagateMinConstraints ? 1 : 0);
        }
    }

    public static m0.I_2 d(P.e_2 alignment) {
        return new BoxMeasurePolicy(alignment, false);
    }

    /** Box(modifier): a node with the modifier and no children. */
    public static void a(P.m_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        startLayout(composer, modifier, d(P.e_2.TopStart));
        endLayout(composer);
    }

    /** Opens a layout node group holding modifier and policy; close it with endLayout. */
    public static o0.D_2 startLayout(androidx.compose.runtime.Composer composer, P.m_2 modifier, Object policy) {
        composer.f0();
        if (((D.u_2) composer).S) {
            composer.l(o0.f_2.b);
        } else {
            composer.p0();
        }
        D.b_2.C((D.u_2) composer, policy, o0.f_2.f);
        D.b_2.C((D.u_2) composer, composer.m(), o0.f_2.e);
        D.b_2.C((D.u_2) composer, K.c_2.M(composer, modifier == null ? P.j_2.a : modifier), o0.f_2.d);
        return ((D.u_2) composer).currentNode();
    }

    public static void endLayout(androidx.compose.runtime.Composer composer) {
        composer.q(true);
    }
}
