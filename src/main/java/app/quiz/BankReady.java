/*
 * The bank status was asked for and its counters (quiz.bankTotal / bankUsed / bankAiUsed) stored
 * when the gateway answered (TvTaskLambda case 4).
 */
package app.quiz;

public final class BankReady implements DeviceProfileInfo {
    public static final BankReady INSTANCE = new BankReady();

    private BankReady() {
    }

    @Override
    public String toString() {
        return "BankReady";
    }
}
