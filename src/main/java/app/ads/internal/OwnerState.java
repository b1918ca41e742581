package app.ads.internal;

/** The owner state MessageFactory hands to AdOwner; nothing reads its members. */
public final class OwnerState {
}
