/*
 * Holds one immutable set of 51 values in public final fields, with equals, hashCode and toString
 * that each walk every field. Every instance is built by the full constructor. The defaults
 * constructor and the static copy$default first resolve two int bitmasks against their arguments
 * and then pass the result to it, so the same assignment block always runs last. Because no field
 * can be reassigned, a changed value needs a new instance, which copy$default derives from an
 * existing one. equals, hashCode and toString follow the full constructor's parameter order, so a
 * new field has to be added to all three and to both mask-based builders.
 */
package app.policy3;

import app.util.HashUtils;
import v3.Intrinsics;
import app.util.Sets;
import java.util.Set;

/**
 * Being final means no subclass can add fields, so the instanceof test in equals stays symmetric
 * and the field-by-field comparison covers the whole state.
 */
public final class PolicyUiState {
    public final ActivationKind activation;
    public final AccessScope accessMode;
    /**
     * Keeps the Set reference the caller passed, as does studyPackages. If that set is changed
     * later, this instance's equals, hashCode and toString change with it.
     */
    public final Set<String> allowedPackages;
    public final boolean autoReady;
    /**
     * The defaults constructor has no parameter for this and always passes false, and copy$default
     * always carries it over from the source state.
     */
    public final boolean bindingDeferred;
    /**
     * This and configuredRestMinutes are the only int fields. hashCode adds them unfolded, while
     * every long field is folded to 32 bits first.
     */
    public final int configuredBufferMinutes;
    public final boolean configuredRestEnabled;
    public final int configuredRestMinutes;
    public final boolean cloudNeedsGrant;
    /**
     * copy$default never reads mask bit 262144 and always takes this from the source state.
     */
    public final boolean bound;
    /**
     * copy$default has no parameter for this, so a copy always keeps the source's value.
     */
    public final String deviceNo;
    public final long dailyLimitSeconds;
    public final long dailyUsedSeconds;
    public final long effectiveRemainingSeconds;
    public final EnforcementMode guardState;
    public final boolean ledgerHasTime;
    public final long ledgerRemainingSeconds;
    /**
     * copy$default always copies this from the source, and the defaults constructor forces it to
     * false only when defaultsMask bit 1 is set.
     */
    public final boolean loaded;
    public final LockReason lockReason;
    public final boolean localRulesConfigured;
    public final BindingMode mode;
    public final boolean noTimedApps;
    public final long parentUnlockRemainingSeconds;
    /**
     * Last field in constructor order. defaultsMask2 bit 262144 sets it to false, while
     * copy$default always copies it unchanged.
     */
    public final boolean parentModeActive;
    /*
     * The three below are derived from the fields above in the full constructor (no argument of
     * their own, so equals, hashCode and toString leave them out). The screens and the guard check
     * read them. hasLimit: a daily allowance is set, so the limit figures mean something. paused:
     * study mode runs, which sets the time limits aside (LocalPolicy.isBlocking does not lock in
     * it). grantedUntilMs: wall-clock end of the parent's unlock window, 0 when none runs.
     */
    public final boolean hasLimit;
    public final boolean paused;
    public final long grantedUntilMs;
    public final boolean pinConfigured;
    public final long policyEpoch;
    public final long rewardEarnedSeconds;
    public final long rewardLimitSeconds;
    public final long rewardRemainingSeconds;
    public final long baseRemainingSeconds;
    public final long baseLimitSeconds;
    /**
     * nextWindowLabel and todayWindowsLabel are the only Strings controlled through the second
     * mask, at bits 8 and 16 in both the defaults constructor and copy$default.
     */
    public final String nextWindowLabel;
    public final long nextWindowInSeconds;
    public final boolean rulesPending;
    public final long remainingSeconds;
    /**
     * The only reference field that may be null. The constructor does not pass it to Intrinsics.e,
     * hashCode maps null to 0, and the defaults constructor always stores null here.
     */
    public final PolicyMode remoteMode;
    public final long restRemainingSeconds;
    public final SessionPhase sessionState;
    public final long sessionLimitSeconds;
    public final boolean setupRequired;
    /**
     * copy$default has no argument for this: it either keeps the source's value or, when mask bit
     * 64 is clear, stores PolicySource.HOSTED.
     */
    public final PolicySource source;
    public final Set<String> studyPackages;
    public final boolean studyModeActive;
    public final boolean studyModeAvailable;
    public final String todayWindowsLabel;
    public final long totalSeconds;
    public final String userName;
    public final String userIconUrl;
    public final String validUntil;
    public final long windowRemainingSeconds;
    public final boolean withinWindow;

