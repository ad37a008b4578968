/*
 * Stand-in for androidx.compose.runtime.ProduceStateScopeImpl under R8's name D.v0_2: the state a
 * produceState (collectAsState) block writes its values into.
 */
package D;

public final class v0_2 extends n0_2<Object> {
    public v0_2(Object initial) {
        super(initial);
    }
}
