/*
 * Immutable value holding a study selection: grade, semester, subject, two textbook maps with
 * their raw string form, and per-unit limits. Equality, hashing and the printed form all cover the
 * same six fields, so two profiles built from the same inputs compare equal and can serve as map
 * keys.
 */
package app.quiz;

import app.quiz.catalog.NodeApplier;
import app.hashing.HashUtils;

import java.util.LinkedHashMap;

public final class StudyProfile {

   public final int grade;
   public final int semester;
   public final String subject;
   public final LinkedHashMap textbooks;
   public final String rawTextbooks;
   public final LinkedHashMap unitLimits;

   public StudyProfile(int grade, int semester, String subject, LinkedHashMap textbooks, String rawTextbooks, LinkedHashMap unitLimits) {
      v3.j_2.e("subject", subject);
      this.grade = grade;
      this.semester = semester;
      this.subject = subject;
      this.textbooks = textbooks;
      this.rawTextbooks = rawTextbooks;
      this.unitLimits = unitLimits;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof StudyProfile) {
         StudyProfile profile = (StudyProfile)other;
         // All six fields must match. The maps are compared with LinkedHashMap.equals, which
         // ignores insertion order, so profiles whose textbook or limit maps differ only in order
         // still count as equal.
         return this.grade == profile.grade && this.semester == profile.semester && v3.j_2.a(this.subject, profile.subject) && this.textbooks.equals(profile.textbooks) && this.rawTextbooks.equals(profile.rawTextbooks) && this.unitLimits.equals(profile.unitLimits);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Grade, semester, subject, textbooks and rawTextbooks are folded in through
      // HashUtils.mixHash with multiplier 31, and unitLimits is added last. Any field that equals
      // compares must stay in this chain so that equal profiles keep equal hashes.
      return this.unitLimits.hashCode() + HashUtils.mixHash((this.textbooks.hashCode() + HashUtils.mixHash((this.grade * 31 + this.semester) * 31, 31, this.subject)) * 31, 31, this.rawTextbooks);
   }

   @Override
   public final String toString() {
      StringBuilder builder = NodeApplier.beginWithInts(this.grade, "Profile(grade=", this.semester, ", semester=", ", subject=");
      builder.append(this.subject);
      builder.append(", textbooks=");
      builder.append(this.textbooks);
      builder.append(", rawTextbooks=");
      builder.append(this.rawTextbooks);
      builder.append(", unitLimits=");
      builder.append(this.unitLimits);
      builder.append(")");
      return builder.toString();
   }
}
