/*
 * Stand-in for kotlinx.coroutines.Job under R8's name F3.o0_2: a(cause) = cancel(cause), j(cont) = join.
 * A view of the library's own Job (jobs are made only by the library: launch, Job()); as a
 * k3.f_2 element it goes back into contexts as the real Job (see k3.h_2).
 */
package F3;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public class o0_2 extends k3.f_2.Wrapped {
    public o0_2(Job job) {
        super(job);
    }

    /** The library's Job. */
    public final Job job() {
        return (Job) real;
    }

    /** cancel(cause); a null cause cancels with the default CancellationException. */
    public final void a(CancellationException cause) {
        job().cancel(cause);
    }

    /** join: suspends until the job is complete. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object j(Continuation continuation) {
        return job().join(k3.c_2.real(continuation));
    }
}
