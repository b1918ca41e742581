package app.ads.internal;

/** A plain object the ad graph provides anew on each request (ObjectFactory2, NewInstanceProvider); nothing reads its members. */
public final class ProvidedObject {
}
