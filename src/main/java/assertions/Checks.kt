/*
 * Argument check used by PolicyUtils.decode (the buffer must start at offset 0 of its array).
 */
package assertions

object Checks {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
