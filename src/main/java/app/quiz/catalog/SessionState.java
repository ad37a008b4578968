/*
 * Life cycle of a stored quiz session. DRAFT and READY carry no run; RUNNING, SETTLING, STARTING
 * and START_FAILED must carry one. SessionCodec.parseSession and QuizQuestionCache's restart
 * recovery branch on the ordinal, so the order of the constants is part of the stored format:
 * 0 DRAFT, 1 READY, 2 RUNNING, 3 SETTLING, 4 STARTING, 5 START_FAILED.
 */
package app.quiz.catalog;

public enum SessionState {
    DRAFT,
    READY,
    RUNNING,
    SETTLING,
    STARTING,
    START_FAILED
}
