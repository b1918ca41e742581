package app.ads.internal;

public abstract class BaseFlowHolder extends BaseHolder {
    public abstract AdViewProvider getFlow();
}
