/*
 * Stand-in for kotlinx.coroutines.JobSupport under R8's name F3.v0_2: the job F3.E_2.q (launch) returns.
 */
package F3;

public class v0_2 extends Job {
    public v0_2(kotlinx.coroutines.Job job) {
        super(job);
    }
}
