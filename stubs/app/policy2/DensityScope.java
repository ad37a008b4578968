/*
 * Stand-in for androidx.compose.ui.unit.Density (R8's J0.c_2) under the readable name
 * app.policy2.DensityScope: forwards to J0.c_2 (toPx = t on a float dp, roundToPx rounds it).
 * The host's LocalDensity value is one of these, so the callers' casts of the consumed local hold.
 */
package app.policy2;

public interface DensityScope extends J0.c_2 {
    default float toPx(float dp) {
        return t(dp);
    }

    default int roundToPx(float dp) {
        return Math.round(t(dp));
    }
}
