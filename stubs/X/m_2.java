/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction under R8's name X.m_2: a
 * transfer function of a colour space (a = invoke).
 */
package X;

public interface m_2 {
    double a(double x);
}
