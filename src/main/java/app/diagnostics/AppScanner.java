/*
 * A reading of the TV's media audio (stream 3): level, maximum and mute. The control centre shows
 * it; HomeViewModel.selection holds the latest one (SystemEventReceiver on a volume change, the
 * mute toggle after it acted).
 */
package app.diagnostics;

public final class AppScanner {
    public final int volume;
    public final int maxVolume;
    public final boolean muted;

    public AppScanner(int volume, int maxVolume, boolean muted) {
        this.volume = volume;
        this.maxVolume = maxVolume;
        this.muted = muted;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppScanner && ((AppScanner) other).volume == volume
                && ((AppScanner) other).maxVolume == maxVolume && ((AppScanner) other).muted == muted;
    }

    @Override
    public int hashCode() {
        return (volume * 31 + maxVolume) * 31 + (muted ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Audio(volume=" + volume + "/" + maxVolume + ", muted=" + muted + ")";
    }
}
