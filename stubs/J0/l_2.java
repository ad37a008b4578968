/*
 * Stand-in for androidx.compose.ui.unit.LayoutDirection under R8's name J0.l_2.
 */
package J0;

public enum l_2 implements app.policy2.LayoutDirection {
    Ltr,
    Rtl
}
