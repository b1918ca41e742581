/*
 * Fixed code 3 error for a mediation adapter that cannot be created.
 */
package app.ads.internal;

public final class MediationInstantiationError extends ValidationException {
   public MediationInstantiationError() {
      super(3, "Unable to instantiate mediation adapter class.");
   }
}
