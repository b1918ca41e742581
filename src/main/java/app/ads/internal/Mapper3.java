package app.ads.internal;

/** The mapper of a native ad that a native ad component is given up front; nothing reads members yet. */
public interface Mapper3 {
}
