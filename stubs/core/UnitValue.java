/*
 * Readable alias of f3.n_2 (kotlin.Unit as the decompiled Java holds it), typed by its callers
 * ("UnitValue unit = UnitValue.INSTANCE"). It sits between f3.n_2 and f3.Unit; INSTANCE is
 * inherited from f3.n_2, so it is the same object as f3.n_2.a.
 */
package core;

public abstract class UnitValue extends f3.n_2 {
    protected UnitValue() {
    }
}
