/*
 * Stand-in for kotlinx.coroutines.CompletableJob under R8's name F3.e0_2 (join is F3.o0_2.j).
 */
package F3;

public class e0_2 extends v0_2 {
    public e0_2(kotlinx.coroutines.Job job) {
        super(job);
    }

    /** invokeOnCompletion(handler): handler gets the job's cause (null when it completed normally). */
    public final kotlinx.coroutines.DisposableHandle g(u3.c_2 handler) {
        return job().invokeOnCompletion(cause -> {
            handler.a(cause);
            return kotlin.Unit.INSTANCE;
        });
    }
}
