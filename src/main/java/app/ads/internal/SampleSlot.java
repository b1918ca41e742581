package app.ads.internal;

/** One slot of ArrayHolder's sample array; its holder only allocates the slots, so it reads no members. */
public final class SampleSlot {
}
