/*
 * Five states a load can be in: loading, waiting, expired, unavailable or failed.
 */
package app.ui;

public enum LoadState {
    LOADING, WAITING, EXPIRED, UNAVAILABLE, FAILED
}
