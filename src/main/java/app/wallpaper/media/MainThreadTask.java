/*
 * Runs a ControlServer action on the main thread: the server's request thread starts it with
 * runBlocking(Dispatchers.Main) and waits, so the action changes state where the screens read it and
 * the reply is built after it. Kind 0 (layout edits) hands back the action's result, kind 1 (every
 * other posted action) Unit.
 */
package app.wallpaper.media;

public final class MainThreadTask extends m3.i_2 implements u3.e_2 {
    public final u3.a action;
    public final int kind;

    public MainThreadTask(u3.a action, k3.c_2 completion, int kind) {
        super(2, completion);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final k3.c_2 i(Object value, k3.c_2 completion) {
        return new MainThreadTask(action, completion, kind);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((MainThreadTask) i(scope, (k3.c_2) completion)).l(f3.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        app.policy3.ResultUtils.throwOnFailure(result);
        Object value = action.b();
        return kind == 0 ? value : f3.n_2.a;
    }
}
