/*
 * Builds, once at class initialization, int tables indexed by enum ordinal whose entries are
 * 1-based case numbers, so switches over androidx.lifecycle.n_2, EffectsMode, EntryKind and
 * SoundType values can branch on plain ints. An ordinal with no entry reads 0. The lifecycle
 * table is exposed as lifecycleEvents.
 */
package app.wallpaper;

import app.diagnostics.SoundType;
import app.settings.EffectsMode;
import app.wallpaper.media.EntryKind;

// Switch tables that map enum ordinals to case numbers
public abstract class LifecycleSwitchMaps {
  /**
   * Indexed by an androidx.lifecycle.n_2 ordinal: ON_START gives 1, ON_RESUME 2, ON_STOP 3, and
   * every other event 0.
   */
  public static final int[] lifecycleEvents;

  static {
    // Sized from values().length so every ordinal is a valid index. Each store is wrapped in a
    // NoSuchFieldError catch so a missing constant leaves its slot at 0 instead of failing class
    // initialization.
    int[] eventMap = new int[androidx.lifecycle.n_2.values().length];
    try {
      eventMap[androidx.lifecycle.n_2.ON_START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      eventMap[androidx.lifecycle.n_2.ON_RESUME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      eventMap[androidx.lifecycle.n_2.ON_STOP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    lifecycleEvents = eventMap;
    // EffectsMode entries use fixed ordinals: ordinal 1 gives case 1, ordinal 2 gives case 2, and
    // ordinal 0 gives case 3.
    int[] modeMap = new int[EffectsMode.values().length];
    try {
      modeMap[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      modeMap[2] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      modeMap[0] = 3;
    } catch (NoSuchFieldError e) {
    }
    // EntryKind ordinals 0 through 6 map to cases 1 through 7, one above each ordinal.
    int[] optionMap = new int[EntryKind.values().length];
    try {
      optionMap[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      optionMap[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      optionMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      optionMap[3] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      optionMap[4] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      optionMap[5] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      optionMap[6] = 7;
    } catch (NoSuchFieldError e) {
    }
    // SoundType ordinals 0, 1 and 2 map to cases 1, 2 and 3.
    int[] diagnosticMap = new int[SoundType.values().length];
    try {
      diagnosticMap[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      diagnosticMap[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      diagnosticMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
