/*
 * Stand-in for kotlin.text.MatchResult under R8's name D3.e_2: a() is groupValues (a D3.d_2).
 * Wraps the real MatchResult.
 */
package D3;

import kotlin.text.MatchResult;

public final class e_2 {
    private final MatchResult match;

    public e_2(MatchResult match) {
        this.match = match;
    }

    public d_2 a() {
        return new d_2(match.getGroupValues());
    }
}
