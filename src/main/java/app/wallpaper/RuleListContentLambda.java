/*
 * Suspend blocks on a wallpaper Animatable (R8 kinds; the kinds callers build). Kind 5
 * (FilmStateAction, as the film wallpaper lets its film go): the cover snaps to 1, hiding the
 * surface until something uncovers it, as WallpaperFilm's own let-go does. Kind 6
 * (VideoWallpaperListener, on each retried player error): the video wallpaper's volume fade snaps
 * to 0, so the film fades in again once it shows a picture (VideoWallpaperCoroutine).
 */
package app.wallpaper;

import app.policy3.ResultUtils;

public final class RuleListContentLambda extends m3.i_2 implements u3.e_2 {
    public final Object target;
    public final int kind;
    public int label;

    public RuleListContentLambda(Object target, k3.c_2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final k3.c_2 i(Object value, k3.c_2 completion) {
        return new RuleListContentLambda(target, completion, kind);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((RuleListContentLambda) i(scope, (k3.c_2) completion)).l(f3.n_2.a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object l(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                m.c_2<Float, ?> animatable = (m.c_2<Float, ?>) target;
                if (animatable.snapTo(kind == 5 ? 1f : 0f, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f3.n_2.a;
    }
}
