/*
 * The holder of the value that DefaultValueSupplier kind 17 hands out. Nothing in the program
 * builds kind 17 or sets the value, so what it holds is not known; it stays null.
 */
package media;

public final class Defaults {
    public static volatile Object value;

    private Defaults() {
    }
}
