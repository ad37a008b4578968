/*
 * Checked exception pairing a message with its cause, with no extra fields.
 */
package app.quiz;

public final class QuizException extends Exception {

   public QuizException(String message, Throwable cause) {
      super(message, cause);
   }
}
