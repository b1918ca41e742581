package app.ads.internal;

import java.util.List;

public final class ListHolder implements Consumer {
    public final List items;

    public ListHolder(Clock2 clock2, List list) {
        this.items = list;
    }

    // Only checks the argument's type; nothing else is done with it.
    @Override
    public final void accept(Object obj) {
        FileEventListener fileEventListener = (FileEventListener) obj;
    }
}
