package app.ads.internal;

/** The ad event source a SignalsLoader is built with; nothing reads members yet. */
public interface AdEventProvider {
}
