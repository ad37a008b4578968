/*
 * View factory of the quiz result video (DeviceRuleScreens.showResultVideo, kind 7): makes the
 * TextureView the player draws into, keeps it in the view state (VideoPlayerEffect attaches a
 * player created later to it) and attaches the player already held in the player state, if any.
 */
package app.video;

import android.content.Context;
import android.view.TextureView;

public final class ViewFactoryLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final D.f0_2 viewState;
    public final D.f0_2 playerState;
    public final int kind;

    public ViewFactoryLambda(D.f0_2 viewState, D.f0_2 playerState, int kind) {
        this.viewState = viewState;
        this.playerState = playerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        TextureView view = new TextureView((Context) context);
        viewState.setValue(view);
        Object player = playerState.getValue();
        if (player != null) {
            ((t1.D_2) player).X(view);
        }
        return view;
    }
}
