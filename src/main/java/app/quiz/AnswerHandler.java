/*
 * Two callbacks share this class and variant picks one. Variant 0 is a predicate that matches
 * submissions with the same questionId as the held submission. Any other variant updates an
 * AttemptRecord in place, using a variant-0 instance to drop the old answers before it appends the
 * new one.
 */
package app.quiz;

import app.collections.MutableListUtils;
import app.quiz.catalog.QuizSubmission;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AnswerHandler implements Function1 {
    public final int variant;
    public final QuizSubmission submission;

    public AnswerHandler(QuizSubmission submission, int variant) {
        this.variant = variant;
        this.submission = submission;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                // 是否与当前提交为同一道题
                QuizSubmission item = (QuizSubmission) object;
                return Intrinsics.areEqual(item.questionId, this.submission.questionId);
            }
            default: {
                // 用当前提交替换记录中同一题的旧答案
                AttemptRecord attemptRecord = (AttemptRecord) object;
                ArrayList list = attemptRecord.answers;
                QuizSubmission current;
                MutableListUtils.removeAll(list, new AnswerHandler(current = this.submission, 0));
                // Appending after the removal leaves exactly one answer for this question, now at
                // the end of the list.
                list.add(current);
                return Unit.INSTANCE;
            }
        }
    }
}
