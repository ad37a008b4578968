/*
 * Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under R8's name
 * androidx.compose.foundation.layout.b_2 (a = the instance).
 */
package androidx.compose.foundation.layout;

public final class b_2 implements t.l_2 {
    public static final b_2 a = new b_2();

    /** Modifier.matchParentSize(): the child takes the box's size (the whole box here). */
    public P.m_2 b() {
        return androidx.compose.foundation.layout.a.c;
    }
}
