/*
 * Stand-in for androidx.compose.ui.materialize (R8: K.c_2.M) under the readable name
 * app.compose.node.LayoutFactory: forwards to the stand-in (materialize = K.c_2.M).
 */
package app.compose.node;

public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static P.m_2 materialize(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        return K.c_2.M(composer, modifier);
    }
}
