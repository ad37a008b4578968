/*
 * Callback pair chosen by variant. Variant 0 edits an AttemptRecord, removing every answer whose
 * questionId is in questionIds by delegating to a variant-1 instance. Variant 1 is that membership
 * predicate. An empty set removes nothing.
 */
package app.quiz;

import app.collections.MutableListUtils;
import app.quiz.catalog.QuizSubmission;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class AnswerSetFilter implements Function1 {
    public final int variant;
    public final Set questionIds;

    public AnswerSetFilter(int variant, Set questionIds) {
        this.variant = variant;
        this.questionIds = questionIds;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                // 从记录中移除集合内题目的答案
                AttemptRecord attemptRecord = (AttemptRecord) object;
                MutableListUtils.removeAll(attemptRecord.answers, new AnswerSetFilter(1, this.questionIds));
                return Unit.INSTANCE;
            }
            default: {
                QuizSubmission item = (QuizSubmission) object;
                String questionId = item.questionId;
                // Membership uses the set's own contains, so matching follows String equality on
                // questionId.
                return this.questionIds.contains(questionId);
            }
        }
    }
}
