package app.ui;

/**
 * Three policy modes, with ordinals 0 for SWITCH through 2 for QUIZ_SETUP.
 */
public enum PolicyMode {
    SWITCH,
    REMOTE,
    QUIZ_SETUP
}
