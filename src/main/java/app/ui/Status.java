/*
 * Four constants, DONE through ERROR, with ordinals 0 to 3 in declaration order.
 */
package app.ui;

public enum Status {
    DONE,
    ACTIVE,
    WAITING,
    ERROR
}
