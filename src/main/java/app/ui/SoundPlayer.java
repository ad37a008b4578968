/*
 * Plays short sound cues through one static SoundPool, with a volume per cue and a guard against
 * rapid repeats. All state is static and shared by every caller.
 */
package app.ui;

import android.content.Context;
import android.media.SoundPool;
import android.os.SystemClock;

import java.util.LinkedHashMap;

public abstract class SoundPlayer {
   public static Context appContext;
   public static SoundPool soundPool;
   public static SoundCue lastCue;
   public static long lastPlayTime;
   public static final LinkedHashMap soundIds = new LinkedHashMap();

   public static void play(SoundCue cue) {
      SoundPool pool = soundPool;
      // Without a pool the call returns silently and leaves the repeat timer unchanged.
      if (pool != null) {
         long now = SystemClock.uptimeMillis();
         // the same cue is not replayed within 80 ms
         if (cue != lastCue || now - lastPlayTime >= 80L) {
            // The timer moves before the id lookup, so an unloaded cue still blocks its own
            // repeat; CORRECT at 1000 ms plays, at 1050 ms is skipped, at 1080 ms plays.
            lastCue = cue;
            lastPlayTime = now;
            Integer soundId = (Integer) soundIds.get(cue);
            if (soundId != null) {
               int soundIdValue = soundId;
               // A missing entry or id 0 plays nothing.
               if (soundIdValue != 0) {
                  float vol;
                  // CORRECT gets 0.5, WRONG and TIMEOUT get 0.38, SETTLE gets 0.32.
                  switch (cue.ordinal()) {
                     case 0:
                        vol = 0.5F;
                        break;
                     case 1:
                     case 2:
                        vol = 0.38F;
                        break;
                     case 3:
                        vol = 0.32F;
                        break;
                     default:
                        throw new F3.t_2(0);
                  }

                  // Both channels get equal volume, with priority 1, no looping and normal rate.
                  pool.play(soundIdValue, vol, vol, 1, 0, 1.0F);
               }
            }
         }
      }
   }
}
