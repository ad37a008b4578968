/*
 * Stand-in for androidx.media3.exoplayer.trackselection.TrackSelector under the readable name
 * app.player.trackselection.TrackSelector: holds the player's track selection parameters.
 */
package app.player.trackselection;

public class TrackSelector {
    private TrackSelectionParameters parameters = TrackSelectionParameters.DEFAULT;

    public TrackSelectionParameters getParameters() {
        return parameters;
    }

    public void setParameters(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
