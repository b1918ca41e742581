package ads.lifecycle;

/** Told when the ad's host pauses and resumes (TimerPauseListener holds the refresh timer meanwhile). */
public interface PauseListener {
    /**
     * Called when the ad's host pauses. resume() is its counterpart.
     */
    void pause();

    void resume();
}
