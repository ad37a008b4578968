/*
 * Row counts of the local question bank (scope "local" of quiz_question_cache), as
 * QuizQuestionCache.getBankCounts reads them: every row, the rows a round can still pick
 * (cacheAvailable), the rows held by a round, the answered rows split by their last result, and the
 * expired rows. The no-argument form is the all-zero value used before the bank is open.
 */
package app.quiz;

public final class BankCounts {
    public final int total;
    public final int cacheAvailable;
    public final int reserved;
    public final int consumedCorrect;
    public final int consumedWrong;
    public final int consumedOther;
    public final int expired;

    public BankCounts() {
        this(0, 0, 0, 0, 0, 0, 0);
    }

    public BankCounts(int total, int cacheAvailable, int reserved, int consumedCorrect, int consumedWrong,
                      int consumedOther, int expired) {
        this.total = total;
        this.cacheAvailable = cacheAvailable;
        this.reserved = reserved;
        this.consumedCorrect = consumedCorrect;
        this.consumedWrong = consumedWrong;
        this.consumedOther = consumedOther;
        this.expired = expired;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankCounts)) {
            return false;
        }
        BankCounts o = (BankCounts) other;
        return total == o.total && cacheAvailable == o.cacheAvailable && reserved == o.reserved
                && consumedCorrect == o.consumedCorrect && consumedWrong == o.consumedWrong
                && consumedOther == o.consumedOther && expired == o.expired;
    }

    @Override
    public int hashCode() {
        int r = total;
        r = r * 31 + cacheAvailable;
        r = r * 31 + reserved;
        r = r * 31 + consumedCorrect;
        r = r * 31 + consumedWrong;
        r = r * 31 + consumedOther;
        r = r * 31 + expired;
        return r;
    }

    @Override
    public String toString() {
        return "BankCounts(total=" + total + ", cacheAvailable=" + cacheAvailable + ", reserved=" + reserved
                + ", consumedCorrect=" + consumedCorrect + ", consumedWrong=" + consumedWrong
                + ", consumedOther=" + consumedOther + ", expired=" + expired + ")";
    }
}
