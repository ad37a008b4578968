/*
 * Stand-in for the indicator state R8 named u0.c_2: f = its animation (a(target) moves it, c = its
 * current value), c = its holder whose a_2 is the shown-state (D.n0_2). ContinuationTask kind 27
 * animates it back to rest, hides it and runs the callback.
 */
package u0;

public abstract class c_2 {
    public Animation f;
    public Holder c;

    public abstract static class Animation {
        public float c;

        public abstract void a(float target);
    }

    public static class Holder {
        public Object a_2;
    }
}
