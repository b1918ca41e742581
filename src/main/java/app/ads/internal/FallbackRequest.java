/*
 * RequestBase subtype that adds no fields or behavior.
 */
package app.ads.internal;

public final class FallbackRequest extends app.ads.internal.RequestBase {
}
