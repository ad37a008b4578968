/*
 * Where the quiz questions come from: the local bank on the TV or the cloud (the parents' app).
 * QuizSourceConfig and RemoteQuizConfig hold it; QuizSourceConfig.toJson writes the name in lower
 * case ("local", "cloud"). The same enum is read as SourceKind by the start-up entitlement task and
 * the settings screens.
 */
package app.quiz.catalog;

public enum SourceKind {
    LOCAL,
    CLOUD
}
