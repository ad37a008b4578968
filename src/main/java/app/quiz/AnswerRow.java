/*
 * Value record of one cached answer row: its cache id, its state, the id of the last round it
 * appeared in (nullable), and a wrong-answer count. Equality compares all four fields, and hashing
 * treats a null round id as 0.
 */
package app.quiz;

import app.quiz.catalog.NodeApplier;
import app.util.HashUtils;

public final class AnswerRow {

   public final String cacheId;
   public final String state;
   public final String lastRoundId;
   public final int wrongCount;

   public AnswerRow(String cacheId, String state, String lastRoundId, int wrongCount) {
      this.cacheId = cacheId;
      this.state = state;
      this.lastRoundId = lastRoundId;
      this.wrongCount = wrongCount;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AnswerRow)) {
         return false;
      } else {
         AnswerRow row = (AnswerRow)other;
         if(!v3.j_2.a(this.cacheId, row.cacheId)) {
            return false;
         } else if(!v3.j_2.a(this.state, row.state)) {
            return false;
         } else if(!v3.j_2.a(this.lastRoundId, row.lastRoundId)) {
            return false;
         } else {
            return this.wrongCount == row.wrongCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // cacheId is dereferenced directly, so a null cacheId throws here, while a null lastRoundId
      // is handled below.
      int partial = HashUtils.mixHash(this.cacheId.hashCode() * 31, 31, this.state);
      String roundId = this.lastRoundId;
      int roundHash;
      if(roundId == null) {
         roundHash = 0;
      } else {
         roundHash = roundId.hashCode();
      }

      // With partial 10, a null round id and wrongCount 2, the result is (10 + 0) * 31 + 2 = 312.
      return (partial + roundHash) * 31 + this.wrongCount;
   }

   @Override
   public final String toString() {
      StringBuilder builder = NodeApplier.beginWithStrings("AnswerRow(cacheId=", this.cacheId, ", state=", this.state, ", lastRoundId=");
      builder.append(this.lastRoundId);
      builder.append(", wrongCount=");
      builder.append(this.wrongCount);
      builder.append(")");
      return builder.toString();
   }
}
