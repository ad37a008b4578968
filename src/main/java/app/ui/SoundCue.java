/*
 * SoundPlayer sets volumes by ordinal, so constant order matters.
 */
package app.ui;

public enum SoundCue {
   CORRECT,
   WRONG,
   TIMEOUT,
   SETTLE;
}
