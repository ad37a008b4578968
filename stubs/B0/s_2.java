/*
 * Stand-in for androidx.compose.ui.text.font.FontVariation.Setting under R8's name B0.s_2:
 * b() = axisName, a() = the value as a float.
 */
package B0;

public interface s_2 {
    float a();

    String b();
}
