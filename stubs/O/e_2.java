/*
 * Stand-in for the holder R8 named O.e_2 of a second runtime tooling composition local
 * (the composition error context): a, null unless provided; the stand-in's hosts do not.
 */
package O;

public final class e_2 {
    public static final D.Z0_2<Object> a = new D.Z0_2<>(() -> null);
}
