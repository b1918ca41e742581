package app.ads.internal;

import java.util.List;

/**
 * Protobuf's list field schema: how a message's repeated field at a field offset is made mutable,
 * merged and frozen. ProtoListHelper is the one for plain lists, ListFieldSchema the one for the
 * lite runtime's MutableIndexedList.
 */
public abstract class ListFieldHandler {
    /** The list at the offset, replaced in the message by a mutable copy when it is frozen. */
    public abstract <L> List<L> mutableListAt(Object message, long offset);

    /** Appends the other message's list at the offset to this message's one. */
    public abstract <E> void mergeListsAt(Object message, Object other, long offset);

    /** Freezes the list at the offset. */
    public abstract void makeImmutableListAt(Object message, long offset);
}
