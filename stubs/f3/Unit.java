/*
 * Readable alias of f3.n_2 (kotlin.Unit) used by a few decompiled files as "Unit.a" and
 * "f3.Unit.INSTANCE". It is not a second value: f3.n_2.a, core.UnitValue.INSTANCE and
 * f3.Unit.INSTANCE are the same object, the one instance of this class (declared in f3.n_2).
 */
package f3;

public final class Unit extends core.UnitValue {
    Unit() {
    }
}