    /**
     * Stores every argument unchanged with no range checks, so negative or mutually inconsistent
     * counts, such as remainingSeconds above totalSeconds, are kept exactly as given.
     */
    public PolicyUiState(
            boolean loaded,
            BindingMode mode,
            PolicyMode remoteMode,
            SessionPhase sessionState,
            EnforcementMode guardState,
            ActivationKind activation,
            PolicySource source,
            long policyEpoch,
            boolean studyModeAvailable,
            boolean studyModeActive,
            Set<String> studyPackages,
            boolean autoReady,
            boolean noTimedApps,
            long totalSeconds,
            long remainingSeconds,
            long effectiveRemainingSeconds,
            String userName,
            boolean pinConfigured,
            boolean bound,
            boolean cloudNeedsGrant,
            String deviceNo,
            boolean bindingDeferred,
            AccessScope accessMode,
            Set<String> allowedPackages,
            String validUntil,
            String userIconUrl,
            LockReason lockReason,
            boolean localRulesConfigured,
            boolean setupRequired,
            long dailyUsedSeconds,
            long dailyLimitSeconds,
            long sessionLimitSeconds,
            int configuredRestMinutes,
            boolean configuredRestEnabled,
            int configuredBufferMinutes,
            String nextWindowLabel,
            String todayWindowsLabel,
            long windowRemainingSeconds,
            long nextWindowInSeconds,
            long restRemainingSeconds,
            long parentUnlockRemainingSeconds,
            long baseRemainingSeconds,
            long rewardRemainingSeconds,
            long rewardLimitSeconds,
            long rewardEarnedSeconds,
            long baseLimitSeconds,
            boolean withinWindow,
            boolean rulesPending,
            boolean ledgerHasTime,
            long ledgerRemainingSeconds,
            boolean parentModeActive) {

        // Runs before any field is assigned. It covers every reference parameter except
        // remoteMode, including the two Sets and all six Strings, each passed together with its
        // own name.
        Intrinsics.e("mode", mode);
        Intrinsics.e("sessionState", sessionState);
        Intrinsics.e("guardState", guardState);
        Intrinsics.e("activation", activation);
        Intrinsics.e("source", source);
        Intrinsics.e("studyPackages", studyPackages);
        Intrinsics.e("userName", userName);
        Intrinsics.e("deviceNo", deviceNo);
        Intrinsics.e("accessMode", accessMode);
        Intrinsics.e("allowedPackages", allowedPackages);
        Intrinsics.e("validUntil", validUntil);
        Intrinsics.e("userIconUrl", userIconUrl);
        Intrinsics.e("lockReason", lockReason);
        Intrinsics.e("nextWindowLabel", nextWindowLabel);
        Intrinsics.e("todayWindowsLabel", todayWindowsLabel);

        this.loaded = loaded;
        this.mode = mode;
        this.remoteMode = remoteMode;
        this.sessionState = sessionState;
        this.guardState = guardState;
        this.activation = activation;
        this.source = source;
        this.policyEpoch = policyEpoch;
        this.studyModeAvailable = studyModeAvailable;
        this.studyModeActive = studyModeActive;
        this.studyPackages = studyPackages;
        this.autoReady = autoReady;
        this.noTimedApps = noTimedApps;
        // totalSeconds, remainingSeconds and effectiveRemainingSeconds are stored independently,
        // and nothing here derives one from another, so callers must keep them consistent
        // themselves.
        this.totalSeconds = totalSeconds;
        this.remainingSeconds = remainingSeconds;
        this.effectiveRemainingSeconds = effectiveRemainingSeconds;
        this.userName = userName;
        this.pinConfigured = pinConfigured;
        this.bound = bound;
        this.cloudNeedsGrant = cloudNeedsGrant;
        this.deviceNo = deviceNo;
        this.accessMode = accessMode;
        this.allowedPackages = allowedPackages;
        this.validUntil = validUntil;
        this.userIconUrl = userIconUrl;
        this.lockReason = lockReason;
        this.localRulesConfigured = localRulesConfigured;
        this.setupRequired = setupRequired;
        this.dailyUsedSeconds = dailyUsedSeconds;
        this.dailyLimitSeconds = dailyLimitSeconds;
        this.sessionLimitSeconds = sessionLimitSeconds;
        // bindingDeferred is assigned here out of parameter order. Each assignment is independent,
        // so the order has no effect.
        this.bindingDeferred = bindingDeferred;
        this.configuredRestMinutes = configuredRestMinutes;
        this.configuredRestEnabled = configuredRestEnabled;
        this.configuredBufferMinutes = configuredBufferMinutes;
        this.nextWindowLabel = nextWindowLabel;
        this.todayWindowsLabel = todayWindowsLabel;
        this.windowRemainingSeconds = windowRemainingSeconds;
        this.nextWindowInSeconds = nextWindowInSeconds;
        this.restRemainingSeconds = restRemainingSeconds;
        this.parentUnlockRemainingSeconds = parentUnlockRemainingSeconds;
        this.baseRemainingSeconds = baseRemainingSeconds;
        this.rewardRemainingSeconds = rewardRemainingSeconds;
        this.rewardLimitSeconds = rewardLimitSeconds;
        this.rewardEarnedSeconds = rewardEarnedSeconds;
        this.baseLimitSeconds = baseLimitSeconds;
        this.withinWindow = withinWindow;
        this.rulesPending = rulesPending;
        this.ledgerHasTime = ledgerHasTime;
        this.ledgerRemainingSeconds = ledgerRemainingSeconds;
        this.parentModeActive = parentModeActive;
        this.hasLimit = baseLimitSeconds > 0L;
        this.paused = studyModeActive;
        this.grantedUntilMs = parentUnlockRemainingSeconds > 0L
                ? System.currentTimeMillis() + parentUnlockRemainingSeconds * 1000L : 0L;
    }

