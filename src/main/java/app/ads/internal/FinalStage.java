package app.ads.internal;

import java.util.Set;

/**
 * The pending timeouts an ad's last stage finishes, each with the executor it runs on.
 */
public final class FinalStage extends ListenerRegistry<StageFinisher> {
    public FinalStage(Set<AdResult<StageFinisher>> finishers) {
        super(finishers);
    }

    /**
     * The action runs once for each registered finisher, on the executor paired with it.
     */
    public final void runWith(Action2<StageFinisher> action) {
        notifyListeners(action);
    }
}
