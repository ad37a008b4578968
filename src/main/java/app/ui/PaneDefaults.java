/*
 * The pane the quiz-setup action opens while the quiz challenge is off (QuizSetupPaneAction passes
 * DEFAULT to PolicyParentCenterKt.openPane); like the other panes it is a selection of the
 * parent centre.
 */
package app.ui;

public enum PaneDefaults implements ItemSelection {
    DEFAULT
}
