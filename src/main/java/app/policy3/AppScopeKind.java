/*
 * Scope kinds, ALL_VALID_APP or APPS, carried as RuleUsageEvent.accessMode.
 */
package app.policy3;

public enum AppScopeKind {
    ALL_VALID_APP,
    APPS
}
