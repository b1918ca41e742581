/*
 * Listener list that derives copies for other levels. forPeriod returns a new instance with its
 * own level and parent but the same handler list, so handlers added through one are seen by all.
 * The no-argument constructor starts at level 0 with no parent.
 */
package app.ads.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SourceListenerList {
    public final CopyOnWriteArrayList<HandlerHolder> handlers;
    public final int level;
    public final KeyedValue parent;

    public SourceListenerList() {
        this.handlers = new CopyOnWriteArrayList<>();
        this.level = 0;
        this.parent = null;
    }

    public SourceListenerList(CopyOnWriteArrayList<HandlerHolder> copyOnWriteArrayList, int i, KeyedValue keyedValue) {
        this.handlers = copyOnWriteArrayList;
        this.level = i;
        this.parent = keyedValue;
    }

    public final SourceListenerList forPeriod(int newLevel, KeyedValue keyedValue) {
        return new SourceListenerList(this.handlers, newLevel, keyedValue);
    }
}