    // Each set bit in defaultsMask / defaultsMask2 replaces the matching parameter with its default value.
    public PolicyUiState(
            boolean loaded,
            BindingMode mode,
            SessionPhase sessionState,
            EnforcementMode guardState,
            ActivationKind activation,
            PolicySource source,
            long policyEpoch,
            boolean studyModeAvailable,
            boolean studyModeActive,
            Set<String> studyPackages,
            boolean autoReady,
            boolean noTimedApps,
            long totalSeconds,
            long remainingSeconds,
            long effectiveRemainingSeconds,
            String userName,
            boolean pinConfigured,
            boolean bound,
            boolean cloudNeedsGrant,
            String deviceNo,
            AccessScope accessMode,
            Set<String> allowedPackages,
            String validUntil,
            String userIconUrl,
            LockReason lockReason,
            boolean localRulesConfigured,
            boolean setupRequired,
            long dailyUsedSeconds,
            long dailyLimitSeconds,
            long sessionLimitSeconds,
            int configuredRestMinutes,
            boolean configuredRestEnabled,
            int configuredBufferMinutes,
            String nextWindowLabel,
            String todayWindowsLabel,
            long windowRemainingSeconds,
            long nextWindowInSeconds,
            long restRemainingSeconds,
            long parentUnlockRemainingSeconds,
            long baseRemainingSeconds,
            long rewardRemainingSeconds,
            long rewardLimitSeconds,
            long rewardEarnedSeconds,
            long baseLimitSeconds,
            boolean withinWindow,
            boolean rulesPending,
            boolean ledgerHasTime,
            long ledgerRemainingSeconds,
            boolean parentModeActive,
            int defaultsMask,
            int defaultsMask2) {
        // Bit positions follow the full constructor's parameter order: defaultsMask bit 1 is
        // loaded, 2 is mode, 8 is sessionState, up to Integer.MIN_VALUE for sessionLimitSeconds.
        // defaultsMask2 restarts at 1 for configuredRestMinutes and ends at 262144 for
        // parentModeActive. Bits 4 and 2097152 sit at the remoteMode and bindingDeferred positions
        // but are never read, since null and false are always passed there. Defaults are chosen
        // before delegating, so a null String whose bit is set arrives as "". Example:
        // defaultsMask 9 (1 + 8) gives loaded false and sessionState IDLE, everything else as
        // passed.
        this(
                (defaultsMask & 1) != 0 ? false : loaded,
                (defaultsMask & 2) != 0 ? BindingMode.CLOUD : mode,
                null,
                (defaultsMask & 8) != 0 ? SessionPhase.IDLE : sessionState,
                (defaultsMask & 16) != 0 ? EnforcementMode.ENFORCING : guardState,
                (defaultsMask & 32) != 0 ? ActivationKind.CHILD : activation,
                (defaultsMask & 64) != 0 ? PolicySource.LOCAL : source,
                (defaultsMask & 128) != 0 ? 0L : policyEpoch,
                (defaultsMask & 256) != 0 ? false : studyModeAvailable,
                (defaultsMask & 512) != 0 ? false : studyModeActive,
                (defaultsMask & 1024) != 0 ? Sets.EMPTY : studyPackages,
                (defaultsMask & 2048) != 0 ? false : autoReady,
                (defaultsMask & 4096) != 0 ? false : noTimedApps,
                (defaultsMask & 8192) != 0 ? 0L : totalSeconds,
                (defaultsMask & 16384) != 0 ? 0L : remainingSeconds,
                (32768 & defaultsMask) != 0 ? 0L : effectiveRemainingSeconds,
                (65536 & defaultsMask) != 0 ? "" : userName,
                (131072 & defaultsMask) != 0 ? false : pinConfigured,
                (262144 & defaultsMask) != 0 ? false : bound,
                (524288 & defaultsMask) != 0 ? false : cloudNeedsGrant,
                (1048576 & defaultsMask) != 0 ? "" : deviceNo,
                false,
                (defaultsMask & 4194304) != 0 ? AccessScope.SCREEN : accessMode,
                (defaultsMask & 8388608) != 0 ? Sets.EMPTY : allowedPackages,
                (defaultsMask & 16777216) != 0 ? "" : validUntil,
                (defaultsMask & 33554432) != 0 ? "" : userIconUrl,
                (defaultsMask & 67108864) != 0 ? LockReason.NONE : lockReason,
                (defaultsMask & 134217728) != 0 ? false : localRulesConfigured,
                (defaultsMask & 268435456) != 0 ? false : setupRequired,
                (defaultsMask & 536870912) != 0 ? 0L : dailyUsedSeconds,
                (defaultsMask & 1073741824) != 0 ? 0L : dailyLimitSeconds,
                (defaultsMask & Integer.MIN_VALUE) != 0 ? 0L : sessionLimitSeconds,
                (defaultsMask2 & 1) != 0 ? 0 : configuredRestMinutes,
                (defaultsMask2 & 2) != 0 ? false : configuredRestEnabled,
                (defaultsMask2 & 4) != 0 ? 0 : configuredBufferMinutes,
                (defaultsMask2 & 8) != 0 ? "" : nextWindowLabel,
                (defaultsMask2 & 16) != 0 ? "" : todayWindowsLabel,
                (defaultsMask2 & 32) != 0 ? 0L : windowRemainingSeconds,
                (defaultsMask2 & 64) != 0 ? 0L : nextWindowInSeconds,
                (defaultsMask2 & 128) != 0 ? 0L : restRemainingSeconds,
                (defaultsMask2 & 256) != 0 ? 0L : parentUnlockRemainingSeconds,
                (defaultsMask2 & 512) != 0 ? 0L : baseRemainingSeconds,
                (defaultsMask2 & 1024) != 0 ? 0L : rewardRemainingSeconds,
                (defaultsMask2 & 2048) != 0 ? 0L : rewardLimitSeconds,
                (defaultsMask2 & 4096) != 0 ? 0L : rewardEarnedSeconds,
                (defaultsMask2 & 8192) != 0 ? 0L : baseLimitSeconds,
                (defaultsMask2 & 16384) != 0 ? false : withinWindow,
                (defaultsMask2 & 32768) != 0 ? false : rulesPending,
                (defaultsMask2 & 65536) != 0 ? false : ledgerHasTime,
                (131072 & defaultsMask2) != 0 ? 0L : ledgerRemainingSeconds,
                (defaultsMask2 & 262144) != 0 ? false : parentModeActive);
    }

