/*
 * Stand-in for the media3 ListenerSet event lambda R8 put in the merged class A1.d0_2 (kind 10, the
 * only one the callers build): onAudioAttributesChanged(attributes) sent to each player listener
 * (k1.K_2.C).
 */
package A1;

public final class d0_2 implements n1.l_2 {
    public final int kind;
    public final Object value;

    public d0_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        ((k1.K_2) listener).C((k1.d_2) value);
    }
}
