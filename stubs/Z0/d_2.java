/*
 * Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under R8's name
 * Z0.d_2: a_2 is the wrapped platform AccessibilityNodeInfo.
 */
package Z0;

import android.view.accessibility.AccessibilityNodeInfo;

public final class d_2 {
    public final AccessibilityNodeInfo a_2;

    public d_2(AccessibilityNodeInfo info) {
        this.a_2 = info;
    }
}
