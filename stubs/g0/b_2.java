/*
 * Stand-in for androidx.compose.ui.input.key.KeyEvent under R8's name g0.b_2 (a value class
 * wrapping the android KeyEvent): a = the native event (kept in its readable-named supertype
 * g0.KeyEvent). Handlers given to onKeyEvent /
 * onPreviewKeyEvent receive one.
 */
package g0;

public final class b_2 extends KeyEvent {
    public b_2(android.view.KeyEvent a) {
        super(a);
    }

    public android.view.KeyEvent getNativeKeyEvent() {
        return a;
    }

    @Override
    public String toString() {
        return "KeyEvent(" + a + ")";
    }
}
