package app.ads.internal;

/** The SDK's timer service; held by the service locator. */
public final class TimerService {
}
