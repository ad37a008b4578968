/*
 * Value record of one submitted answer: the cache and question ids, a nullable chosen option
 * index, whether the answer was correct or timed out, and the answer time. Equality compares every
 * field, and hashing folds them in the same order.
 */
package app.quiz;

import app.quiz.catalog.NodeApplier;
import app.util.HashUtils;

public final class AnswerWrite {

   public final String cacheId;
   public final String questionId;
   public final Integer selectedIndex;
   public final boolean correct;
   public final boolean timedOut;
   public final long answeredAt;

   public AnswerWrite(String cacheId, String questionId, Integer selectedIndex, boolean correct, boolean timedOut, long answeredAt) {
      this.cacheId = cacheId;
      this.questionId = questionId;
      this.selectedIndex = selectedIndex;
      this.correct = correct;
      this.timedOut = timedOut;
      this.answeredAt = answeredAt;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AnswerWrite)) {
         return false;
      } else {
         AnswerWrite write = (AnswerWrite)other;
         if(!v3.j_2.a(this.cacheId, write.cacheId)) {
            return false;
         } else if(!v3.j_2.a(this.questionId, write.questionId)) {
            return false;
         } else if(!v3.j_2.a(this.selectedIndex, write.selectedIndex)) {
            return false;
         } else if(this.correct != write.correct) {
            return false;
         } else if(this.timedOut != write.timedOut) {
            return false;
         } else {
            return this.answeredAt == write.answeredAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null cacheId throws here, while a null selectedIndex hashes as 0.
      int partial = HashUtils.mixHash(this.cacheId.hashCode() * 31, 31, this.questionId);
      Integer index = this.selectedIndex;
      int indexHash;
      if(index == null) {
         indexHash = 0;
      } else {
         indexHash = index.hashCode();
      }

      int correctHash;
      if(this.correct) {
         // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
         // matches hashing the boxed flags.
         correctHash = 1231;
      } else {
         correctHash = 1237;
      }

      int timedOutHash;
      if(this.timedOut) {
         timedOutHash = 1231;
      } else {
         timedOutHash = 1237;
      }

      long time = this.answeredAt;
      // The long is folded the way Long.hashCode does it, by XOR of its high and low halves. For
      // example, answeredAt 2^32 + 5 folds to 1 ^ 5 = 4.
      return (((partial + indexHash) * 31 + correctHash) * 31 + timedOutHash) * 31 + (int)(time ^ time >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = NodeApplier.beginWithStrings("AnswerWrite(cacheId=", this.cacheId, ", questionId=", this.questionId, ", selectedIndex=");
      builder.append(this.selectedIndex);
      builder.append(", correct=");
      builder.append(this.correct);
      builder.append(", timedOut=");
      builder.append(this.timedOut);
      builder.append(", answeredAt=");
      builder.append(this.answeredAt);
      builder.append(")");
      return builder.toString();
   }
}
