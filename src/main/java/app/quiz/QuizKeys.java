/*
 * Store-key names of the quiz part. keyOf gives the namespace of a store key, the part before its
 * first '.' ("quiz.bankTotal" -> "quiz", "kptv.deviceToken" -> "kptv"), so a key filter can keep the
 * keys of one namespace (app.policy.DispatchLambda kind 1, its only caller).
 */
package app.quiz;

public final class QuizKeys {
    public static final QuizKeys INSTANCE = new QuizKeys();

    private QuizKeys() {
    }

    public static String keyOf(String key) {
        int dot = key.indexOf('.');
        return dot < 0 ? key : key.substring(0, dot);
    }
}
