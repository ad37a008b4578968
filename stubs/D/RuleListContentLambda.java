/*
 * Stand-in for androidx.compose.runtime.SlotWriter under the name DeviceHelper.runLayoutLoop gives
 * it (D.RuleListContentLambda): the members that walk out of groups up to a target index. The
 * stand-in composer keeps no slot table to write (see D.J0_2), so this is only the shape.
 */
package D;

public abstract class RuleListContentLambda {
    /** Index of the group the writer stands at. */
    public abstract int getCurrentGroup();

    /** End index of the group the writer is in. */
    public abstract int getCurrentGroupEnd();

    /** Skips the current group; returns how many nodes it held. */
    public abstract int skipGroup();

    public abstract boolean isNode(int group);

    /** Ends the group the writer is in; returns its node count. */
    public abstract int endGroup();
}
