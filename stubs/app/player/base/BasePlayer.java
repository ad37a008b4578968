/*
 * Stand-in for androidx.media3.common.BasePlayer (R8's N1.d_2) under the readable name
 * app.player.base.BasePlayer: the supertype of N1.d_2.
 */
package app.player.base;

public abstract class BasePlayer implements androidx.media3.common.Player {
}
