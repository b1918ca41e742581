/*
 * Turns a binder into a SignalGeneratorCreator: null stays null, an in-process implementation is
 * returned as is, and any other binder is wrapped in SignalGeneratorCreatorProxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/** {@link Transformer} that converts an {@link IBinder} to a {@link SignalGeneratorCreator}. */
public final class SignalGeneratorConverter
    implements Transformer<IBinder, SignalGeneratorCreator> {
  public static final SignalGeneratorConverter FACTORY =
      new SignalGeneratorConverter();

  @Override
  public SignalGeneratorCreator transform(IBinder value) {
    if (value == null) {
      return null;
    } else {
      // queryLocalInterface yields a local object only for a binder created in this process with a
      // matching descriptor; otherwise the proxy is built.
      IInterface localInterface =
          ((IBinder) value)
              .queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
      if (localInterface instanceof SignalGeneratorCreator) {
        return (SignalGeneratorCreator) localInterface;
      }

      return new SignalGeneratorCreatorProxy((IBinder) value);
    }
  }
}
