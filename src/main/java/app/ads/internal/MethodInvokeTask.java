/*
 * Task that calls a cached static method on the holder's target and records its boolean answer in
 * the builder's message, 2 for true and 1 for false.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvokeTask extends CachedTask {
    public MethodInvokeTask(TaskHolder input, EventBuilder isBrowser, int ad) {
        super(input, "1mI1ChxWxIS3PNTdMTMiO5gx5XPIgNoUN7X6LVQLtLijKCLFnyRdWmcZ1tMSeBpn", "VC+EkRn046gU5zPibf9SMKpc3FIgwO3z1sTFRyD2uYV=", isBrowser, ad, 76);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        Method method = this.method;
        Boolean exception = (java.lang.Boolean) method.invoke(null, holder.target);
        EventBuilder request = builder;
        boolean bean = exception;
        // A builder already built must go through copyOnWrite and be marked unbuilt before its
        // instance is changed.
        if (request.isBuilt) {
            request.copyOnWrite();
            request.isBuilt = false;
        }
        CipherInput.setResult((CipherInput) request.instance, (true == bean) ? 2 : 1);
    }
}
