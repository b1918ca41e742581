/*
 * An empty class that carries @ParametersAreNonnullByDefault and declares no methods.
 */
package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParametersNonNullAnnotation {}
