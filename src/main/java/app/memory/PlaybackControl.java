/*
 * Declares calls that set playback progress, range and title, swap player states, clear and
 * release.
 */
package app.memory;

public interface PlaybackControl {
    void setProgress(int progress);
    void clear();
    void release();
    void swap(PlayerState old, PlayerState now);
    void setRange(int start, int total);
    void setTitle(String title);
}
