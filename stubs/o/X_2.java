/*
 * Stand-in for androidx.compose.foundation's OverscrollConfiguration under R8's name o.X_2: the
 * default one (glow colour and draw padding left at their defaults, hence no arguments) that the
 * LocalOverscrollConfiguration default lambda makes (ResourceProvider kind 15). Callers use only
 * the constructor.
 */
package o;

public final class X_2 {
    public X_2() {
    }
}
