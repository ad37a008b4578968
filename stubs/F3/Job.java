/*
 * Readable alias of F3.o0_2 (kotlinx.coroutines.Job) used as "Job" by a decompiled file: the same
 * view of the library's Job, with no members of its own.
 */
package F3;

public class Job extends o0_2 {
    public Job(kotlinx.coroutines.Job job) {
        super(job);
    }
}
