/*
 * Result of SessionCodec.parseSession: Valid holds the decoded session, Invalid the list of
 * path-qualified messages that rejected it (for example "items[0].questionId: invalid").
 */
package app.quiz.catalog;

import java.util.List;

public abstract class ParsedSession {

    public static final class Valid extends ParsedSession {
        public final QuizSession session;

        public Valid(QuizSession session) {
            this.session = session;
        }

        @Override
        public String toString() {
            return "Valid(session=" + session + ")";
        }
    }

    public static final class Invalid extends ParsedSession {
        public final List errors;

        public Invalid(List errors) {
            this.errors = errors;
        }

        @Override
        public String toString() {
            return "Invalid(errors=" + errors + ")";
        }
    }
}
