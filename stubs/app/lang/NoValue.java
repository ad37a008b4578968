/*
 * Readable alias of kotlin.Unit used only as a returned value: INSTANCE is kotlin.Unit.INSTANCE.
 */
package app.lang;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
