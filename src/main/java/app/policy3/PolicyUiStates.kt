/*
 * PolicyUiState as the cloud engine builds it, by the names SessionController uses: active is
 * loaded, lockMode the guardState, displaySeconds the effectiveRemainingSeconds, pinSet
 * pinConfigured, awaitingGrant cloudNeedsGrant and validUntilLabel validUntil. Every other field
 * takes the default of PolicyUiState's defaults constructor (mode CLOUD, source LOCAL, no local
 * rule figures).
 */
@file:JvmName("PolicyUiStates")

package app.policy3

fun PolicyUiState(
    active: Boolean = false,
    sessionState: SessionPhase = SessionPhase.IDLE,
    lockMode: EnforcementMode = EnforcementMode.ENFORCING,
    studyModeAvailable: Boolean = false,
    studyModeActive: Boolean = false,
    studyPackages: Set<String> = emptySet(),
    totalSeconds: Long = 0L,
    remainingSeconds: Long = 0L,
    displaySeconds: Long = 0L,
    userName: String = "",
    pinSet: Boolean = false,
    bound: Boolean = false,
    awaitingGrant: Boolean = false,
    deviceNo: String = "",
    accessMode: AccessScope = AccessScope.SCREEN,
    allowedPackages: Set<String> = emptySet(),
    validUntilLabel: String = "",
    userIconUrl: String = "",
    lockReason: LockReason = LockReason.NONE,
): PolicyUiState = PolicyUiState(
    active, BindingMode.CLOUD, null, sessionState, lockMode, ActivationKind.CHILD, PolicySource.LOCAL, 0L,
    studyModeAvailable, studyModeActive, studyPackages, false, false,
    totalSeconds, remainingSeconds, displaySeconds,
    userName, pinSet, bound, awaitingGrant, deviceNo, false,
    accessMode, allowedPackages, validUntilLabel, userIconUrl, lockReason,
    false, false, 0L, 0L, 0L,
    0, false, 0, "", "",
    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
    false, false, false, 0L, false,
)

/**
 * PolicyUiState.copy as the Kotlin callers write it (ModeScreen, PolicyMode): the named fields
 * replaced, every other field kept (copy$default with the bits of the named fields cleared).
 */
fun PolicyUiState.copy(
    mode: BindingMode = this.mode,
    userName: String = this.userName,
    userIconUrl: String = this.userIconUrl,
): PolicyUiState = PolicyUiState.`copy$default`(
    this, mode, null, null, null, null, 0L, false, false, null, false, false, 0L, 0L, 0L,
    userName, false, false, null, null, null, userIconUrl, null, false, false, 0L, 0L, 0L,
    0, 0, null, null, 0L, 0L, 0L, 0L,
    -1 and 2.inv() and 65536.inv() and 33554432.inv(), -1,
)
