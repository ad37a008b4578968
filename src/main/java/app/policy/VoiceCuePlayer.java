/*
 * Maps each PolicyCue to a raw sound and plays it through one shared MediaPlayer, cutting off any
 * cue that is still playing. playCue is the entry point. It checks appContext, the enabled flag
 * and whether the screen is interactive, then gets a sound id in one of three ways: a fixed table,
 * a lookup by name, or the shuffled rotation in pickSoundId. It then releases the previous player,
 * creates a new one, requests audio focus and starts it. The static player and focusRequest fields
 * hold the shared state, which releasePlayer and abandonFocus undo.
 */
package app.policy;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.policy2.PolicyUtils;
import app.policy3.TvUtils;
import app.policy3.PolicyCue;
import app.policy3.ResultUtils;
import app.orchard.tv.R;

/** Plays short local voice cues through a single media player. */
public final class VoiceCuePlayer {
    public static final K3.c_2 scope;

    static {
        F3.x0_2 job = F3.E_2.b();
        M3.e_2 dispatchers = F3.N_2.a;
        scope = F3.E_2.a(TvUtils.plusContext(job, K3.o_2.a.m));
    }

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * When false, playCue returns at once without playing anything; it starts as true.
     */
    public static volatile boolean enabled = true;
    /**
     * playCue does nothing while this is null, so it must be assigned before the first cue can
     * play.
     */
    public static Context appContext;
    /**
     * The one live player; every path clears this field before releasing the instance it held.
     */
    public static MediaPlayer player;
    /**
     * Set only on API 26 and above when focus is requested; abandonFocus clears it after
     * abandoning.
     */
    public static AudioFocusRequest focusRequest;

    /**
     * Per cue name, the ids still to hand out in the current shuffled round; pickSoundId takes
     * from the front and refills when empty.
     */
    public static final LinkedHashMap<String, List<Integer>> pickedSounds = new LinkedHashMap<>();
    /**
     * Per cue name, the id pickSoundId returned last, used to stop a refilled round from opening
     * with the same sound.
     */
    public static final LinkedHashMap<String, Integer> lastPicked = new LinkedHashMap<>();

    public static final int[] correctSoundIds = {
            R.raw.quiz_correct_1,
            R.raw.quiz_correct_2,
            R.raw.quiz_correct_3,
            R.raw.quiz_correct_4,
            R.raw.quiz_correct_5,
            R.raw.quiz_correct_6
    };

    public static final int[] wrongSoundIds = {
            R.raw.quiz_wrong_1,
            R.raw.quiz_wrong_2,
            R.raw.quiz_wrong_3,
            R.raw.quiz_wrong_4,
            R.raw.quiz_wrong_5,
            R.raw.quiz_wrong_6
    };

    public static final int[] wrongIdiomSoundIds = {
            R.raw.quiz_wrong_idiom_1,
            R.raw.quiz_wrong_idiom_2
    };

    public static final int[] timeoutSoundIds = {
            R.raw.quiz_timeout_1,
            R.raw.quiz_timeout_2
    };

    public static final int[] startSoundIds = {
            R.raw.quiz_start_1,
            R.raw.quiz_start_2
    };

    public static final int[] settleSoundIds = {
            R.raw.quiz_settle_1,
            R.raw.quiz_settle_2
    };

    /**
     * Releases focus the same way it was requested: with the stored request on API 26 and above,
     * otherwise with the older stream-based call. If no AudioManager is available it returns early
     * and leaves focusRequest as it was.
     */
    public static void abandonFocus(Context context) {
        Object systemService = context.getSystemService("audio");
        AudioManager am = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (am == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest request = focusRequest;
            if (request != null) {
                am.abandonAudioFocusRequest(request);
            }
            focusRequest = null;
        } else {
            am.abandonAudioFocus(null);
        }
    }

