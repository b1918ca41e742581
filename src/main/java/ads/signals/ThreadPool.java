package ads.signals;

/** The SDK's fetcher of app settings from the ad server; held by the {@link ServiceLocator}. */
public final class ThreadPool {
}
