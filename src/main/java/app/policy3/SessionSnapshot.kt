/*
 * The cloud session as SessionController keeps it: its phase, the seconds granted and left, and
 * who redeemed it. activate turns a PENDING session with time left into an ACTIVE one and leaves
 * any other unchanged (the same instance, so callers can tell a refused activation by identity).
 */
package app.policy3

data class SessionSnapshot(
    val state: SessionPhase = SessionPhase.IDLE,
    val totalSeconds: Long = 0L,
    val remainingSeconds: Long = 0L,
    val userName: String = "",
) {
    fun activate(): SessionSnapshot =
        if (state == SessionPhase.PENDING && remainingSeconds > 0L) copy(state = SessionPhase.ACTIVE) else this
}
