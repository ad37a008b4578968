/*
 * Readable alias of kotlin.Unit used only as a value (a key or a returned result): INSTANCE is
 * kotlin.Unit.INSTANCE.
 */
package app.lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
