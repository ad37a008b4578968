/*
 * Readable alias of kotlinx.coroutines.flow.StateFlowImpl (R8's I3.H_2): updateState(expect, update)
 * is I3.H_2.j. I3.H_2 implements it.
 */
package app.state;

public interface MutableStateFlowImpl {
    boolean updateState(Object expect, Object update);
}
