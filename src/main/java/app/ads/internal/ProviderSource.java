/*
 * Interface combining the click and impression listener types, with no members of its own.
 */
package app.ads.internal;

public interface ProviderSource extends AdClickListener2, AdImpressionListener {
}
