/*
 * Value type wrapping a gateway base URL. Equality and hashing use only that URL, and the printed
 * form always names a fixed gateway model.
 */
package app.quiz;


import java.util.regex.Pattern;

public final class QuizProviderMeta {

   public final String baseUrl;

   static {
      v3.j_2.d("compile(...)", Pattern.compile("[A-Za-z0-9._:-]{1,40}"));
      // Matches a dotted IPv4 address. Each octet may be 250–255, 200–249, or a one-to-three digit
      // value up to 199, so 256 is refused.
      v3.j_2.d("compile(...)", Pattern.compile("^((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)$"));
   }

   public QuizProviderMeta(String baseUrl) {
      v3.j_2.e("baseUrl", baseUrl);
      this.baseUrl = baseUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof QuizProviderMeta) {
         QuizProviderMeta meta = (QuizProviderMeta)other;
         return v3.j_2.a(this.baseUrl, meta.baseUrl);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.baseUrl.hashCode() * 31 + -189118908;
   }

   @Override
   public final String toString() {
      return "QuizProviderMeta(baseUrl=" + this.baseUrl + ", model=gateway)";
   }
}
