package app.ui;

/**
 * Seven setup phases, with ordinals 0 for OFF through 6 for QUIZ_SETUP.
 */
public enum SetupPhase {
    OFF,
    LOCAL,
    BIND,
    MIGRATION,
    WAIT_CONFIG,
    SUMMARY,
    QUIZ_SETUP
}
