/*
 * One cloud grant (a REDEEM record of the parent app) as the device receives it: the record id,
 * the seconds it grants and how many of them are already charged, an optional window in seconds
 * after which it lapses, who redeemed it (name and icon), the label of its validity, whether it
 * opens the whole screen or a list of apps, the record's status code and the source it came
 * through. SessionController.applyGrant runs it; LocalPolicy.handleRestGrant arms a free one as a
 * pending local start. The fields are plain JVM fields for the Java callers.
 */
package app.policy3

data class GrantEvent(
    @JvmField val recordId: Int,
    @JvmField val totalSeconds: Long,
    @JvmField val costSeconds: Long = 0L,
    @JvmField val windowSeconds: Long? = null,
    @JvmField val userName: String = "",
    @JvmField val iconUrl: String = "",
    @JvmField val validUntilLabel: String = "",
    @JvmField val accessMode: AccessScope = AccessScope.SCREEN,
    @JvmField val allowedPackages: Set<String> = emptySet(),
    @JvmField val status: Int? = null,
    @JvmField val source: String = "",
) {
    /** The granted seconds not yet charged, never below 0. */
    fun remainingSeconds(): Long = (totalSeconds - costSeconds).coerceAtLeast(0L)

    /** A real record (positive id) with time left. */
    fun isUsable(): Boolean = recordId > 0 && remainingSeconds() > 0L
}
