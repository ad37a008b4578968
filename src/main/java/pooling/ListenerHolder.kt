/*
 * Per-view holder of listeners, kept in a view tag (PolicyUtils.getViewTagHolder).
 */
package pooling

class ListenerHolder {
    val listeners = ArrayList<Any>()
}
