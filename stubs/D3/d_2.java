/*
 * Stand-in for the groupValues list of kotlin.text.MatcherMatchResult under R8's name D3.d_2: the
 * captured groups as strings ("" for a group that did not take part), index 0 the whole match.
 */
package D3;

import java.util.List;

public final class d_2 extends java.util.AbstractList<String> {
    private final List<String> groups;

    public d_2(List<String> groups) {
        this.groups = groups;
    }

    @Override
    public String get(int index) {
        return groups.get(index);
    }

    @Override
    public int size() {
        return groups.size();
    }
}
