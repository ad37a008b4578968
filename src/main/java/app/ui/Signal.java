/*
 * Three constants with ordinals 0, 1 and 2: GREEN, ORANGE, RED.
 */
package app.ui;

public enum Signal {
    GREEN,
    ORANGE,
    RED
}
