package app.ads.internal;

/** The app component's statistics, turned on by a banner load that asks for them (BannerAdLoader2). */
public interface AppStatistics {
    /**
     * True turns the statistics on and false turns them off.
     */
    void setEnabled(boolean enabled);
}
