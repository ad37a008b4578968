/*
 * TvUtils.planSession's first finding, beside Locked and ActiveState: the rules are not usable, so
 * nothing is timed. It becomes SetupNeeded in the plan's result.
 */
package app.policy3;

public final class RulesDisabled {
    public static final RulesDisabled INSTANCE = new RulesDisabled();

    private RulesDisabled() {
    }

    @Override
    public String toString() {
        return "RulesDisabled";
    }
}
