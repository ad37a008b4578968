/*
 * Which packages a session opens: isAllowed for one package, isRestricted when the filter limits
 * anything at all (PackageAllowlist for an app list, RuleCodec for the whole screen).
 */
package app.policy3;

public interface PackageFilter {
    boolean isAllowed(String packageName);

    boolean isRestricted();
}