    /**
     * Returns a new instance based on state, reading the masks the opposite way to the defaults
     * constructor: a set bit keeps state's value and a clear bit takes the argument, at the same
     * bit positions. Example: mask -1 with mask2 511 yields an instance equal to state, while mask
     * ~16384 with remainingSeconds 120 differs from state only in remainingSeconds.
     */
    public static PolicyUiState copy$default(
            PolicyUiState state,
            BindingMode mode,
            PolicyMode remoteMode,
            SessionPhase sessionState,
            EnforcementMode guardState,
            ActivationKind activation,
            long policyEpoch,
            boolean studyModeAvailable,
            boolean studyModeActive,
            Set studyPackages,
            boolean autoReady,
            boolean noTimedApps,
            long totalSeconds,
            long remainingSeconds,
            long effectiveRemainingSeconds,
            String userName,
            boolean pinConfigured,
            boolean cloudNeedsGrant,
            AccessScope accessMode,
            Set allowedPackages,
            String validUntil,
            String userIconUrl,
            LockReason lockReason,
            boolean localRulesConfigured,
            boolean setupRequired,
            long dailyUsedSeconds,
            long dailyLimitSeconds,
            long sessionLimitSeconds,
            int configuredRestMinutes,
            int configuredBufferMinutes,
            String nextWindowLabel,
            String todayWindowsLabel,
            long windowRemainingSeconds,
            long nextWindowInSeconds,
            long restRemainingSeconds,
            long parentUnlockRemainingSeconds,
            int mask,
            int mask2) {
        // loaded has no parameter here, so mask bit 1 is never read and the copy always keeps
        // state's flag.
        boolean loaded = state.loaded;
        // Each block like this replaces the argument with state's value when its bit is set, so an
        // argument passed for a set bit is ignored and may be null or zero.
        if ((mask & 2) != 0) {
            mode = state.mode;
        }
        if ((mask & 4) != 0) {
            remoteMode = state.remoteMode;
        }
        if ((mask & 8) != 0) {
            sessionState = state.sessionState;
        }
        if ((mask & 16) != 0) {
            guardState = state.guardState;
        }
        if ((mask & 32) != 0) {
            activation = state.activation;
        }
        // source has no argument: bit 64 keeps state.source, and a clear bit stores
        // PolicySource.HOSTED rather than a caller value, unlike every other masked field. With
        // mask 0 the copy is HOSTED whatever state held.
        PolicySource source;
        if ((mask & 64) != 0) {
            source = state.source;
        } else {
            source = PolicySource.HOSTED;
        }
        if ((mask & 128) != 0) {
            policyEpoch = state.policyEpoch;
        }
        if ((mask & 256) != 0) {
            studyModeAvailable = state.studyModeAvailable;
        }
        if ((mask & 512) != 0) {
            studyModeActive = state.studyModeActive;
        }
        if ((mask & 1024) != 0) {
            studyPackages = state.studyPackages;
        }
        if ((mask & 2048) != 0) {
            autoReady = state.autoReady;
        }
        if ((mask & 4096) != 0) {
            noTimedApps = state.noTimedApps;
        }
        if ((mask & 8192) != 0) {
            totalSeconds = state.totalSeconds;
        }
        if ((mask & 16384) != 0) {
            remainingSeconds = state.remainingSeconds;
        }
        if ((32768 & mask) != 0) {
            effectiveRemainingSeconds = state.effectiveRemainingSeconds;
        }
        if ((65536 & mask) != 0) {
            userName = state.userName;
        }
        if ((131072 & mask) != 0) {
            pinConfigured = state.pinConfigured;
        }
        // bound is always copied, and mask bit 262144 is skipped.
        boolean bound = state.bound;
        if ((524288 & mask) != 0) {
            cloudNeedsGrant = state.cloudNeedsGrant;
        }
        // deviceNo and bindingDeferred are always copied, so mask bits 1048576 and 2097152 have no
        // effect.
        String deviceNo = state.deviceNo;
        boolean bindingDeferred = state.bindingDeferred;
        if ((4194304 & mask) != 0) {
            accessMode = state.accessMode;
        }
        if ((8388608 & mask) != 0) {
            allowedPackages = state.allowedPackages;
        }
        if ((16777216 & mask) != 0) {
            validUntil = state.validUntil;
        }
        if ((33554432 & mask) != 0) {
            userIconUrl = state.userIconUrl;
        }
        if ((67108864 & mask) != 0) {
            lockReason = state.lockReason;
        }
        if ((134217728 & mask) != 0) {
            localRulesConfigured = state.localRulesConfigured;
        }
        if ((268435456 & mask) != 0) {
            setupRequired = state.setupRequired;
        }
        if ((536870912 & mask) != 0) {
            dailyUsedSeconds = state.dailyUsedSeconds;
        }
        if ((1073741824 & mask) != 0) {
            dailyLimitSeconds = state.dailyLimitSeconds;
        }
        // Integer.MIN_VALUE is bit 31, the sign bit. Mask -1 therefore keeps state's
        // sessionLimitSeconds, while any non-negative mask takes the argument.
        if ((Integer.MIN_VALUE & mask) != 0) {
            sessionLimitSeconds = state.sessionLimitSeconds;
        }
        if ((mask2 & 1) != 0) {
            configuredRestMinutes = state.configuredRestMinutes;
        }
        // configuredRestEnabled is always copied, and mask2 bit 2 is not read.
        boolean configuredRestEnabled = state.configuredRestEnabled;
        if ((mask2 & 4) != 0) {
            configuredBufferMinutes = state.configuredBufferMinutes;
        }
        if ((mask2 & 8) != 0) {
            nextWindowLabel = state.nextWindowLabel;
        }
        if ((mask2 & 16) != 0) {
            todayWindowsLabel = state.todayWindowsLabel;
        }
        if ((mask2 & 32) != 0) {
            windowRemainingSeconds = state.windowRemainingSeconds;
        }
        if ((mask2 & 64) != 0) {
            nextWindowInSeconds = state.nextWindowInSeconds;
        }
        if ((mask2 & 128) != 0) {
            restRemainingSeconds = state.restRemainingSeconds;
        }
        if ((mask2 & 256) != 0) {
            parentUnlockRemainingSeconds = state.parentUnlockRemainingSeconds;
        }
        // The ten fields from here to parentModeActive have no parameters and are always copied
        // unchanged. mask2 bits from 512 upward do nothing, and these values cannot be changed
        // through this method.
        long baseRemainingSeconds = state.baseRemainingSeconds;
        long rewardRemainingSeconds = state.rewardRemainingSeconds;
        long rewardLimitSeconds = state.rewardLimitSeconds;
        long rewardEarnedSeconds = state.rewardEarnedSeconds;
        long baseLimitSeconds = state.baseLimitSeconds;
        boolean withinWindow = state.withinWindow;
        boolean rulesPending = state.rulesPending;
        boolean ledgerHasTime = state.ledgerHasTime;
        long ledgerRemainingSeconds = state.ledgerRemainingSeconds;
        boolean parentModeActive = state.parentModeActive;
        // These calls see the merged values, so an argument whose bit is set never reaches them.
        // The constructor called below passes the same values to Intrinsics.e again.
        Intrinsics.e("mode", mode);
        Intrinsics.e("sessionState", sessionState);
        Intrinsics.e("guardState", guardState);
        Intrinsics.e("activation", activation);
        Intrinsics.e("source", source);
        Intrinsics.e("studyPackages", studyPackages);
        Intrinsics.e("userName", userName);
        Intrinsics.e("deviceNo", deviceNo);
        Intrinsics.e("accessMode", accessMode);
        Intrinsics.e("allowedPackages", allowedPackages);
        Intrinsics.e("validUntil", validUntil);
        Intrinsics.e("userIconUrl", userIconUrl);
        Intrinsics.e("lockReason", lockReason);
        Intrinsics.e("nextWindowLabel", nextWindowLabel);
        Intrinsics.e("todayWindowsLabel", todayWindowsLabel);
        // remoteMode can be null here, either taken from state or from a null argument with mask
        // bit 4 clear, and the constructor accepts that.
        return new PolicyUiState(loaded, mode, remoteMode, sessionState, guardState, activation, source, policyEpoch, studyModeAvailable, studyModeActive, studyPackages, autoReady, noTimedApps, totalSeconds, remainingSeconds, effectiveRemainingSeconds, userName, pinConfigured, bound, cloudNeedsGrant, deviceNo, bindingDeferred, accessMode, allowedPackages, validUntil, userIconUrl, lockReason, localRulesConfigured, setupRequired, dailyUsedSeconds, dailyLimitSeconds, sessionLimitSeconds, configuredRestMinutes, configuredRestEnabled, configuredBufferMinutes, nextWindowLabel, todayWindowsLabel, windowRemainingSeconds, nextWindowInSeconds, restRemainingSeconds, parentUnlockRemainingSeconds, baseRemainingSeconds, rewardRemainingSeconds, rewardLimitSeconds, rewardEarnedSeconds, baseLimitSeconds, withinWindow, rulesPending, ledgerHasTime, ledgerRemainingSeconds, parentModeActive);
    }

