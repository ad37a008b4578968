/*
 * Stand-in for androidx.media3.common.util.ListenerSet.Event under R8's name n1.l_2: one callback
 * to run on each listener of a ListenerSet (n1.o_2). The app's R8 lambda A1.d0_2 (kind 10, the
 * onAudioAttributesChanged event) is one.
 */
package n1;

public interface l_2 {
    void invoke(Object listener);
}
