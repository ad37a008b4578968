/*
 * Stand-in for androidx.media3.common.TrackSelectionParameters.Builder under the readable name
 * app.player.trackselection.ParametersBuilder: starts from given parameters; setFlags adds flags.
 */
package app.player.trackselection;

public class ParametersBuilder {
    int flags;

    public ParametersBuilder(TrackSelectionParameters parameters) {
        this.flags = parameters.flags;
    }

    public ParametersBuilder setFlags(int value) {
        flags |= value;
        return this;
    }
}
