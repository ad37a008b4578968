/*
 * Fixed set of three quiz scope values with no fields or behavior.
 */
package app.quiz;

public enum QuizScope {
   COURSE_AI,
   CUSTOM,
   ALL;
}
