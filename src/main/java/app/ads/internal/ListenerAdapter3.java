/*
 * Passes the stored AdResponseParcel to each SessionHandler given to accept. Any other argument
 * type fails the cast.
 */
package app.ads.internal;

public final class ListenerAdapter3 implements ResultConsumer2 {
  public final AdResponseParcel session;

  public ListenerAdapter3(AdResponseParcel session) {
    this.session = session;
  }

  @Override
  public void accept(Object t) {
    AdResponseParcel session = this.session;
    ((SessionHandler) t).handleSession(session);
  }
}
