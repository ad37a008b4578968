/*
 * Stand-in for androidx.media3.common.Timeline under R8's name k1.V_2: the stand-in player's
 * playlist at one moment, one window per media item. o() is getWindowCount().
 */
package k1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V_2 extends app.media.common.Timeline implements playback.ItemTimeline {
    private final List<y_2> items;

    public V_2(List<y_2> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    /** getWindowCount(). */
    public int o() {
        return items.size();
    }

    @Override
    public int getWindowCount() {
        return o();
    }

    @Override
    public int windowCount() {
        return o();
    }

    /** The media item of window index. */
    public y_2 item(int index) {
        return items.get(index);
    }
}
