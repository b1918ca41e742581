package app.ads.internal;

public interface DefaultFactoryHolder {

    DefaultFactoryHolder DEFAULT_INSTANCE = new DefaultFactory();

}