    /**
     * Only a few fields have getters. The rest are read through their public final fields, which
     * hold the same values.
     */
    public final ActivationKind getActivation() {
        return this.activation;
    }

    public final boolean isAutoReady() {
        return this.autoReady;
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final boolean isCloudNeedsGrant() {
        return this.cloudNeedsGrant;
    }

    @Override
    public final boolean equals(Object other) {
        // Same-reference shortcut, which also returns true for an instance compared with itself
        // without reading any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof PolicyUiState)) {
            return false;
        }
        PolicyUiState policyUiState = (PolicyUiState) other;
        // Enums, including a possibly null remoteMode, and primitives are compared with !=, and
        // for enum constants reference comparison is value comparison. The checks follow
        // constructor parameter order and stop at the first mismatch.
        if (this.loaded != policyUiState.loaded || this.mode != policyUiState.mode || this.remoteMode != policyUiState.remoteMode || this.sessionState != policyUiState.sessionState || this.guardState != policyUiState.guardState || this.activation != policyUiState.activation || this.source != policyUiState.source || this.policyEpoch != policyUiState.policyEpoch || this.studyModeAvailable != policyUiState.studyModeAvailable || this.studyModeActive != policyUiState.studyModeActive) {
            return false;
        }
        // Set and String fields go to Intrinsics.a instead of !=. The same pattern is used for
        // studyPackages, userName, deviceNo, allowedPackages, validUntil, userIconUrl and both
        // window labels.
        if (!Intrinsics.a(this.studyPackages, policyUiState.studyPackages)) {
            return false;
        }
        if (this.autoReady != policyUiState.autoReady || this.noTimedApps != policyUiState.noTimedApps || this.totalSeconds != policyUiState.totalSeconds) {
            return false;
        }
        if (this.remainingSeconds != policyUiState.remainingSeconds || this.effectiveRemainingSeconds != policyUiState.effectiveRemainingSeconds) {
            return false;
        }
        if (!Intrinsics.a(this.userName, policyUiState.userName)) {
            return false;
        }
        if (this.pinConfigured != policyUiState.pinConfigured || this.bound != policyUiState.bound || this.cloudNeedsGrant != policyUiState.cloudNeedsGrant) {
            return false;
        }
        if (!Intrinsics.a(this.deviceNo, policyUiState.deviceNo)) {
            return false;
        }
        // bindingDeferred counts toward equality even though the defaults constructor always sets
        // it false and copy$default always copies it.
        if (this.bindingDeferred != policyUiState.bindingDeferred) {
            return false;
        }
        if (this.accessMode != policyUiState.accessMode) {
            return false;
        }
        if (!Intrinsics.a(this.allowedPackages, policyUiState.allowedPackages)) {
            return false;
        }
        if (!Intrinsics.a(this.validUntil, policyUiState.validUntil)) {
            return false;
        }
        if (!Intrinsics.a(this.userIconUrl, policyUiState.userIconUrl)) {
            return false;
        }
        if (this.lockReason != policyUiState.lockReason) {
            return false;
        }
        if (this.localRulesConfigured != policyUiState.localRulesConfigured) {
            return false;
        }
        if (this.setupRequired != policyUiState.setupRequired) {
            return false;
        }
        if (this.dailyUsedSeconds != policyUiState.dailyUsedSeconds) {
            return false;
        }
        if (this.dailyLimitSeconds != policyUiState.dailyLimitSeconds) {
            return false;
        }
        if (this.sessionLimitSeconds != policyUiState.sessionLimitSeconds) {
            return false;
        }
        if (this.configuredRestMinutes != policyUiState.configuredRestMinutes) {
            return false;
        }
        if (this.configuredRestEnabled != policyUiState.configuredRestEnabled) {
            return false;
        }
        if (this.configuredBufferMinutes != policyUiState.configuredBufferMinutes) {
            return false;
        }
        if (!Intrinsics.a(this.nextWindowLabel, policyUiState.nextWindowLabel)) {
            return false;
        }
        if (!Intrinsics.a(this.todayWindowsLabel, policyUiState.todayWindowsLabel)) {
            return false;
        }
        if (this.windowRemainingSeconds != policyUiState.windowRemainingSeconds) {
            return false;
        }
        if (this.nextWindowInSeconds != policyUiState.nextWindowInSeconds) {
            return false;
        }
        if (this.restRemainingSeconds != policyUiState.restRemainingSeconds) {
            return false;
        }
        if (this.parentUnlockRemainingSeconds != policyUiState.parentUnlockRemainingSeconds) {
            return false;
        }
        // These fields are never changed by copy$default but are still compared, so a copy made
        // with mask -1 and mask2 511 is equal to its source.
        if (this.baseRemainingSeconds != policyUiState.baseRemainingSeconds) {
            return false;
        }
        if (this.rewardRemainingSeconds != policyUiState.rewardRemainingSeconds) {
            return false;
        }
        if (this.rewardLimitSeconds != policyUiState.rewardLimitSeconds) {
            return false;
        }
        if (this.rewardEarnedSeconds != policyUiState.rewardEarnedSeconds) {
            return false;
        }
        if (this.baseLimitSeconds != policyUiState.baseLimitSeconds) {
            return false;
        }
        if (this.withinWindow != policyUiState.withinWindow) {
            return false;
        }
        if (this.rulesPending != policyUiState.rulesPending) {
            return false;
        }
        if (this.ledgerHasTime != policyUiState.ledgerHasTime) {
            return false;
        }
        if (this.ledgerRemainingSeconds != policyUiState.ledgerRemainingSeconds) {
            return false;
        }
        // parentModeActive is the last field checked, so reaching here means all 51 fields
        // matched.
        return this.parentModeActive == policyUiState.parentModeActive;
    }

