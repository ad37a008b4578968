/*
 * Effect setup that, unless it is disabled or playedState is already true, builds a player from
 * the context and loads the bundled asset quiz/show_result.mp4 as its only media item. It
 * configures the player, prepares it and starts playback. The player is stored in playerState and
 * returned, with that holder, inside a DisposableEffectResult with tag 7. A PlayerErrorListener
 * receives playbackFlag and playedState. Otherwise a ResourceReleaser with tag 2 is returned.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;

import app.effects.DisposableEffectResult;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoPlayerEffect implements u3.c_2 {

	public final boolean disabled;
	public final Context context;
	public final D.f0_2 playedState;
	public final D.f0_2 playbackFlag;
	public final D.f0_2 viewState;
	public final D.f0_2 playerState;

	public VideoPlayerEffect(boolean disabled, Context context, D.f0_2 playedState, D.f0_2 playbackFlag, D.f0_2 viewState, D.f0_2 playerState) {
		super();
		this.disabled = disabled;
		this.context = context;
		this.playedState = playedState;
		this.playbackFlag = playbackFlag;
		this.viewState = viewState;
		this.playerState = playerState;
	}

	@Override
	public final Object a(Object scopeArg) {
		v3.j_2.e("$this$DisposableEffect", (D.L_2)scopeArg);
		// Either condition skips all player work and goes straight to the ResourceReleaser at the
		// end.
		if (!this.disabled) {
			D.f0_2 played = this.playedState;
			if (!(Boolean)played.getValue()) {
				Boolean playing = Boolean.FALSE;
				D.f0_2 flag = this.playbackFlag;
				// playbackFlag is set to false before the player exists, so it reads false from
				// here on until something else sets it.
				flag.setValue(playing);

				t1.D_2 player = new t1.n_2(this.context).a();
				H1.s_2 clipBuilder = new H1.s_2();
				Q2.E_2 listFactory = Q2.G_2.i;
				Q2.Y_2 noEntries = Q2.Y_2.l;
				List emptyKeys = Collections.EMPTY_LIST;
				Q2.Y_2 noTracks = Q2.Y_2.l;
				k1.t_2 liveBuilder = new k1.t_2();
				k1.w_2 metadata = k1.w_2.a;
				Uri uri = Uri.parse("asset:///quiz/show_result.mp4");
				k1.v_2 localConfig = uri != null ? new k1.v_2(uri, null, null, emptyKeys, null, noTracks, -9223372036854775807L) : null;

				Q2.Y_2 mediaItems = Q2.G_2.n(new k1.y_2("", new k1.s_2(clipBuilder), localConfig, new k1.u_2(liveBuilder), k1.B_2.B, metadata));
				player.e0();
				ArrayList sources = player.r(mediaItems);
				player.e0();
				player.P(sources, -1, -9223372036854775807L, true);
				n1.o_2 listeners = player.t;
				player.R(0);
				player.V(2);
				player.T();
				k1.d_2 attributes = new k1.d_2(2);
				player.e0();
				if (!player.k0) {
					// The attributes are applied, and listeners notified with event 20, only when
					// they differ from the player's current value.
					if (!Objects.equals(player.e0, attributes)) {
						player.e0 = attributes;
						player.N(1, attributes, 3);
						listeners.c(20, new A1.d0_2(10, attributes));
					}

					t1.J_2 internal = player.s;
					k1.d_2 current = player.e0;
					n1.x_2 handler = internal.o;
					n1.w_2 message = n1.x_2.b();
					message.a = handler.a.obtainMessage(31, 1, 0, current);
					message.b();
					listeners.b();
				}

				player.Y(0.5F);
				listeners.a(new PlayerErrorListener(flag, played));
				// The view may still be null at this point; StateSetter case 0 attaches a view to
				// the stored player once one arrives.
				TextureView view = (TextureView)this.viewState.getValue();
				if (view != null) {
					player.X(view);
				}

				player.I();
				player.Q(true);
				D.f0_2 holder = this.playerState;
				// Storing the player here is what lets StateSetter case 0 find it later.
				holder.setValue(player);
				return new DisposableEffectResult(player, 7, holder);
			}
		}

		// Returned whenever no player was created.
		return new ResourceReleaser(2);
	}
}
