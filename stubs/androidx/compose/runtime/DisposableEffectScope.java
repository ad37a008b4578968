/*
 * Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect
 * block; onDispose(block) makes the result that runs block. R8's name is D.L_2 (its subclass here).
 */
package androidx.compose.runtime;

public class DisposableEffectScope {
    public D.K_2 onDispose(kotlin.jvm.functions.Function0<?> onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
