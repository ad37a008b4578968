/*
 * Readable names of androidx.compose.foundation's clickable press handling that app.liquidglass
 * uses: PressIndicationNode and DelayedPressNode are AbstractClickableNode (o.g_2: shouldDelayPress,
 * currentPress, pressJob); PressTiming.tapDelay = TapIndicationDelay (the system tap timeout).
 */
package indication

import android.view.ViewConfiguration

typealias PressIndicationNode = o.g_2

typealias DelayedPressNode = o.g_2

object PressTiming {
    val tapDelay: Long = ViewConfiguration.getTapTimeout().toLong()
}
