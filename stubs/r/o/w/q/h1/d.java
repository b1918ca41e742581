package r.o.w.q.h1;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArrayList;

import r.o.w.q.i1.Clock;

/**
 * Stand-in for ExoPlayer's DefaultBandwidthMeter, with the players' shared singleton. Only local files are played
 * here, so no transfer is measured; it keeps its settings and its listeners.
 */
public final class d implements u_2 {
    /** The meter that every player shares (ExoPlayerFactory's singleton). */
    public static d singletonInstance;

    public final Context context;
    public final SparseArray<Long> initialBitrateEstimates;
    public final int slidingWindowMaxWeight;
    public final Clock clock;
    public final boolean resetOnNetworkTypeChange;
    private final CopyOnWriteArrayList<r.o.w.q.v0.q_2> listeners = new CopyOnWriteArrayList<>();

    public d(Context context, SparseArray<Long> initialBitrateEstimates, int slidingWindowMaxWeight, Clock clock,
            boolean resetOnNetworkTypeChange) {
        this.context = context;
        this.initialBitrateEstimates = initialBitrateEstimates;
        this.slidingWindowMaxWeight = slidingWindowMaxWeight;
        this.clock = clock;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    @Override
    public void addEventListener(Handler eventHandler, r.o.w.q.v0.q_2 listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void if__2(r.o.w.q.v0.q_2 listener) {
        listeners.remove(listener);
    }

    /** DefaultBandwidthMeter.Builder: the settings a meter is built with (no initial estimates are known here). */
    public static final class q_2 {
        public static final int DEFAULT_SLIDING_WINDOW_MAX_WEIGHT = 2000;

        public final Context do__2;
        public final SparseArray<Long> if__2 = new SparseArray<>();
        public int for_ = DEFAULT_SLIDING_WINDOW_MAX_WEIGHT;
        public Clock new_ = Clock.DEFAULT;
        public boolean try_ = true;

        public q_2(Context context) {
            this.do__2 = context.getApplicationContext();
        }
    }
}
