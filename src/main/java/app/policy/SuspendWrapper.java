/*
 * Continuation for InputRepository.checkCloudState. l stores the delivered value in result, sets
 * the sign bit of label and calls checkCloudState again with itself.
 */
package app.policy;

public final class SuspendWrapper extends m3.c_2 {
    public Object result;
    public int label;
    public final PolicyMode repository;

    public SuspendWrapper(PolicyMode inputRepository, m3.c_2 continuation) {
        super(continuation);
        this.repository = inputRepository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkCloudState(this);
    }
}
