/*
 * Declares a final class with no members, state or behavior.
 */
package app.ads.internal;

public final class Empty2 {
}
