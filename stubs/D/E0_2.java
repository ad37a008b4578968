/*
 * Stand-in for androidx.compose.runtime.Recomposer under R8's name D.E0_2. It keeps the live
 * compositions (one per setContent / ComposeView). A state write (D.n0_2, D.k0_2 …) calls
 * stateChanged, which bumps a version (snapshotFlow reads it) and posts one pass of every live
 * composition to the main looper (after 20 passes at one looper time, the next waits a 16 ms
 * frame, so content that writes state on every pass runs frame by frame). Passes run the whole
 * content again.
 *
 * It also holds the composer of the pass that is running (current), which the Kotlin-facing
 * functions (remember, LaunchedEffect, CompositionLocal.current …) use, and the calls that run the
 * different shapes of composable lambdas: Java ones take (composer, changed), Kotlin ones, compiled
 * without the Compose plugin, take nothing.
 */
package D;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class E0_2 {
    /** The composer of the pass that is running on this (the main) thread, or null. */
    static u_2 current;

    private static final List<E0_2> live = new ArrayList<>();
    private static boolean scheduled;
    private static final Runnable PASS = E0_2::recomposeAll;
    private static Handler handler;
    /** Passes run at the same looper time: past 20 the next waits for the next frame (16 ms). */
    private static long passTime = -1;
    private static int passesAtTime;
    /** Counts state writes; snapshotFlow and derived state collect it. */
    public static final MutableStateFlow<Long> version = StateFlowKt.MutableStateFlow(0L);

    public final u_2 composer;
    /** The lock the recomposer's state changes happen under. */
    public final Object b = new Object();
    /** The job of this composition's effects (cancelled when it is disposed). */
    public final F3.e0_2 c = new F3.e0_2(kotlinx.coroutines.JobKt.Job(null));
    /** Why the recomposer shut down, if it did. */
    public Throwable d;
    /** The continuation of a waiting work loop (this stand-in's passes do not wait): null. */
    public Object q;
    /** The recomposer's state: PendingWork while a pass is posted, Idle after it, ShutDown once disposed. */
    public final I3.H_2 t = new I3.H_2(A0_2.Idle);
    private Object content;
    private t0_2 locals;
    private boolean disposed;
    private final java.util.function.Consumer<E0_2> afterPass;

    private E0_2(Object content, t0_2 locals, java.util.function.Consumer<E0_2> afterPass) {
        this.content = content;
        this.locals = locals;
        this.afterPass = afterPass;
        this.composer = new u_2(locals);
    }

    /** Starts a composition of content with locals and runs its first pass now. */
    public static E0_2 compose(Object content, t0_2 locals) {
        return compose(content, locals, null);
    }

    /** Same, calling afterPass after every pass (the host refreshes focus and views there). */
    public static E0_2 compose(Object content, t0_2 locals, java.util.function.Consumer<E0_2> afterPass) {
        E0_2 composition = create(content, locals, afterPass);
        composition.recompose();
        return composition;
    }

    /** A live composition whose first pass has not run yet (recompose runs it). */
    public static E0_2 create(Object content, t0_2 locals, java.util.function.Consumer<E0_2> afterPass) {
        E0_2 composition = new E0_2(content, locals, afterPass);
        synchronized (live) {
            live.add(composition);
        }
        return composition;
    }

    /** Replaces the content (setContent on a host that already composes). */
    public void setContent(Object content) {
        this.content = content;
    }

    /** Replaces the locals the content sees from the next pass on. */
    public void setLocals(t0_2 locals) {
        this.locals = locals;
    }

    /** deriveStateLocked: the work continuation to resume; this stand-in has none waiting. */
    public F3.j_2 B() {
        return null;
    }

    /** Runs one pass of this composition. */
    public void recompose() {
        if (!disposed) {
            t.setValue(A0_2.Idle);
            composer.composeRoot(content, locals);
            if (afterPass != null) {
                afterPass.accept(this);
            }
        }
    }

    /** Ends this composition: effects are cancelled and disposed. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        synchronized (live) {
            live.remove(this);
        }
        composer.disposeAll();
        c.a(null);
        t.setValue(A0_2.ShutDown);
    }

    /** The root layout node of this composition. */
    public o0.D_2 root() {
        return composer.rootNode;
    }

    /** The composer of the pass that is running; fails outside a composition. */
    public static u_2 requireComposer() {
        u_2 composer = current;
        if (composer == null) {
            throw new IllegalStateException("not in a composition");
        }
        return composer;
    }

    /** The composer of the pass that is running, or null. */
    public static u_2 currentComposer() {
        return current;
    }

    /** A state was written: run the compositions again on the main looper. */
    public static void stateChanged() {
        synchronized (version) {
            version.setValue(version.getValue() + 1);
        }
        Looper main = Looper.getMainLooper();
        if (main == null) {
            return;
        }
        synchronized (live) {
            if (handler == null || handler.getLooper() != main) {
                handler = new Handler(main);
            }
            // A pass posted to a queue that has since been cleared will not come: post again.
            if (scheduled && !handler.hasCallbacks(PASS)) {
                scheduled = false;
            }
            if (scheduled || live.isEmpty()) {
                return;
            }
            scheduled = true;
            for (E0_2 composition : live) {
                composition.t.setValue(A0_2.PendingWork);
            }
        }
        long now = android.os.SystemClock.uptimeMillis();
        if (now == passTime && passesAtTime >= 20) {
            handler.postDelayed(PASS, 16);
        } else {
            handler.post(PASS);
        }
    }

    /** Runs one pass of every live composition (what the posted frame does). */
    public static void recomposeAll() {
        List<E0_2> all;
        synchronized (live) {
            long now = android.os.SystemClock.uptimeMillis();
            passesAtTime = now == passTime ? passesAtTime + 1 : 1;
            passTime = now;
            scheduled = false;
            all = new ArrayList<>(live);
        }
        for (E0_2 composition : all) {
            composition.recompose();
        }
    }

    /** All live compositions, oldest first. */
    public static List<E0_2> compositions() {
        synchronized (live) {
            return new ArrayList<>(live);
        }
    }

    // ---- calling lambdas of the shapes the code passes ----

    /** Runs a composable lambda: (composer, changed) for Java ones, () for Kotlin ones. */
    public static Object invokeComposable(Object content, u_2 composer, int changed) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, changed);
        }
        u_2 outer = current;
        current = composer;
        try {
            return ((kotlin.jvm.functions.Function0<?>) content).invoke();
        } finally {
            current = outer;
        }
    }

    @SuppressWarnings("unchecked")
    static Object invoke0(Object function) {
        return ((kotlin.jvm.functions.Function0<Object>) function).invoke();
    }

    @SuppressWarnings("unchecked")
    static Object invoke1(Object function, Object argument) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(argument);
    }

    @SuppressWarnings("unchecked")
    static Object invoke2(Object function, Object first, Object second) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) function).invoke(first, second);
    }
}
