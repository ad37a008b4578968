package app.ui;

/**
 * Two layout kinds, with ordinals 0 for RAIL and 1 for PANE.
 */
public enum LayoutKind {
    RAIL,
    PANE
}
