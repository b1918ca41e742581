/*
 * Empty interface that declares no methods, so implementing it adds no behavior.
 */
package app.ads.internal;

public interface ChangeListener2 {

}
