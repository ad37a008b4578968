/*
 * Stand-in for androidx.compose.ui.unit.LayoutDirection (R8's J0.l_2, an enum) under the readable
 * name app.policy2.LayoutDirection: the supertype J0.l_2 implements, so the callers' casts of the
 * LocalLayoutDirection value hold.
 */
package app.policy2;

public interface LayoutDirection {
    /** The enum constant's position (J0.l_2: Ltr 0, Rtl 1). */
    int ordinal();
}
