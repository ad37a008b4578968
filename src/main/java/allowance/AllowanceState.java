/*
 * A temporary allowance that lets one app (or, while it runs, any user app) stay in front under
 * the parental lock. HomeGuardService.isTemporarilyAllowed reads it: nothing is allowed once the
 * wall-clock time passes until.
 */
package allowance;

public final class AllowanceState {
    /** Wall-clock end of the allowance; 0 when none was given. */
    public static volatile long until;
    /** The package the allowance names, or null. */
    public static volatile String packageName;

    private AllowanceState() {
    }
}
