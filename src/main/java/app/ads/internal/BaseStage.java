package app.ads.internal;

/**
 * Base of a shown ad's session: the event bus, timers, timeout callback, listener sets, callback,
 * stage runner, signal state, click emitter, request queue and final stage it works with.
 */
public abstract class BaseStage {
    public final EventBus eventBus;
    public final TimerSource timerSource;
    public final TimeoutCallback timeoutCallback;
    public final ListenerSet2 listenerSet;
    public final ListenerRegistry listenerRegistry;
    public final AdCallback adCallback;
    public final StageRunner stageRunner;
    public final SignalState signalState;
    public final ClickEmitter clickEmitter;
    public final RequestQueue requestQueue;
    public final FinalStage lastStage;

    /**
     * Stores the eleven collaborators as given, with no null checks, so a missing one shows up
     * only when it is used.
     */
    public BaseStage(EventBus eventBus, TimerSource timerSource, TimeoutCallback timeoutCallback, ListenerSet2 listenerSet,
            ListenerRegistry listenerRegistry, AdCallback adCallback, StageRunner stageRunner, SignalState signalState,
            ClickEmitter clickEmitter, RequestQueue requestQueue, FinalStage lastStage) {
        this.eventBus = eventBus;
        this.timerSource = timerSource;
        this.timeoutCallback = timeoutCallback;
        this.listenerSet = listenerSet;
        this.listenerRegistry = listenerRegistry;
        this.adCallback = adCallback;
        this.stageRunner = stageRunner;
        this.signalState = signalState;
        this.clickEmitter = clickEmitter;
        this.requestQueue = requestQueue;
        this.lastStage = lastStage;
    }

    /** Called when the session breaks off. */
    public abstract void onBreak();
}
