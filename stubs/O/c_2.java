/*
 * Stand-in for the holder R8 named O.c_2 of a runtime tooling composition local (inspection
 * tables): a, whose value is null unless a tool provides one; the stand-in's hosts do not.
 */
package O;

public final class c_2 {
    public static final D.Z0_2<Object> a = new D.Z0_2<>(() -> null);
}
