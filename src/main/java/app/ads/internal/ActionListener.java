/*
 * A pipeline stage that hands its eleven collaborators up to BaseStage and keeps its own reference
 * to the final stage, so that a break can end the pending timeout through it.
 */
package app.ads.internal;

public final class ActionListener extends BaseStage {

    public final FinalStage finalStage;

    public ActionListener(EventBus eventBus,
                   TimerSource timerSource,
                   TimeoutCallback timeoutCallback,
                   ListenerSet2 listenerSet,
                   ListenerRegistry listenerRegistry,
                   AdCallback adCallback,
                   StageRunner stageRunner,
                   SignalState signalState,
                   ClickEmitter clickEmitter,
                   RequestQueue requestQueue,
                   FinalStage finalStage) {
        super(eventBus,
                timerSource,
                timeoutCallback,
                listenerSet,
                listenerRegistry,
                adCallback,
                stageRunner,
                signalState,
                clickEmitter,
                requestQueue,
                finalStage);
        this.finalStage = finalStage;
    }

    @Override
    public final void onBreak() {
        // A break calls cancelTimeout on the final stage's finisher through runWith; when that
        // finisher is a TimeoutTask, it sets the completion to true and cancels any scheduled
        // timeout, unless the completion is already settled.
        this.finalStage.runWith(StageFinisher::cancelTimeout);
    }
}
