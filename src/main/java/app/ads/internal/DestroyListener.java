package app.ads.internal;

/** Told when the ad it watches is destroyed (OnceCloseListener). */
public interface DestroyListener {
    void onDestroy();
}
