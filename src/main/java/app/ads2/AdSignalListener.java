/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.ads2;

public interface AdSignalListener {
}
