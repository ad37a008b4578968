/*
 * Stand-in for androidx.media3.common.TrackSelectionParameters under the readable name
 * app.player.trackselection.TrackSelectionParameters: the flags its builder set. The stand-in
 * player selects no tracks; it only keeps them.
 */
package app.player.trackselection;

public class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(0);

    public final int flags;

    private TrackSelectionParameters(int flags) {
        this.flags = flags;
    }

    public TrackSelectionParameters(ParametersBuilder builder) {
        this(builder.flags);
    }
}
