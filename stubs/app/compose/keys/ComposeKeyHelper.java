/*
 * Stand-in for Compose's node update of the composite key hash (R8's c3.v_2.w: remember the hash,
 * apply the setter to the current node) under the readable name app.compose.keys.ComposeKeyHelper.
 */
package app.compose.keys;

public final class ComposeKeyHelper {
    private ComposeKeyHelper() {
    }

    public static void updateCompoundKey(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        c3.v_2.w(hash, composer, value, (o0.d_2) setter);
    }
}
