/*
 * Stand-in for androidx.compose.animation.ContentTransform (R8's l.y_2) under the readable name
 * app.transition.ContentTransition: an l.y_2 of an enter and an exit transition.
 */
package app.transition;

public class ContentTransition extends l.y_2 {
    public ContentTransition(l.N_2 enter, l.O_2 exit) {
        super(enter, exit);
    }
}
