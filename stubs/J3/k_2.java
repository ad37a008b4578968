/*
 * Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow under R8's name J3.k_2 (type only): a
 * fusible flow, collected through I3.d_2.a.
 */
package J3;

public interface k_2 extends q {
}
