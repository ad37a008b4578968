/*
 * Readable name of a Compose MutableState the decompiled Java reads through (an animation scope's
 * value and running flag).
 */
package app.compose.state;

public interface BooleanState extends androidx.compose.runtime.MutableState {
}
