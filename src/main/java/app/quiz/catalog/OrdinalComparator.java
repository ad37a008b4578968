/*
 * Orders Grade entries by number or SubjectOption entries by minGrade, with the kind chosen once
 * at construction.
 */
package app.quiz.catalog;

import java.util.Comparator;

/**
 * 커리큘럼 목록 정렬용 비교자. kind 0 은 [Grade] 를 학년 번호로, 그 밖은 [SubjectOption] 을 최소 학년으로 비교한다.
 */
public final class OrdinalComparator implements Comparator<Object> {
    public final int kind; // 0 = Grade.no, 그 밖 = SubjectOption.minGrade
    public OrdinalComparator(int kind) { this.kind = kind; }
    @Override public int compare(Object a, Object b) {
        // Kind 0 casts both arguments to Grade, and any other kind casts them to SubjectOption, so
        // mixing element types throws ClassCastException.
        switch (kind) {
            case 0: return app.policy3.Y_2.l(((Grade) a).no, ((Grade) b).no);
            default: return app.policy3.Y_2.l(((SubjectOption) a).minGrade, ((SubjectOption) b).minGrade);
        }
    }
}
