package app.ui;

/**
 * Two lock modes, with ordinals 0 for UNLOCK and 1 for MANUAL_START.
 */
public enum LockMode {
    UNLOCK,
    MANUAL_START
}