    /**
     * Hands out ids in rounds: each round is a shuffled copy of the whole array, given out one per
     * call, then reshuffled. Example with ids A and B: a round [B, A] returns B, then A. If the
     * next shuffle opens with A, A is swapped back, giving [B, A] again. The queue is keyed only
     * by cueName, so a name must always be used with the same array.
     */
    public static int pickSoundId(String cueName, int[] soundIds) {
        // An empty array yields 0, which playCue treats as nothing to play.
        if (soundIds.length == 0) {
            return 0;
        }
        // A single id is returned directly, without touching the queue or lastPicked.
        if (soundIds.length == 1) {
            return soundIds[0];
        }
        List<Integer> queue = (List<Integer>) pickedSounds.computeIfAbsent(cueName, key -> new ArrayList<>());
        if (queue.isEmpty()) {
            ArrayList<Integer> shuffled = new ArrayList<>(soundIds.length);
            for (int id : soundIds) {
                shuffled.add(id);
            }
            // Fisher-Yates shuffle
            for (int index = ResultUtils.lastIndex(shuffled); index > 0; index--) {
                // Swaps the current position with the position returned by y3.d_2.h.d(index + 1);
                // the loop stops before index 0.
                int swapWith = y3.d_2.h.d(index + 1);
                int value = shuffled.get(index);
                shuffled.set(index, shuffled.get(swapWith));
                shuffled.set(swapWith, value);
            }
            Integer last = lastPicked.get(cueName);
            // A new round should not open with the sound that was played last
            if (last != null && ((Number) g3.o_2.p0(shuffled)).intValue() == last.intValue()) {
                // Finds the first entry that differs from the last id; it stays -1 only when every
                // entry equals it, as with duplicated ids.
                int index = -1;
                for (int i = 0, n = shuffled.size(); i < n; i++) {
                    if (shuffled.get(i).intValue() != last.intValue()) {
                        index = i;
                        break;
                    }
                }
                // Requires index above 0, so the -1 case and a differing entry already at position
                // 0 both leave the list as it is.
                if (index > 0) {
                    Integer first = shuffled.get(0);
                    shuffled.set(0, shuffled.get(index));
                    shuffled.set(index, first);
                }
            }
            queue.addAll(shuffled);
        }
        // Taking the head means each round gives out every id once before the queue is refilled.
        Integer picked = Integer.valueOf(queue.remove(0));
        lastPicked.put(cueName, picked);
        return picked.intValue();
    }

    /**
     * Does nothing when no player is held. A Throwable from release goes to
     * ResultUtils.createFailure and is not rethrown, so focus is still abandoned.
     */
    public static void releasePlayer(Context context) {
        MediaPlayer current = player;
        if (current == null) {
            return;
        }
        // Cleared before release so the field never points at a released player, even when release
        // throws.
        player = null;
        try {
            current.release();
        } catch (Throwable error) {
            ResultUtils.createFailure(error);
        }
        abandonFocus(context);
    }

