/*
 * Stand-in for androidx.media3.common.Timeline (R8's k1.V_2) under the readable name
 * app.media.common.Timeline: the supertype of k1.V_2.
 */
package app.media.common;

public abstract class Timeline {
    public abstract int getWindowCount();
}
