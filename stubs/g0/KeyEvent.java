/*
 * Stand-in for androidx.compose.ui.input.key.KeyEvent (R8's g0.b_2) under the readable name
 * g0.KeyEvent: the supertype of g0.b_2, holding the wrapped android event a, so a handler's
 * argument can be cast to either name.
 */
package g0;

public abstract class KeyEvent {
    public final android.view.KeyEvent a;

    protected KeyEvent(android.view.KeyEvent a) {
        this.a = a;
    }
}
