/*
 * Stand-in for androidx.compose.ui.Alignment (BiasAlignment, R8's P.e_2) under the readable name
 * app.ui.AlignmentValue: a P.e_2 by its biases.
 */
package app.ui;

public class AlignmentValue extends P.e_2 {
    public AlignmentValue(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
