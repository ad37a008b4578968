/*
 * IOException carrying a numeric code and sub-code alongside the message, so callers can branch on
 * the kind of failure while I/O handlers still catch it.
 */
package app.quiz;

import java.io.IOException;

public final class ApiException extends IOException {

   public final int code;
   public final int subCode;

   public ApiException(int code, int subCode, String message) {
      super(message);
      v3.j_2.e("message", message);
      this.code = code;
      this.subCode = subCode;
   }
}
