/*
 * R8's composable singleton of app.ui's placeholder (what DetailComponents reads as
 * app.ui.ParseFailure): content is the placeholder DetailComponents.Placeholder provides through
 * DateFormatter.local - the centred loading message (DetailComponents.centeredMessage).
 */
package app.ui;

import kotlin.Unit;

public final class ParseFailure {
    public static final L.d_2 content = new L.d_2(-1121007017, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        DetailComponents.centeredMessage(0, (D.u_2) composer);
        return Unit.INSTANCE;
    }, false);

    private ParseFailure() {
    }
}
