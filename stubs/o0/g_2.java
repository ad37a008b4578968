/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode under R8's name o0.g_2. The only node kind
 * is the layout node o0.D_2; g is ComposeUiNode.Companion (the holder of the setters, o0.f_2).
 */
package o0;

public interface g_2 {
    f_2 g = new f_2();
}
