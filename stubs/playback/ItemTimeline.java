/*
 * Stand-in for androidx.media3.common.Timeline (R8's k1.V_2) under the readable name
 * playback.ItemTimeline: the supertype of k1.V_2; windowCount() is getWindowCount().
 */
package playback;

public interface ItemTimeline {
    int windowCount();
}
