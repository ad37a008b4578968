/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's statics under R8's name N.o_2:
 * c = the global snapshot lock, e = the next snapshot id, i = the registered apply observers, a = the
 * empty invalid-set observer. The stand-in keeps one global state world (D.E0_2 recomposes on any
 * write), so it registers none.
 */
package N;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    public static final Object c = new Object();
    public static long e = 1;
    public static final List<Object> i = new ArrayList<>();
    /** emptyLambda: the do-nothing invalid-set observer (R8 put its body in app.ui.DispatchLambda kind 15). */
    public static final kotlin.jvm.functions.Function1<Object, Object> a = invalid -> kotlin.Unit.INSTANCE;
}
