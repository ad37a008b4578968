/*
 * Stand-in for kotlin.UNINITIALIZED_VALUE under R8's name f3.m_2 (a = INSTANCE): the marker of a
 * lazy value not computed yet.
 */
package f3;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
