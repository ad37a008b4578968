/*
 * The interface sounds app.audio.AudioScreenKt.playSound plays: Select when a key press acts,
 * Move for a focus step, Limit when focus cannot move further (the edge cue).
 */
package app.diagnostics;

public enum SoundType {
    Select,
    Move,
    Limit
}
