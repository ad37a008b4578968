/*
 * Stand-in for an R8 lambda group of Compose's that the decompiled code names app.effects.ActionBack
 * (new ActionBack(target, kind, extra)). Kind 8 is the Recomposer's effect-job completion handler:
 * when the effect job has completed, the recomposer (target) keeps the close cause (extra, with the
 * job's own cause added as suppressed) and is ShutDown. Kind 0 is a layout's placement block over
 * its measurables (target) for a measure policy (extra); the stand-in measures and places nothing.
 */
package app.effects;

public final class ActionBack implements u3.c_2 {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ActionBack(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object a(Object argument) {
        if (kind == 8) {
            D.E0_2 recomposer = (D.E0_2) target;
            Throwable close = (Throwable) extra;
            synchronized (recomposer.b) {
                if (close != null && argument instanceof Throwable
                        && !(argument instanceof java.util.concurrent.CancellationException) && argument != close) {
                    close.addSuppressed((Throwable) argument);
                }
                recomposer.d = close;
                recomposer.t.setValue(D.A0_2.ShutDown);
            }
        }
        return f3.n_2.a;
    }
}
