/*
 * The default-value factory of BackgroundMeasureSupport.LocalExecutor (R8 kind group; only kind 0
 * is built): without a provided executor the composition local reads null, so text is measured on
 * the composing thread.
 */
package app.effects;

public final class LocalDefaultFactory implements u3.a {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return null;
    }
}
