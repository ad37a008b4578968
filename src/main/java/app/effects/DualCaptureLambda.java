/*
 * Lambdas that R8 grouped under one class (two captures and the kind). Only kind 24 is built:
 * QuizLevelsKt.buildSubtitle's joinToString transform, which turns a subject id into the subject's
 * name in the device language (the id itself when the curriculum does not know it).
 */
package app.effects;

import app.quiz.catalog.Curriculum;
import app.quiz.catalog.Subject;

public final class DualCaptureLambda implements u3.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public DualCaptureLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object a(Object value) {
        if (kind != 24) {
            throw new IllegalStateException("DualCaptureLambda kind " + kind);
        }
        String subjectId = (String) value;
        Curriculum curriculum = (Curriculum) first;
        Subject subject = curriculum != null ? curriculum.findSubject(subjectId) : null;
        return app.ui.QuizLevelsKt.localizedName((String) second, subject != null ? subject.labels : null, subjectId);
    }
}
