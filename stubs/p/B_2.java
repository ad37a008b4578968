/*
 * Stand-in for Compose's DragGestureNode (DraggableNode) under R8's name p.B_2, with the two fields
 * its pointer handler reads: E = the drag's accumulated position offset (a packed Offset) and B =
 * the channel its drag events go to (null until the node is attached).
 */
package p;

public class B_2 extends P.l_2 {
    public long E;
    public H3.u_2 B;
}
