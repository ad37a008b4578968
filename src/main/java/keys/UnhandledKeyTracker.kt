/*
 * Per-view record for dispatching unhandled key events below API 28 (PolicyUtils
 * dispatchUnhandledKeyEvent): the views with listeners, the views that captured each key code,
 * and the last event seen, all held weakly.
 */
package keys

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference

class UnhandledKeyTracker {
    var views: java.util.WeakHashMap<View, Boolean>? = null
    var capturedKeys: SparseArray<WeakReference<View>>? = null
    var lastEvent: WeakReference<KeyEvent>? = null
}
