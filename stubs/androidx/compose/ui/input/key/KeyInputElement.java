/*
 * Stand-in for androidx.compose.ui.input.key.KeyInputElement: onKeyEvent / onPreviewKeyEvent
 * handlers (Function1 of g0.b_2 to Boolean). The focus owner (U.m_2) runs the preview handlers
 * from the root down to the focused target, then the others from the target up.
 */
package androidx.compose.ui.input.key;

public final class KeyInputElement implements P.m_2.Element {
    public final kotlin.jvm.functions.Function1<Object, ?> onKeyEvent;
    public final kotlin.jvm.functions.Function1<Object, ?> onPreKeyEvent;

    @SuppressWarnings("unchecked")
    public KeyInputElement(kotlin.jvm.functions.Function1<?, ?> onKeyEvent, kotlin.jvm.functions.Function1<?, ?> onPreKeyEvent) {
        this.onKeyEvent = (kotlin.jvm.functions.Function1<Object, ?>) onKeyEvent;
        this.onPreKeyEvent = (kotlin.jvm.functions.Function1<Object, ?>) onPreKeyEvent;
    }

    /** Runs the handler of the given pass; true when it consumed the event. */
    public boolean handle(g0.b_2 event, boolean preview) {
        kotlin.jvm.functions.Function1<Object, ?> handler = preview ? onPreKeyEvent : onKeyEvent;
        return handler != null && Boolean.TRUE.equals(handler.invoke(event));
    }
}
