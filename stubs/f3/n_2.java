/*
 * Stand-in for kotlin.Unit under R8's name f3.n_2 (a = INSTANCE).
 *
 * Design: the decompiled Java declares locals and return types of type f3.n_2
 * ("f3.n_2 unit = f3.n_2.a;"), so the field cannot hold kotlin.Unit.INSTANCE (kotlin.Unit is final
 * and no Java class can be both). The value is therefore its own singleton. Where it crosses to
 * Kotlin code it is only passed as an ignored result (a lambda's or coroutine's Unit), which Kotlin
 * does not cast; toString() matches kotlin.Unit.
 *
 * The readable aliases are one object with it: f3.Unit extends core.UnitValue extends f3.n_2, and
 * f3.n_2.a, core.UnitValue.INSTANCE and f3.Unit.INSTANCE all read the fields below (static fields
 * are inherited), which are declared here only, so class initialisation has no cycle.
 */
package f3;

public class n_2 {
    public static final Unit a = new Unit();
    public static final Unit INSTANCE = a;

    protected n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