    /**
     * Silently does nothing when appContext is null, enabled is false, the resolved id is 0 or no
     * player can be created. Errors from stop, release, create and start are caught, not thrown.
     */
    public static final void playCue(PolicyCue cue) {
        Context context = appContext;
        if (context != null && enabled) {
            Object powerService = context.getSystemService("power");
            PowerManager pm = powerService instanceof PowerManager ? (PowerManager) powerService : null;
            // Cues play only while the device is interactive; PAUSED always gets through, and a
            // missing PowerManager counts as interactive.
            if (pm == null || pm.isInteractive() || cue == PolicyCue.PAUSED) {
                int id;
                // The switch is on the ordinal, so reordering the PolicyCue constants changes
                // which sound each cue gets.
                switch (cue.ordinal()) {
                    case 0:
                        id = 2131427346;
                        break;
                    case 1:
                        id = 2131427375;
                        break;
                    case 2:
                        id = 2131427342;
                        break;
                    case 3:
                        id = 2131427340;
                        break;
                    case 4:
                        id = 2131427339;
                        break;
                    case 5:
                        id = 2131427338;
                        break;
                    case 6:
                        id = 2131427341;
                        break;
                    case 7:
                        // getIdentifier returns 0 when no raw resource has this name, and an id of
                        // 0 then skips playback.
                        id = context.getResources().getIdentifier("voice_paused", "raw", context.getPackageName());
                        break;
                    case 8:
                        id = context.getResources().getIdentifier("voice_resumed", "raw", context.getPackageName());
                        break;
                    case 9:
                        id = 2131427377;
                        break;
                    case 10:
                        id = 2131427350;
                        break;
                    case 11:
                        id = 2131427345;
                        break;
                    case 12:
                        id = 2131427352;
                        break;
                    case 13:
                        id = 2131427376;
                        break;
                    case 14:
                        id = 2131427347;
                        break;
                    case 15:
                        id = 2131427349;
                        break;
                    case 16:
                        id = 2131427348;
                        break;
                    case 17:
                        id = context.getResources().getIdentifier("voice_activation_auto", "raw", context.getPackageName());
                        break;
                    case 18:
                        id = context.getResources().getIdentifier("voice_activation_manual", "raw", context.getPackageName());
                        break;
                    case 19:
                        // Rotations are keyed by these name strings, so they must stay stable for
                        // rounds to carry across calls.
                        id = pickSoundId("quiz_start", startSoundIds);
                        break;
                    case 20:
                        id = pickSoundId("quiz_correct", correctSoundIds);
                        break;
                    case 21:
                        // A value from y3.d_2.h.b() below 0.12 picks the idiom set, otherwise the
                        // regular wrong set; each set keeps its own rotation.
                        if (y3.d_2.h.b() < 0.12f) {
                            id = pickSoundId("quiz_wrong_idiom", wrongIdiomSoundIds);
                        } else {
                            id = pickSoundId("quiz_wrong", wrongSoundIds);
                        }
                        break;
                    case 22:
                        id = pickSoundId("quiz_timeout", timeoutSoundIds);
                        break;
                    case 23:
                        id = pickSoundId("quiz_settle", settleSoundIds);
                        break;
                    case 24:
                        id = 2131427359;
                        break;
                    default:
                        // Ordinals past 24 throw F3.t_2 rather than playing nothing.
                        throw new F3.t_2(0);
                }
                if (id != 0) {
                    String cueName = cue.name();
                    PolicyUtils.logPolicyFields("voice.play", new f3.g_2("cue", cueName));
                    // The earlier cue is cut off: stopped only if playing, then released, then its
                    // focus abandoned. Each step has its own guard, so a failed stop still leads
                    // to release.
                    MediaPlayer previous = player;
                    if (previous != null) {
                        player = null;
                        try {
                            if (previous.isPlaying()) {
                                previous.stop();
                            }
                        } catch (Throwable error) {
                            ResultUtils.createFailure(error);
                        }
                        try {
                            previous.release();
                        } catch (Throwable error) {
                            ResultUtils.createFailure(error);
                        }
                        abandonFocus(context);
                    }
                    // MediaPlayer.create returns null when it cannot prepare the resource; a
                    // thrown error becomes the createFailure value, and an f3.i_2 value also
                    // counts as no player.
                    Object created;
                    try {
                        created = MediaPlayer.create(context, id);
                    } catch (Throwable error) {
                        created = ResultUtils.createFailure(error);
                    }
                    MediaPlayer nextPlayer = ((MediaPlayer) (created instanceof f3.i_2 ? null : created));
                    if (nextPlayer != null) {
                        // Stored before focus and start so that releasePlayer can find and free it
                        // if start fails.
                        player = nextPlayer;
                        nextPlayer.setVolume(0.8f, 0.8f);
                        Object systemService2 = context.getSystemService("audio");
                        AudioManager am = systemService2 instanceof AudioManager ? (AudioManager) systemService2 : null;
                        if (am != null) {
                            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(1).setContentType(1).build();
                            // AudioFocusRequest exists only from API 26, so older devices use the
                            // stream-based request. The built request is kept so abandonFocus can
                            // hand back the same object.
                            if (Build.VERSION.SDK_INT >= 26) {
                                AudioFocusRequest request = new AudioFocusRequest.Builder(3)
                                        .setAudioAttributes(audioAttributes)
                                        .setOnAudioFocusChangeListener(new AudioFocusListener())
                                        .build();
                                focusRequest = request;
                                // The focus result is ignored; playback starts whether or not
                                // focus was granted.
                                am.requestAudioFocus(request);
                            } else {
                                am.requestAudioFocus(null, 3, 3);
                            }
                        }
                        nextPlayer.setOnCompletionListener(new VoicePlaybackCompletion(context));
                        nextPlayer.setOnErrorListener(new VoicePlaybackError(context));
                        Object started;
                        try {
                            nextPlayer.start();
                            started = f3.n_2.a;
                        } catch (Throwable error) {
                            started = ResultUtils.createFailure(error);
                        }
                        Throwable startFailure = f3.j_2.a(started);
                        // A non-null value here is logged under the tag PolicyVoice and the player
                        // is released, which also abandons the focus just requested.
                        if (startFailure != null) {
                            Log.w("PolicyVoice", "voice start failed", startFailure);
                            releasePlayer(context);
                        }
                    }
                }
            }
        }
    }
}