    public final long getEffectiveRemainingSeconds() {
        return this.effectiveRemainingSeconds;
    }

    public final LockReason getLockReason() {
        return this.lockReason;
    }

    public final BindingMode getMode() {
        return this.mode;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 or 1237, the values Boolean.hashCode uses. loaded true starts
        // the chain at 1231 * 31 = 38161 before mode is added.
        int result = (this.loaded ? 1231 : 1237) * 31;
        // Enum hashCode in Java is identity-based, so this total varies between process runs and
        // should not be stored or compared across them.
        result = (this.mode.hashCode() + result) * 31;
        // remoteMode is the only field given a null branch and adds 0 when null. A null in any
        // other enum or Set field would make hashCode throw NullPointerException.
        result = (result + (this.remoteMode == null ? 0 : this.remoteMode.hashCode())) * 31;
        result = (this.sessionState.hashCode() + result) * 31;
        result = (this.guardState.hashCode() + result) * 31;
        result = (this.activation.hashCode() + result) * 31;
        result = (this.source.hashCode() + result) * 31;
        // Longs fold as (int)(v ^ (v >>> 32)), matching Long.hashCode: 5 gives 5, and -1 gives 0
        // because its high and low halves are both all ones.
        result = (((result + (int) (this.policyEpoch ^ (this.policyEpoch >>> 32))) * 31
                + (this.studyModeAvailable ? 1231 : 1237)) * 31
                + (this.studyModeActive ? 1231 : 1237)) * 31;
        result = (((this.studyPackages.hashCode() + result) * 31
                + (this.autoReady ? 1231 : 1237)) * 31
                + (this.noTimedApps ? 1231 : 1237)) * 31;
        // userName and deviceNo enter through HashUtils.mixString, called with the running value,
        // 31 and the string. Its result carries the chain on, so both calls must stay at these
        // positions to keep the field order used by equals.
        result = (HashUtils.mixString(
                (((HashUtils.mixString(
                        (((result + (int) (this.totalSeconds ^ (this.totalSeconds >>> 32))) * 31
                                + (int) (this.remainingSeconds ^ (this.remainingSeconds >>> 32))) * 31
                                + (int) (this.effectiveRemainingSeconds ^ (this.effectiveRemainingSeconds >>> 32))) * 31,
                        31, this.userName)
                        + (this.pinConfigured ? 1231 : 1237)) * 31
                        + (this.bound ? 1231 : 1237)) * 31
                        + (this.cloudNeedsGrant ? 1231 : 1237)) * 31,
                31, this.deviceNo)
                + (this.bindingDeferred ? 1231 : 1237)) * 31;
        result = (this.accessMode.hashCode() + result) * 31;
        // allowedPackages contributes its own hashCode, which for a java.util.Set depends on its
        // current elements. validUntil and userIconUrl then go through HashUtils.mixString in
        // turn.
        result = HashUtils.mixString(HashUtils.mixString((this.allowedPackages.hashCode() + result) * 31, 31, this.validUntil), 31, this.userIconUrl);
        result = (((this.lockReason.hashCode() + result) * 31
                + (this.localRulesConfigured ? 1231 : 1237)) * 31
                + (this.setupRequired ? 1231 : 1237)) * 31;
        // configuredRestMinutes and configuredBufferMinutes are added as plain ints with no
        // folding, so a value of 10 adds exactly 10 before the next multiply by 31.
        result = HashUtils.mixString(HashUtils.mixString(
                ((((((result + (int) (this.dailyUsedSeconds ^ (this.dailyUsedSeconds >>> 32))) * 31
                        + (int) (this.dailyLimitSeconds ^ (this.dailyLimitSeconds >>> 32))) * 31
                        + (int) (this.sessionLimitSeconds ^ (this.sessionLimitSeconds >>> 32))) * 31
                        + this.configuredRestMinutes) * 31
                        + (this.configuredRestEnabled ? 1231 : 1237)) * 31
                        + this.configuredBufferMinutes) * 31,
                31, this.nextWindowLabel), 31, this.todayWindowsLabel);
        // Java int arithmetic wraps silently on overflow, so large intermediate totals are
        // expected. The timer, reward and ledger fields follow the same order as in equals.
        result = ((((((((((((result + (int) (this.windowRemainingSeconds ^ (this.windowRemainingSeconds >>> 32))) * 31
                + (int) (this.nextWindowInSeconds ^ (this.nextWindowInSeconds >>> 32))) * 31
                + (int) (this.restRemainingSeconds ^ (this.restRemainingSeconds >>> 32))) * 31
                + (int) (this.parentUnlockRemainingSeconds ^ (this.parentUnlockRemainingSeconds >>> 32))) * 31
                + (int) (this.baseRemainingSeconds ^ (this.baseRemainingSeconds >>> 32))) * 31
                + (int) (this.rewardRemainingSeconds ^ (this.rewardRemainingSeconds >>> 32))) * 31
                + (int) (this.rewardLimitSeconds ^ (this.rewardLimitSeconds >>> 32))) * 31
                + (int) (this.rewardEarnedSeconds ^ (this.rewardEarnedSeconds >>> 32))) * 31
                + (int) (this.baseLimitSeconds ^ (this.baseLimitSeconds >>> 32))) * 31
                + (this.withinWindow ? 1231 : 1237)) * 31
                + (this.rulesPending ? 1231 : 1237)) * 31
                + (this.ledgerHasTime ? 1231 : 1237)) * 31;
        // The final term, parentModeActive, is added without a trailing multiply by 31, which ends
        // the chain.
        return (result + (int) (this.ledgerRemainingSeconds ^ (this.ledgerRemainingSeconds >>> 32))) * 31
                + (this.parentModeActive ? 1231 : 1237);
    }

