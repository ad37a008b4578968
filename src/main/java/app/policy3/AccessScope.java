/*
 * Two access scopes, SCREEN or APPS, kept in SavedLocalSession.accessMode.
 */
package app.policy3;

public enum AccessScope {

    SCREEN,
    APPS
}
