/*
 * Receives a horizontal drag on the backdrop: SwitchedLambda kind 26 hands it each pointer change
 * with the drag's x distance, then consumes the change.
 */
package app.family;

public interface BackdropPainter {
    void paint(i0.s_2 change, float dragAmount);
}
