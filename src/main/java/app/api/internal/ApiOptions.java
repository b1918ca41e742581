/*
 * Empty interface; it declares no methods or constants.
 */
package app.api.internal;

public interface ApiOptions {
}
