/*
 * A batch of questions is ready in the local question cache (QuizCoroutine's batch preparation).
 */
package app.quiz;

public final class BatchReady implements DeviceProfileInfo {
    public static final BatchReady INSTANCE = new BatchReady();

    private BatchReady() {
    }

    @Override
    public String toString() {
        return "BatchReady";
    }
}
