/*
 * Declares an empty abstract base type with no members.
 */
package app.ads.internal;

public abstract class AbstractMarker
{
}
