/*
 * Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf)
 * under the readable name app.compose.state.StaticCompositionLocal: forwards to D.Z0_2 (a
 * ProvidableCompositionLocal with the given default factory).
 */
package app.compose.state;

public class StaticCompositionLocal<T> extends D.Z0_2<T> {
    public StaticCompositionLocal(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
