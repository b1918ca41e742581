package app.ads.internal;

/**
 * Abstract base that adds nothing to TransportBase.
 */
public abstract class AbstractTransport extends TransportBase {
}
