/*
 * Runs one of five coroutine bodies, chosen by the kind that each constructor fixes: 0 composes a
 * backdrop image, 1 queues local films on a player, 2 clears detail state, 3 applies a pending
 * request from the mode tracker, and 4 writes the baked backdrop files and then reloads them. The
 * slots first to fourth hold different types for each kind. f builds a fresh instance through i
 * and runs l on it. Only kind 0 returns l's result; the other kinds return unit.
 */
package app.wallpaper;

import Q2.E_2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.diagnostics.AppLogger;
import app.policy.PolicyMode;
import app.policy3.EnforcementMode;
import app.policy3.ModeTracker;
import app.policy3.PolicyUiState;
import app.policy3.SessionPhase;
import app.ui.PolicyParentCenterKt;
import app.ui.DetailComponents;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.VideoEntry;

public final class BackdropBakeJob extends m3.i_2 implements u3.e_2 {
	public final int kind;
	public final Object fourth;
	public Object first;
	public final Object second;
	public final Object third;

	/**
	 * Kind 3 takes its states in the order fourth, first, second, third, and i passes them back in
	 * that order, so both must change together.
	 */
	public BackdropBakeJob(D.f0_2 fourth, D.f0_2 first, D.f0_2 second, D.f0_2 third, k3.c_2 completion) {
		super(2, completion);
		this.kind = 3;
		this.fourth = fourth;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object f(Object o, Object o1) {
		int kind = this.kind;
		F3.B_2 scope = (F3.B_2) o;
		k3.c_2 completion = (k3.c_2) o1;
		switch (kind) {
			case 0:
				return ((BackdropBakeJob) i(scope, completion)).l(f3.n_2.a);
			case 1: {
				BackdropBakeJob job = (BackdropBakeJob) i(scope, completion);
				f3.n_2 unit = f3.n_2.a;
				job.l(unit);
				return unit;
			}
			case 2: {
				BackdropBakeJob job = (BackdropBakeJob) i(scope, completion);
				f3.n_2 unit = f3.n_2.a;
				job.l(unit);
				return unit;
			}
			case 3: {
				BackdropBakeJob job = (BackdropBakeJob) i(scope, completion);
				f3.n_2 unit = f3.n_2.a;
				job.l(unit);
				return unit;
			}
			default: {
				BackdropBakeJob job = (BackdropBakeJob) i(scope, completion);
				f3.n_2 unit = f3.n_2.a;
				job.l(unit);
				return unit;
			}
		}
	}

	@Override
	public final k3.c_2 i(Object value, k3.c_2 completion) {
		switch (this.kind) {
			case 0:
				return new BackdropBakeJob((W.h_2) this.first, (V.c_2) this.second, (J0.c_2) this.third, (D.f0_2) this.fourth, completion, 0);
			case 1:
				return new BackdropBakeJob((List) this.first, (u3.a) this.second, (f3.g_2) this.third, (t1.p_2) this.fourth, completion, 1);
			case 2:
				return new BackdropBakeJob((PolicyUiState) this.first, (D.f0_2) this.fourth, (D.f0_2) this.second, (D.f0_2) this.third, completion);
			case 3:
				return new BackdropBakeJob((D.f0_2) this.fourth, (D.f0_2) this.first, (D.f0_2) this.second, (D.f0_2) this.third, completion);
			default:
				BackdropBakeJob backdropBakeJob = new BackdropBakeJob((String) this.second, (Bitmap) this.third, (Bitmap) this.fourth, completion);
				backdropBakeJob.first = value;
				return backdropBakeJob;
		}
	}

	@Override
	public final Object l(Object obj) {
		switch (this.kind) {
			case 0:
				app.policy3.Y_2.Y(obj);
				return DateFormatter.composeBackdrop(DateFormatter.prepareImage((W.h_2) this.first), ((V.e_2) ((D.f0_2) this.fourth).getValue()).a, (V.c_2) this.second,
						((J0.c_2) this.third).t(DateFormatter.outlineWidth), 0.0f, false);
			case 1: {
				t1.p_2 player = (t1.p_2) this.fourth;
				f3.g_2 resumePoint = (f3.g_2) this.third;
				f3.n_2 unit = f3.n_2.a;
				app.policy3.Y_2.Y(obj);
				List films = (List) this.first;
				// A null list does nothing. An empty list runs the fallback held in second.
				// Otherwise the films are queued.
				if (films != null) {
					AppLogger.log("local screensaver: " + films.size() + " films");
					if (!films.isEmpty()) {
						// Find the film the wallpaper was showing, so playback can go on from there.
						Iterator iterator = films.iterator();
						// index ends at the position of the first film whose id equals
						// resumePoint.h, or at -1 when the loop runs past the last film without a
						// match.
						int index = 0;
						while (true) {
							if (!iterator.hasNext()) {
								index = -1;
								break;
							}
							if (((VideoEntry) iterator.next()).id.equals(resumePoint != null ? (String) resumePoint.h : null)) {
								break;
							}
							index++;
						}
						if (index >= 0) {
							AppLogger.log("local screensaver goes on from the wallpaper: "
									+ (resumePoint != null ? (String) resumePoint.h : null) + " at "
									+ String.valueOf(resumePoint != null ? (Long) resumePoint.i : null) + " ms");
						}
						int capacity = g3.p_2.e0(films, 10);
						ArrayList mediaItems = new ArrayList<>(capacity);
						// Each film becomes one media item, keyed by its id and pointing at its
						// file's URI.
						for (VideoEntry entry : (List<VideoEntry>) films) {
							H1.s_2 clipping = new H1.s_2();
							E_2 emptyMap = Q2.G_2.i;
							Q2.Y_2 emptyList = Q2.Y_2.l;
							List streamKeys = Collections.EMPTY_LIST;
							Q2.Y_2 subtitles = Q2.Y_2.l;
							k1.t_2 liveConfig = new k1.t_2();
							k1.w_2 requestMetadata = k1.w_2.a;
							Uri uri = Uri.fromFile(entry.file);
							String id = entry.id;
							k1.v_2 localConfig;
							if (uri != null) {
								localConfig = new k1.v_2(uri, null, null, streamKeys, null, subtitles, -9223372036854775807L);
							} else {
								localConfig = null;
							}
							mediaItems.add(new k1.y_2(id, new k1.s_2(clipping), localConfig, new k1.u_2(liveConfig), k1.B_2.B, requestMetadata));
						}
						// Example: films a, b, c with resumePoint.h "b" and resumePoint.i 42000
						// start at item 1, position 42000. With "z" they start at item 0, position
						// 0. A stored position is used only when a film matched.
						int startIndex = index < 0 ? 0 : index;
						long startPosition = index >= 0 && resumePoint != null ? ((Number) resumePoint.i).longValue() : 0L;
						t1.D_2 playerImpl = (t1.D_2) player;
						playerImpl.O(mediaItems, startIndex, startPosition);
						playerImpl.I();
						playerImpl.Q(true);
						return unit;
					}
					((u3.a) this.second).b();
				}
				return unit;
			}
			case 2: {
				app.policy3.Y_2.Y(obj);
				PolicyUiState policyUiState = (PolicyUiState) this.first;
				// Detail state is cleared only when the session is active or enforcement is off;
				// in every other state it is left as it is.
				if (policyUiState.sessionState == SessionPhase.ACTIVE || policyUiState.guardState != EnforcementMode.ENFORCING) {
					PolicyParentCenterKt.setOpen((D.f0_2) this.fourth, false);
					((D.f0_2) this.second).setValue(Boolean.FALSE);
					((D.f0_2) this.third).setValue(null);
				}
				return f3.n_2.a;
			}
			case 3: {
				f3.n_2 unit = f3.n_2.a;
				app.policy3.Y_2.Y(obj);
				D.Y0_2 requested = (D.f0_2) this.fourth;
				// Nothing changes unless the request flag is set. Once it is set, first becomes
				// true even if no text follows.
				if ((Boolean) requested.getValue()) {
					((D.f0_2) this.first).setValue(Boolean.TRUE);
					ModeTracker modeTracker = PolicyMode.modeTracker;
					String str = null;
					if ((Boolean) ((I3.H_2) modeTracker.flag).getValue()) {
						str = modeTracker.text;
					}
					// second and the open state in third change only when the tracker is active
					// and its text is not null.
					if (str != null) {
						((D.f0_2) this.second).setValue(str);
						PolicyParentCenterKt.setOpen((D.f0_2) this.third, true);
					}
				}
				return unit;
			}
			default: {
				f3.n_2 unit = f3.n_2.a;
				app.policy3.Y_2.Y(obj);
				String key = (String) this.second;
				Bitmap home = (Bitmap) this.third;
				Bitmap frost = (Bitmap) this.fourth;
				Object result;
				try {
					// The key is removed first so a half-written backdrop is never taken as valid.
					File directory = AerialBackdrop.directory();
					new File(directory, "key").delete();
					// The steps run in this order: delete key, write home.jpg at JPEG quality 95,
					// write frost.png as PNG, then write key. The key is therefore written only
					// after both images.
					FileOutputStream homeStream = new FileOutputStream(new File(AerialBackdrop.directory(), "home.jpg"));
					try {
						home.compress(Bitmap.CompressFormat.JPEG, 95, homeStream);
					} catch (Throwable e) {
						// On a write error, the stream and the error go to q1.d_2.k before the
						// error is rethrown, so the outer catch turns it into a failure result.
						q1.d_2.k(homeStream, e);
						throw e;
					}
					homeStream.close();
					FileOutputStream frostStream = new FileOutputStream(new File(AerialBackdrop.directory(), "frost.png"));
					try {
						frost.compress(Bitmap.CompressFormat.PNG, 100, frostStream);
					} catch (Throwable e) {
						q1.d_2.k(frostStream, e);
						throw e;
					}
					frostStream.close();
					r3.j_2.F(new File(AerialBackdrop.directory(), "key"), key);
					result = unit;
				} catch (Throwable th) {
					// Any throwable from the whole sequence becomes a result value instead of
					// propagating, so the job always reaches the reload below.
					result = app.policy3.Y_2.o(th);
				}
				Throwable error = f3.j_2.a(result);
				if (error != null) {
					Log.w("AerialWallpaper", "could not keep the baked backdrop", error);
				}
				// Reload runs on success and on failure alike, after any warning has been logged.
				AerialBackdrop.reload();
				return unit;
			}
		}
	}

	public BackdropBakeJob(PolicyUiState policyUiState, D.f0_2 fourth, D.f0_2 second, D.f0_2 third, k3.c_2 completion) {
		super(2, completion);
		this.kind = 2;
		this.first = policyUiState;
		this.fourth = fourth;
		this.second = second;
		this.third = third;
	}

	/**
	 * Generic constructor, used by i for kinds 0 and 1; it stores the slots in plain order.
	 */
	public BackdropBakeJob(Object first, Object second, Object third, Object fourth, k3.c_2 completion, int kind) {
		super(2, completion);
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	/**
	 * Kind 4 leaves first unset here; i fills it with the value it is given.
	 */
	public BackdropBakeJob(String key, Bitmap home, Bitmap frost, k3.c_2 completion) {
		super(2, completion);
		this.kind = 4;
		this.second = key;
		this.third = home;
		this.fourth = frost;
	}
}