    public final boolean isRulesPending() {
        return this.rulesPending;
    }

    public final SessionPhase getSessionState() {
        return this.sessionState;
    }

    public final boolean isStudyModeAvailable() {
        return this.studyModeAvailable;
    }

    public final String getUserIconUrl() {
        return this.userIconUrl;
    }

    @Override
    public final String toString() {
        // Output lists fields in constructor parameter order as name=value pairs. Strings and Sets
        // are unquoted, and a null remoteMode is printed as null.
        StringBuilder sb = new StringBuilder("PolicyUiState(loaded=");
        sb.append(this.loaded);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", remoteMode=");
        sb.append(this.remoteMode);
        sb.append(", sessionState=");
        sb.append(this.sessionState);
        sb.append(", guardState=");
        sb.append(this.guardState);
        sb.append(", activation=");
        sb.append(this.activation);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", policyEpoch=");
        sb.append(this.policyEpoch);
        sb.append(", studyModeAvailable=");
        sb.append(this.studyModeAvailable);
        sb.append(", studyModeActive=");
        sb.append(this.studyModeActive);
        // Sets print through their own toString, so every package name in studyPackages and
        // allowedPackages appears in the output.
        sb.append(", studyPackages=");
        sb.append(this.studyPackages);
        sb.append(", autoReady=");
        sb.append(this.autoReady);
        sb.append(", noTimedApps=");
        sb.append(this.noTimedApps);
        sb.append(", totalSeconds=");
        sb.append(this.totalSeconds);
        sb.append(", remainingSeconds=");
        sb.append(this.remainingSeconds);
        sb.append(", effectiveRemainingSeconds=");
        sb.append(this.effectiveRemainingSeconds);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", pinConfigured=");
        sb.append(this.pinConfigured);
        sb.append(", bound=");
        sb.append(this.bound);
        sb.append(", cloudNeedsGrant=");
        sb.append(this.cloudNeedsGrant);
        sb.append(", deviceNo=");
        sb.append(this.deviceNo);
        sb.append(", bindingDeferred=");
        sb.append(this.bindingDeferred);
        sb.append(", accessMode=");
        sb.append(this.accessMode);
        sb.append(", allowedPackages=");
        sb.append(this.allowedPackages);
        sb.append(", validUntil=");
        sb.append(this.validUntil);
        sb.append(", userIconUrl=");
        sb.append(this.userIconUrl);
        sb.append(", lockReason=");
        sb.append(this.lockReason);
        sb.append(", localRulesConfigured=");
        sb.append(this.localRulesConfigured);
        sb.append(", setupRequired=");
        sb.append(this.setupRequired);
        sb.append(", dailyUsedSeconds=");
        sb.append(this.dailyUsedSeconds);
        sb.append(", dailyLimitSeconds=");
        sb.append(this.dailyLimitSeconds);
        sb.append(", sessionLimitSeconds=");
        sb.append(this.sessionLimitSeconds);
        sb.append(", configuredRestMinutes=");
        sb.append(this.configuredRestMinutes);
        sb.append(", configuredRestEnabled=");
        sb.append(this.configuredRestEnabled);
        sb.append(", configuredBufferMinutes=");
        sb.append(this.configuredBufferMinutes);
        sb.append(", nextWindowLabel=");
        sb.append(this.nextWindowLabel);
        sb.append(", todayWindowsLabel=");
        sb.append(this.todayWindowsLabel);
        sb.append(", windowRemainingSeconds=");
        sb.append(this.windowRemainingSeconds);
        sb.append(", nextWindowInSeconds=");
        sb.append(this.nextWindowInSeconds);
        sb.append(", restRemainingSeconds=");
        sb.append(this.restRemainingSeconds);
        sb.append(", parentUnlockRemainingSeconds=");
        sb.append(this.parentUnlockRemainingSeconds);
        sb.append(", baseRemainingSeconds=");
        sb.append(this.baseRemainingSeconds);
        sb.append(", rewardRemainingSeconds=");
        sb.append(this.rewardRemainingSeconds);
        sb.append(", rewardLimitSeconds=");
        sb.append(this.rewardLimitSeconds);
        sb.append(", rewardEarnedSeconds=");
        sb.append(this.rewardEarnedSeconds);
        sb.append(", baseLimitSeconds=");
        sb.append(this.baseLimitSeconds);
        sb.append(", withinWindow=");
        sb.append(this.withinWindow);
        sb.append(", rulesPending=");
        sb.append(this.rulesPending);
        sb.append(", ledgerHasTime=");
        sb.append(this.ledgerHasTime);
        sb.append(", ledgerRemainingSeconds=");
        sb.append(this.ledgerRemainingSeconds);
        sb.append(", parentModeActive=");
        sb.append(this.parentModeActive);
        // Closes the PolicyUiState( ... ) form opened by the builder's initial text.
        sb.append(')');
        return sb.toString();
    }
}
