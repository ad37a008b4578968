/*
 * Stand-in for kotlinx.coroutines.CompletableJob under R8's name F3.e0_2 (join is F3.o0_2.j).
 */
package F3;

public class e0_2 extends v0_2 {
    public e0_2(kotlinx.coroutines.Job job) {
        super(job);
    }
}
