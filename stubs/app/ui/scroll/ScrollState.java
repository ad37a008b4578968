/*
 * Stand-in for androidx.compose.foundation.ScrollState (R8's o.d0_2) under the readable name
 * app.ui.scroll.ScrollState: an o.d0_2 (app.policy3.ResultUtils.rememberScrollState makes them).
 */
package app.ui.scroll;

public class ScrollState extends o.d0_2 {
    public ScrollState(int initial) {
        super(initial);
    }
}
