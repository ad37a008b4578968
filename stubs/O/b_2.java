/*
 * Stand-in for the composition error context R8 named O.b_2: h = the composer whose slot table is
 * searched for where a failing object was remembered (the diagnostics lambda in app.effects).
 */
package O;

public final class b_2 {
    public final D.u_2 h;

    public b_2(D.u_2 composer) {
        this.h = composer;
    }
}
