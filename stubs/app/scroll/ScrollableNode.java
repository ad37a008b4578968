/*
 * Readable name of Compose's ScrollableNode as the velocity code reads it: the channel its drag
 * events go to (null when not attached).
 */
package app.scroll;

public class ScrollableNode extends app.node.DelegatingNode {
    public app.channels.SendChannel channel;
}
