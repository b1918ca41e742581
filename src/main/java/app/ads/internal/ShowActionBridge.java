package app.ads.internal;

/** Dagger module of an RTB ad's session: the action that shows the ad through its adapter. */
public final class ShowActionBridge implements SessionModule {
    public final ShowAdAction showAction;

    /**
     * Stores the action as given; it is not checked for null.
     */
    public ShowActionBridge(ShowAdAction showAction) {
        this.showAction = showAction;
    }
}
