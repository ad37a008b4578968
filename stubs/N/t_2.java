/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap under R8's
 * name N.t_2: a = onChanged, b = the scope being observed, c = its reads (j.A_2), d = the current
 * token, f = scope -> reads (j.F_2), g = the scopes invalidated and not yet notified (j.G_2).
 * c(value, token, scope, reads) records a read. The stand-in keeps one global state world, so a
 * recorded read only marks the scope as reading (no per-value invalidation).
 */
package N;

public final class t_2 {
    public final u3.c_2 a;
    public Object b;
    public j.A_2 c;
    public int d = -1;
    public final j.F_2 f = new j.F_2();
    public final j.G_2 g = new j.G_2();

    public t_2(u3.c_2 onChanged) {
        this.a = onChanged;
    }

    /** recordRead(value, currentToken, currentScope, recordedValues). */
    public void c(Object value, int token, Object scope, j.A_2 reads) {
        reads.put(value, token);
    }
}
