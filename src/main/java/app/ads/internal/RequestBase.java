package app.ads.internal;

/** Base of FallbackRequest; it carries no state of its own and no caller reads members of it. */
public abstract class RequestBase {
}
