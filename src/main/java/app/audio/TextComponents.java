/*
 * Readable alias of the UI kit (AudioScreenKt): TextComponents.text is its text composable
 * (inherited static), so there is one kit.
 */
package app.audio;

public final class TextComponents extends AudioScreenKt {
    private TextComponents() {
    }
}
