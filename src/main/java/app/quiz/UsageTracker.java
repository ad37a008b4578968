/*
 * Accumulates per-app study and watch time for the current day, driven by repeated onTick calls.
 * Each tick first reads the policy UI state to decide whether study or watch time is being
 * counted. It then looks for the foreground app in active media sessions, then in usage stats and
 * events, and finally falls back to the last remembered package, and credits the elapsed time
 * through saveUsage. The totals live under the kptv.usage keys: a per-app JSON map plus day-level
 * sums, all reset when the stored day differs from today.
 */
package app.quiz;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.PowerManager;

import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import app.compose.lambda.CoroutineLauncher;
import app.compose.lambda.ErrorReportingJob;
import app.compose.lambda.ScopeContext;
import app.coroutines.TaskScope;
import app.policy.LocalPolicy;
import app.policy.PolicyMode;
import app.policy3.EnforcementMode;
import app.policy3.LocalRules;
import app.policy3.PolicyUiState;
import app.policy3.ResultUtils;
import app.policy3.SessionPhase;
import app.policy3.TvStore;
import app.policy3.TvUtils;
import app.quiz.catalog.NodeApplier;
import app.scheduler.DispatcherProvider;

import com.tencent.mmkv.MMKV;

import java.time.LocalDate;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class UsageTracker {

   public static final TaskScope scope;
   /**
    * Last package found in the foreground, whether tracked or not. It is volatile so a write from
    * one thread is visible to others, and onTick reuses it when a later lookup finds nothing.
    */
   public static volatile String lastForegroundPackage;
   public static ErrorReportingJob job;
   /**
    * Timestamp of the previous tick in milliseconds. A value of 0 means no tick has run yet, which
    * makes the first tick count one second.
    */
   public static long lastTickMillis;
   public static final UsageTracker INSTANCE = new UsageTracker();

   static {
      ScopeContext context = CoroutineLauncher.newContext();
      M3.e_2 dispatcher = F3.N_2.a;
      scope = CoroutineLauncher.newScope(TvUtils.plusContext(context, DispatcherProvider.shared));
   }

   // 按当前前台应用累计学习/观看时长；计入距上次调用的间隔，最多 15 秒，首次按 1 秒计。
   public static final void onTick(Context context, long nowMillis) {
      long previous = lastTickMillis;
      long elapsed;
      if(previous == 0L) {
         elapsed = 1000L;
      } else {
         // Ticks at 10000 and 13500 count 3500 ms. A 60 s gap is clamped to 15000 ms, and a clock
         // that moved backwards gives 0, which skips crediting.
         elapsed = AudioScreenKt.coerceIn(nowMillis - previous, 0L, 15000L);
      }

      // The timestamp advances even when nothing is credited below, so time spent with the screen
      // off or outside a counted mode is never added later.
      lastTickMillis = nowMillis;
      if(elapsed > 0L && isInteractive(context)) {
         PolicyUiState state = (PolicyUiState)PolicyMode.uiState.getValue();
         EnforcementMode guard = state.guardState;
         boolean active = state.sessionState == SessionPhase.ACTIVE;
         v3.j_2.e("guard", guard);
         // Parent override stops all counting. STUDY_MODE counts study time whenever it is set,
         // while ENFORCING counts watch time only while the session phase is ACTIVE.
         if(guard != EnforcementMode.PARENT_OVERRIDE) {
            boolean studying = guard == EnforcementMode.STUDY_MODE;
            boolean enforcing = guard == EnforcementMode.ENFORCING && active;
            if(studying || enforcing) {
               LocalRules rules = LocalPolicy.rules;
               if(rules != null) {
                  // Study mode matches packages against the study set and enforcing mode against
                  // the watch set; this set filters every later step.
                  Set tracked = studying ? rules.studyPackages : rules.allowedPackagesOrDefault();
                  String pkg;
                  // 先找正在播放的媒体会话
                  mediaLookup: {
                     f3.i_2 mediaFailure;
                     try {
                        Object service = context.getSystemService("media_session");
                        MediaSessionManager sessionManager;
                        if(service instanceof MediaSessionManager) {
                           sessionManager = (MediaSessionManager)service;
                        } else {
                           sessionManager = null;
                        }

                        if(sessionManager == null) {
                           pkg = null;
                           break mediaLookup;
                        }

                        // Any exception here, such as a denied permission, is caught below, so the
                        // tick falls through to the audio and usage-stats lookups instead of
                        // aborting.
                        List<MediaController> sessions = sessionManager.getActiveSessions(null);
                        if(sessions == null) {
                           pkg = null;
                           break mediaLookup;
                        }

                        // Takes the first controller in the PLAYING state whose package is
                        // non-blank and is not this app. Paused sessions and this app's own
                        // sessions are skipped.
                        for(MediaController controller : sessions) {
                           PlaybackState playbackState = controller.getPlaybackState();
                           if(playbackState == null || playbackState.getState() != PlaybackState.STATE_PLAYING) {
                              continue;
                           }

                           pkg = controller.getPackageName();
                           if(pkg != null && !StringUtils.isBlank(pkg) && !pkg.equals(context.getPackageName())) {
                              break mediaLookup;
                           }
                        }

                        mediaFailure = null;
                     } catch (Throwable error) {
                        mediaFailure = (f3.i_2)ResultUtils.failure(error);
                     }

                     // Reached only when no qualifying session was found or the lookup threw. The
                     // fallbacks below run whenever pkg is null.
                     pkg = (String)(Object)(NodeApplier.isFailure(mediaFailure) ? null : mediaFailure);
                  }

                  if(pkg != null) {
                     lastForegroundPackage = pkg;
                  } else {
                     boolean musicActive;
                     audioLookup: {
                        Object audioResult;
                        try {
                           Object service = context.getSystemService("audio");
                           AudioManager audioManager;
                           if(service instanceof AudioManager) {
                              audioManager = (AudioManager)service;
                           } else {
                              audioManager = null;
                           }

                           if(audioManager == null) {
                              musicActive = false;
                              break audioLookup;
                           }

                           // Music playing anywhere widens the usage-stats candidates below to
                           // every package, not only tracked or recently used ones.
                           audioResult = audioManager.isMusicActive();
                        } catch (Throwable error) {
                           audioResult = ResultUtils.failure(error);
                        }

                        musicActive = (Boolean)(audioResult instanceof f3.i_2 ? Boolean.FALSE : audioResult);
                     }

                     // 再从最近半小时的使用统计和使用事件推断前台应用
                     usageLookup: {
                        try {
                           Object service = context.getSystemService("usagestats");
                           UsageStatsManager statsManager;
                           if(service instanceof UsageStatsManager) {
                              statsManager = (UsageStatsManager)service;
                           } else {
                              statsManager = null;
                           }

                           if(statsManager != null) {
                              long now = System.currentTimeMillis();
                              // Looks back 30 minutes (1,800,000 ms) from the wall clock, not from
                              // nowMillis.
                              long windowStart = now - 1800000L;
                              List<UsageStats> statsList = statsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, windowStart, now);
                              if(statsList != null && !statsList.isEmpty()) {
                                 Iterator<UsageStats> iterator = statsList.iterator();
                                 pkg = null;
                                 long latestUse = 0L;
                                 while(iterator.hasNext()) {
                                    UsageStats stats = iterator.next();
                                    // A package qualifies if music is active, if it is tracked, or
                                    // if it was used within the last 60 seconds; among qualifying
                                    // packages, the one with the latest last-used time wins. For
                                    // example, with no music playing, a tracked app last used 5
                                    // minutes ago beats an untracked one used 90 seconds ago,
                                    // because the untracked one fails every test.
                                    boolean candidate = musicActive || tracked.contains(stats.getPackageName()) || now - stats.getLastTimeUsed() <= 60000L;
                                    if(stats.getLastTimeUsed() > latestUse && candidate) {
                                       latestUse = stats.getLastTimeUsed();
                                       pkg = stats.getPackageName();
                                    }
                                 }

                                 // Falls through to the event scan only when the stats list was
                                 // empty or no entry qualified.
                                 if(pkg != null) {
                                    break usageLookup;
                                 }
                              }

                              UsageEvents events = statsManager.queryEvents(windowStart, now);
                              if(events != null) {
                                 UsageEvents.Event event = new UsageEvents.Event();
                                 pkg = null;
                                 long foregroundAt = 0L;
                                 while(events.hasNextEvent()) {
                                    events.getNextEvent(event);
                                    int eventType = event.getEventType();
                                    // Replays events in order. Each foreground move records the
                                    // package and its time, and a background move clears pkg only
                                    // when it names that same package, so pkg ends as the app most
                                    // recently brought forward and not yet moved away.
                                    if(eventType != UsageEvents.Event.MOVE_TO_FOREGROUND) {
                                       if(eventType != UsageEvents.Event.MOVE_TO_BACKGROUND || !v3.j_2.a(pkg, event.getPackageName())) {
                                          continue;
                                       }

                                       pkg = null;
                                       continue;
                                    }

                                    pkg = event.getPackageName();
                                    foregroundAt = event.getTimeStamp();
                                 }

                                 // Keeps the event result if the app came to the foreground within
                                 // the last 60 seconds, or if it is tracked while the screen is
                                 // interactive; otherwise the result is discarded. For example, an
                                 // untracked app brought forward 2 minutes ago is dropped.
                                 if(pkg == null || (!tracked.contains(pkg) || !isInteractive(context)) && now - foregroundAt > 60000L) {
                                    pkg = null;
                                 }
                              } else {
                                 pkg = null;
                              }
                           } else {
                              pkg = null;
                           }
                        } catch (Throwable error) {
                           // Errors from the stats service leave pkg null, which moves the tick on
                           // to the remembered package.
                           ResultUtils.failure(error);
                           pkg = null;
                        }
                     }

                     if(pkg != null) {
                        lastForegroundPackage = pkg;
                     } else {
                        String previousPackage = lastForegroundPackage;
                        // The remembered package is reused only while the screen is on and the
                        // package is tracked, so a brief lookup miss doesn't lose time for a
                        // tracked app.
                        pkg = previousPackage != null && isInteractive(context) && tracked.contains(previousPackage) ? previousPackage : null;
                     }
                  }

                  // This app itself is never credited. An untracked package found through the
                  // music or recency rules is still stored in lastForegroundPackage, but it earns
                  // no time.
                  if(pkg != null && !pkg.equals(context.getPackageName()) && tracked.contains(pkg)) {
                     // An elapsed 3500 ms becomes 3.5 seconds, credited as study or watch time
                     // according to the mode chosen above.
                     double seconds = elapsed / 1000.0;
                     if(studying) {
                        saveUsage(pkg, seconds, 0.0);
                     } else {
                        saveUsage(pkg, 0.0, seconds);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Adds study and watch seconds, as milliseconds, to one package's entry in the stored JSON map,
    * then refreshes the day totals. The day is taken from the MMKV store when that store is set
    * and gives a non-null value, and otherwise from SharedPreferences. A different day clears the
    * map and both totals before anything is added. Every error is swallowed, so a failed write
    * simply drops this tick.
    */
   public static void saveUsage(String pkg, double studySeconds, double watchSeconds) {
      try {
         String today = LocalDate.now().toString();
         v3.j_2.d("toString(...)", today);
         String storedDay = "";
         MMKV mmkvDay = TvStore.mmkv;
         String prefsApps = null;
         String day;
         if(mmkvDay == null || (day = mmkvDay.d("kptv.usage.day", "")) == null) {
            SharedPreferences prefs = TvStore.preferences;
            if(prefs != null) {
               day = prefs.getString("kptv.usage.day", "");
            } else {
               day = null;
            }

            if(day != null) {
               storedDay = day;
            }
         } else {
            storedDay = day;
         }

         boolean sameDay = storedDay.equals(today);
         String appsJson = "{}";
         // This reset runs before the map is read below, so for a new day the read happens after
         // the reset.
         if(!sameDay) {
            QuizPrefsStore.storeString("kptv.usage.day", today);
            QuizPrefsStore.storeLong(0L, "kptv.usage.watchSeconds");
            QuizPrefsStore.storeLong(0L, "kptv.usage.studySeconds");
            QuizPrefsStore.storeString("kptv.usage.apps", "{}");
         }

         MMKV mmkvApps = TvStore.mmkv;
         String storedApps;
         if(mmkvApps != null && (storedApps = mmkvApps.d("kptv.usage.apps", "{}")) != null) {
            appsJson = storedApps;
         } else {
            SharedPreferences prefs = TvStore.preferences;
            if(prefs != null) {
               prefsApps = prefs.getString("kptv.usage.apps", "{}");
            }

            if(prefsApps != null) {
               appsJson = prefsApps;
            }
         }

         JSONObject root = new JSONObject(appsJson);
         JSONObject app = root.optJSONObject(pkg);
         if(app == null) {
            app = new JSONObject();
         }

         // Counts are stored in milliseconds under the keys w and s. For example, 3.5 watch
         // seconds add 3500 to w; the cast truncates, so 0.0005 seconds adds 0.
         long w = app.optLong("w", 0L);
         double millisPerSecond = 1000;
         w += (long)(watchSeconds * millisPerSecond);
         long s = app.optLong("s", 0L) + (long)(studySeconds * millisPerSecond);
         app.put("w", w);
         app.put("s", s);
         root.put(pkg, app);
         String updatedJson = root.toString();
         v3.j_2.d("toString(...)", updatedJson);
         QuizPrefsStore.storeString("kptv.usage.apps", updatedJson);
         // A day total is recomputed by summing every app entry, but only when this entry's value
         // for that key is positive. Despite the Seconds key names, these sums are milliseconds,
         // which readTodaySeconds divides by 1000.
         if(s > 0L) {
            QuizPrefsStore.storeLong(sumSeconds(root, "s"), "kptv.usage.studySeconds");
         }

         if(w > 0L) {
            QuizPrefsStore.storeLong(sumSeconds(root, "w"), "kptv.usage.watchSeconds");
         }

         MMKV mmkv = TvStore.mmkv;
         if(mmkv != null) {
            mmkv.q();
         }
      } catch (Throwable error) {
         ResultUtils.failure(error);
      }

   }

   // 读取今天累计的秒数；存储日期不是今天时为 0
   public static long readTodaySeconds(String key) {
      Object result;
      try {
         String storedDay = "";
         MMKV mmkvDay = TvStore.mmkv;
         String mmkvValue;
         if(mmkvDay != null && (mmkvValue = mmkvDay.d("kptv.usage.day", "")) != null) {
            storedDay = mmkvValue;
         } else {
            SharedPreferences prefs = TvStore.preferences;
            String prefsValue;
            if(prefs != null) {
               prefsValue = prefs.getString("kptv.usage.day", "");
            } else {
               prefsValue = null;
            }

            if(prefsValue != null) {
               storedDay = prefsValue;
            }
         }

         long seconds;
         // The day key is read the same way saveUsage reads it. A stale day gives 0 without
         // reading the total.
         if(!storedDay.equals(LocalDate.now().toString())) {
            seconds = 0L;
         } else {
            MMKV mmkv = TvStore.mmkv;
            long millis;
            if(mmkv != null) {
               millis = mmkv.c(key);
            } else {
               SharedPreferences prefs = TvStore.preferences;
               millis = prefs != null ? prefs.getLong(key, 0L) : 0L;
            }

            // The stored total is in milliseconds, and integer division truncates, so 59,999
            // becomes 59 seconds.
            seconds = millis / 1000L;
         }

         result = seconds;
      } catch (Throwable error) {
         result = ResultUtils.failure(error);
      }

      // Any failure, including a read error, is reported as 0 seconds.
      return ((Number)(result instanceof f3.i_2 ? Long.valueOf(0L) : result)).longValue();
   }

   /**
    * Reports whether the screen is interactive. A missing PowerManager or any thrown error counts
    * as not interactive, which stops all crediting in onTick.
    */
   public static boolean isInteractive(Context context) {
      Object result;
      try {
         Object service = context.getSystemService("power");
         PowerManager powerManager;
         if(service instanceof PowerManager) {
            powerManager = (PowerManager)service;
         } else {
            powerManager = null;
         }

         result = powerManager != null ? powerManager.isInteractive() : false;
      } catch (Throwable error) {
         result = ResultUtils.failure(error);
      }

      return (Boolean)(result instanceof f3.i_2 ? Boolean.FALSE : result);
   }

   /**
    * Adds up the given key across every app object in the map, skipping entries that aren't
    * objects and treating a missing key as 0. For example, {"a":{"s":1000},"b":{"w":500}} with key
    * s gives 1000.
    */
   public static long sumSeconds(JSONObject root, String key) {
      Iterator<String> keys = root.keys();
      v3.j_2.d("keys(...)", keys);
      long total = 0L;

      while(keys.hasNext()) {
         JSONObject app = root.optJSONObject(keys.next());
         total += app != null ? app.optLong(key, 0L) : 0L;
      }

      return total;
   }
}
