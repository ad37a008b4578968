/*
 * The app's animation easings (m.r_2 = Easing), as the screens read them: cubic Béziers through
 * (0,0) (x1,y1) (x2,y2) (1,1), the standard Material curves (values chosen): standard / primary
 * (fast out, slow in), secondary (linear out, slow in) for scale, fade for cross-fades, drift (a
 * slow in-out sine-like curve) for the wallpaper's drifting. Easings is the same holder under the
 * name other screens use (Easings.EASING, Easings.easing()).
 */
package app.theme;

public class Animations {
    public static final m.r_2 standard = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
    public static final m.r_2 secondaryEasing = new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
    public static final m.r_2 fade = new CubicBezier(0.4f, 0.0f, 0.6f, 1.0f);
    public static final m.r_2 drift = new CubicBezier(0.37f, 0.0f, 0.63f, 1.0f);
    public static final m.r_2 primaryEasing = standard, easing = standard, EASING = standard;

    protected Animations() {
    }

    /** The standard easing (the call form HomeScreenKt uses). */
    public static m.r_2 easing() {
        return standard;
    }

    /** y of the Bézier at the x = fraction, found by bisection on the curve parameter. */
    public static final class CubicBezier implements m.r_2 {
        private final float x1;
        private final float y1;
        private final float x2;
        private final float y2;

        public CubicBezier(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        private static float curve(float a, float b, float t) {
            float u = 1.0f - t;
            return 3.0f * u * u * t * a + 3.0f * u * t * t * b + t * t * t;
        }

        @Override
        public float a(float fraction) {
            if (fraction <= 0.0f) {
                return 0.0f;
            }
            if (fraction >= 1.0f) {
                return 1.0f;
            }
            float lo = 0.0f;
            float hi = 1.0f;
            float t = fraction;
            for (int i = 0; i < 32; i++) {
                t = (lo + hi) / 2.0f;
                if (curve(x1, x2, t) < fraction) {
                    lo = t;
                } else {
                    hi = t;
                }
            }
            return curve(y1, y2, t);
        }
    }
}
