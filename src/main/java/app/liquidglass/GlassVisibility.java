/*
 * The keys of the glass layers that are hidden for now: a layer whose key is in the set skips
 * drawing its content (app.policy.DispatchLambda kind 3). Starts empty.
 */
package app.liquidglass;

import java.util.Collections;

public final class GlassVisibility {
    public static final I3.H_2 hiddenKeys = I3.y_2.b(Collections.emptySet());

    private GlassVisibility() {
    }
}
