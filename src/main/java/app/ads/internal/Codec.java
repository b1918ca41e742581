package app.ads.internal;

public abstract class Codec {

    public static final Codec DEFAULT = new EmptyTimeline();

    public Codec() {
    }

    public abstract int getIndexOfPeriod(Object obj);

    public abstract int getPeriodCount();

    public abstract TimedEntry getPeriod(int i, TimedEntry timedentry, boolean flag);

    public abstract TimelineWindow getWindow(int i, TimelineWindow node, boolean flag, long l);

    public final TimelineWindow getWindow(int i, TimelineWindow node) {
        return getWindow(i, node, false, 0);
    }

    /**
     * Always reads period i and window 0 first; any i other than 0 returns i + 1. At 0: mode 0
     * returns -1 when there is one window, else reads window 1; mode 1 reads window 0; mode 2
     * reads window 0 when there is one window, else window 1.
     */
    public final int advance(int i, TimedEntry timedentry, TimelineWindow node, int j) {
        int i1 = 1;
        getPeriod(i, timedentry, false);
        getWindow(0, node);
        if(i == 0) {
            // at index 0 the mode picks the entry to insert, -1 means there is none
            switch(j) {
            case 0:
                if(getWindowCount() - 1 == 0)
                    i1 = -1;
                break;

            default:
                throw new IllegalStateException();

            case 1:
                i1 = 0;
                break;

            case 2:
                if(getWindowCount() - 1 == 0)
                    i1 = 0;
                break;
            }
            if(i1 == -1)
                return -1;
            getWindow(i1, node);
            return 0;
        }
        return i + 1;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public abstract int getWindowCount();
}
