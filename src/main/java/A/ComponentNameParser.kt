/*
 * R8's group of small mapping lambdas (a kind number picks the body; only the kinds the callers
 * construct are here). Kind 18: DeviceHelper.findHomeComponent turns a "package/class" text into a
 * ComponentName (null for an empty or malformed one).
 */
package A

import android.content.ComponentName

class ComponentNameParser(private val kind: Int) : (String?) -> ComponentName? {
    override fun invoke(text: String?): ComponentName? = when (kind) {
        18 -> if (text.isNullOrEmpty()) null else ComponentName.unflattenFromString(text)
        else -> throw IllegalStateException("ComponentNameParser kind $kind")
    }
}
