/*
 * Abstract factory declaring seven getters, each returning one collaborator component that a
 * concrete subclass must supply.
 */
package app.ads.internal;

public abstract class ComponentFactory6 {
  public abstract AdCallbackHandler getPresenter();

  public abstract LifecycleHook getDownloader();

  public abstract SessionController getLoader();

  public abstract Formatter getFormatter();

  public abstract ListenerSet2 getIndexer();

  public abstract Notifier getNotifier();

  public abstract Validator getValidator();
}
