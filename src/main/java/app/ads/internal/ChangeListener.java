package app.ads.internal;

// A change listener.
public interface ChangeListener {
    void onChanged();
}
