package app.ads.internal;

public abstract class Codec {

    public static final Codec DEFAULT = new EmptyTimeline();

    public Codec() {
    }

    public abstract int indexOf(Object obj);

    public abstract int getCount();

    public abstract TimedEntry prepare(int i, TimedEntry timedentry, boolean flag);

    public abstract Node insertAt(int i, Node node, boolean flag, long l);

    public final Node insert(int i, Node node) {
        return insertAt(i, node, false, 0);
    }

    /**
     * Always prepares entry i and inserts node at 0 first; any i other than 0 returns i + 1. At 0:
     * mode 0 returns -1 when size is 1, else inserts at 1; mode 1 inserts at 0; mode 2 inserts at
     * 0 when size is 1, else at 1.
     */
    public final int advance(int i, TimedEntry timedentry, Node node, int j) {
        int i1 = 1;
        prepare(i, timedentry, false);
        insert(0, node);
        if(i == 0) {
            // at index 0 the mode picks the entry to insert, -1 means there is none
            switch(j) {
            case 0:
                if(size() - 1 == 0)
                    i1 = -1;
                break;

            default:
                throw new IllegalStateException();

            case 1:
                i1 = 0;
                break;

            case 2:
                if(size() - 1 == 0)
                    i1 = 0;
                break;
            }
            if(i1 == -1)
                return -1;
            insert(i1, node);
            return 0;
        }
        return i + 1;
    }

    public final boolean hasNoItems() {
        return size() == 0;
    }

    public abstract int size();
}
