/*
 * Stand-in for the holder of androidx.compose.runtime.saveable.LocalSaveableStateRegistry under
 * R8's name M.g_2: a = the local (null when no host provides a registry).
 */
package M;

public final class g_2 {
    public static final D.Z0_2<e_2> a = new D.Z0_2<>(() -> null);
}
