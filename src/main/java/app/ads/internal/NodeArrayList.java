package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A repeated string field's list (protobuf's LazyStringArrayList): holds each element as a String or as the UTF-8
 * bytes it was read as, turning bytes into a String when first read.
 */
public final class NodeArrayList extends ArrayList implements NodeList {

    public NodeArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public Object get(int index) {
        // Decodes bytes once and writes the String back into the slot. Later reads of that index
        // then skip decoding and return the same String.
        Object element = super.get(index);
        if (element instanceof ByteString) {
            String text = ((ByteString) element).toStringUtf8();
            super.set(index, text);
            return text;
        }
        return element;
    }

    @Override
    public boolean addAll(int index, Collection values) {
        // For another NodeList, this takes its sub-items rather than iterating it, so that list's
        // get() does not decode its elements.
        Collection<?> elements = values instanceof NodeList ? ((NodeList) values).getSubItems() : values;
        return super.addAll(index, elements);
    }

    @Override
    public List<?> getSubItems() {
        return Collections.unmodifiableList(rawElements());
    }

    private List<Object> rawElements() {
        List<Object> raw = new ArrayList<>(size());
        for (int i = 0; i < size(); i++) {
            // Uses super.get on purpose, to bypass the decoding get() above so that bytes stay
            // bytes.
            raw.add(super.get(i));
        }
        return raw;
    }

    @Override
    public void appendNode(ByteString item) {
        super.add(item);
    }

    @Override
    public Object getNodeAt(int index) {
        return super.get(index);
    }

    @Override
    public NodeList filtered() {
        return new ReadOnlyNodeList(this);
    }
}
