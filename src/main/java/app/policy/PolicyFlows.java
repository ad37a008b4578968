/*
 * Creates, once at class load, an I3.H_2 from the empty string and an I3.t_2 around it.
 */
package app.policy;

public abstract class PolicyFlows {
    public static final I3.H_2 blankQuery;
    public static final I3.t_2 blankQueryFlow;

    static {
        I3.H_2 stateFlow = I3.y_2.b("");
        blankQuery = stateFlow;
        blankQueryFlow = new I3.t_2(stateFlow);
    }
}
