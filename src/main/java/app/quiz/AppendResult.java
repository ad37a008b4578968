/*
 * Outcome of appending a batch: counts of items appended, skipped as duplicates and rejected,
 * whether a capacity limit was hit, and an item list. Equality and hashing cover all five fields
 * in the same order.
 */
package app.quiz;

import app.quiz.catalog.NodeApplier;

import java.util.List;

public final class AppendResult {

   public final int appended;
   public final int duplicates;
   public final int rejected;
   public final boolean capacityReached;
   public final List items;

   public AppendResult(int appended, int duplicates, int rejected, boolean capacityReached, List items) {
      this.appended = appended;
      this.duplicates = duplicates;
      this.rejected = rejected;
      this.capacityReached = capacityReached;
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AppendResult)) {
         return false;
      } else {
         AppendResult result = (AppendResult)other;
         if(this.appended != result.appended) {
            return false;
         } else if(this.duplicates != result.duplicates) {
            return false;
         } else if(this.rejected != result.rejected) {
            return false;
         } else if(this.capacityReached != result.capacityReached) {
            return false;
         } else {
            return v3.j_2.a(this.items, result.items);
         }
      }
   }

   @Override
   public final int hashCode() {
      int capacityHash;
      if(this.capacityReached) {
         capacityHash = 1231;
      } else {
         capacityHash = 1237;
      }

      int itemsHash = this.items.hashCode();
      // With appended 2, duplicates 1, rejected 0, capacity false and an items hash of 7:
      // ((2*31+1)*31+0) = 1953, then 1953*31+1237 = 61780, and 61780*31+7 = 1915187.
      return (((this.appended * 31 + this.duplicates) * 31 + this.rejected) * 31 + capacityHash) * 31 + itemsHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = NodeApplier.beginWithInts(this.appended, "AppendResult(appended=", this.duplicates, ", duplicates=", ", rejected=");
      builder.append(this.rejected);
      builder.append(", capacityReached=");
      builder.append(this.capacityReached);
      builder.append(", items=");
      builder.append(this.items);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Shorthand for a batch where nothing was appended and nothing was a duplicate. Only the
    * rejected count is set, the capacity flag is false, and g3.v_2.h serves as the items.
    */
   public AppendResult(int rejected) {
      this(0, 0, rejected, false, g3.v_2.h);
   }
}
