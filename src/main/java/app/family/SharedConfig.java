/*
 * The type of ScrollDefaults.DEFAULT, the fling configuration read before a fling velocity is
 * sent to a scrollable's channel. The callers read no member of it.
 */
package app.family;

public final class SharedConfig {
}
