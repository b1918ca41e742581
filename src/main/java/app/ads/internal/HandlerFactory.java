package app.ads.internal;

/** Holds the shared default instance. */
public interface HandlerFactory {

  /**
   * One instance is shared by every user of the interface.
   */
  HandlerFactory DEFAULT = new DefaultHandlerFactory();


}
