package app.ads.internal;

/** The owner that the SDK's volume observer is created for. */
public final class ServiceDelegate {
}
