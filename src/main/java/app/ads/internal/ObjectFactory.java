/*
 * Single-method factory that supplies a message object on request.
 */
package app.ads.internal;

public interface ObjectFactory {

  MessageLite create();
}
