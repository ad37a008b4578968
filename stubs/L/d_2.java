/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under R8's name L.d_2 (the
 * class the decompiled Java creates; its readable supertype
 * androidx.compose.runtime.internal.ComposableLambda does the work): new L.d_2(key, block, tracked).
 */
package L;

public final class d_2 extends androidx.compose.runtime.internal.ComposableLambda {
    public d_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
