/*
 * The composable lambda DetailComponents.Placeholder composes inside its provider of
 * DateFormatter.local (R8 kind group; kind 0 is built): it composes the caller's content lambda.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderLambda implements Function2<Object, Object, Object> {
    public final Function2 content;
    public final int kind;

    public PlaceholderLambda(Function2 content, int kind, byte unused) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerArg, Object changed) {
        D.u_2 composer = (D.u_2) composerArg;
        if (composer.T(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            content.invoke(composer, 0);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
