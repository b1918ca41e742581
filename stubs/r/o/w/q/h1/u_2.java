package r.o.w.q.h1;

import android.os.Handler;

import r.o.w.q.v0.q_2;

/** Stand-in for ExoPlayer's BandwidthMeter: its event listeners (the players' analytics collectors). */
public interface u_2 {
    void addEventListener(Handler eventHandler, q_2 listener);

    /** removeEventListener. */
    void if__2(q_2 listener);
}
