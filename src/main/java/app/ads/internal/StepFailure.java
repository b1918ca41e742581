package app.ads.internal;

/** Failure of a composite operation's step, recorded when a step runs in a state it does not allow (CountdownTask). */
public final class StepFailure extends Exception {
}
