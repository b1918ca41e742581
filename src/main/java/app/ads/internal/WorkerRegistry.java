package app.ads.internal;

/** The registry of a worker context (WorkerContextHolder); WorkerFactory makes a new one for each. */
public final class WorkerRegistry {
}
