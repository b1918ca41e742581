package app.ads.internal;

// A toggle listener.
public interface ToggleListener {
    void onToggle(boolean z);
}
