/*
 * The rules a stored quiz session must follow, as SessionCodec's consistency pass reads them. They
 * are the same patterns and difficulty set that SessionCodec declares for its first pass, so both
 * passes always agree.
 */
package app.quiz.catalog;

import java.util.Set;

import app.audio.RegexPattern;

public final class SessionRules {
    public static final RegexPattern sessionIdPattern = SessionCodec.sessionIdPattern;
    public static final RegexPattern sourcePattern = SessionCodec.sourcePattern;
    public static final RegexPattern languagePattern = SessionCodec.languagePattern;
    public static final RegexPattern questionIdPattern = SessionCodec.questionIdPattern;
    public static final RegexPattern datePattern = SessionCodec.datePattern;
    public static final Set difficulties = SessionCodec.difficulties;

    private SessionRules() {
    }
}
