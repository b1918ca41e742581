package app.ads.internal;

public interface SettingsSource {

    int getFlags();

    long getInterval();

    long getLastUpdate();

    boolean isCached();

    long getStartTime();

    int getPriority();

    DataState getLogger();

    long getDeadline();

    int getBufferSize();

    int getMode();

    void setTimeout(int index, long timeout);

    int getRetryCount();

    long getExpiry();

    void setEnabled(boolean enabled);

    @Deprecated
    void setListener(EventListener listener);

    @Deprecated
    void setCached(boolean cached);

    void reset();
}
