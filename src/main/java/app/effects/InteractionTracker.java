/*
 * Which interactions are in progress on a component, as GuardFlowCollector kind 0 publishes them:
 * flags is a bit mask (1, 2 and 4 for the three kinds of started interaction the collector tests)
 * kept in a Compose int state, so readers recompose when it changes.
 */
package app.effects;

public final class InteractionTracker {
    public final D.k0_2 flags = new D.k0_2(0);
}
