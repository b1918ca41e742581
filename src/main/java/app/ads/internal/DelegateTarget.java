package app.ads.internal;

/** The object a delegate value is built around; nothing reads members yet. */
public interface DelegateTarget {
}
