/*
 * Six constants, STUDY through PARENT_UNLOCK, with ordinals 0 to 5 in declaration order.
 */
package app.ui;

public enum Mode {
    STUDY,
    QUIZ,
    MANUAL,
    AUTO_START,
    CONFIRM_START,
    PARENT_UNLOCK
}
