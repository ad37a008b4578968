/*
 * Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow under R8's name J3.q: a flow that operators
 * may fuse with (I3.t_2, the read-only state flow, is one). Collected through I3.d_2.a.
 */
package J3;

public interface q extends I3.d_2 {
}
