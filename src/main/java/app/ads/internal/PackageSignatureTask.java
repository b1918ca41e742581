/*
 * Cached task that first writes a fixed marker and then a Base64 string into its event builder.
 * The string comes from the inherited method, invoked statically with the Context. It is resolved
 * once per package name through the static packageSignatures map using double-checked locking, so
 * concurrent tasks for one package share a single result.
 */
package app.ads.internal;

import android.content.Context;

import ads.util.AdsUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageSignatureTask extends CachedTask {
    /**
     * Static, so a resolved value is shared by every task instance for the life of the process.
     */
    public static final ReferenceMap<String> packageSignatures = new ReferenceMap<>();
    public final Context context;

    public PackageSignatureTask(
            TaskHolder taskHolder,
            EventBuilder eventbuilder,
            int someOtherInt,
            Context context) {
        super(
                taskHolder,
                "Mu4QHrwyZqA4+zEjMqT/nu0LyspO1y+UEPwTPuQUXqsHeOtoMhuEGJFaDz8jluT+",
                "J8azf2+hj5CfeV567WrXuBR7ZZN+z7A2uMpwG/6Vwg8=",
                        eventbuilder,
                someOtherInt,
                29);
        this.context = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        EventBuilder fieldBuilder = this.builder;
        // A builder marked built is copied and unmarked before any value is set, the same step
        // used again below.
        if (fieldBuilder.isBuilt) {
            fieldBuilder.copyOnWrite();
            fieldBuilder.isBuilt = false;
        }
        CipherInput.setValue((CipherInput) fieldBuilder.instance, "E");
        // The value is resolved once per package name and reused afterwards
        AtomicReference<String> atomicReference = packageSignatures.referenceFor(context.getPackageName());
        if (atomicReference.get() == null) {
            synchronized (atomicReference) {
                // Rechecked under the lock so a thread that waited does not invoke the method a
                // second time.
                if (atomicReference.get() == null) {
                    // A null result leaves the reference empty, so a later call invokes the method
                    // again.
                    atomicReference.set((String) method.invoke(null, context));
                }
            }
        }
        String packageSignature = atomicReference.get();
        // The encoded value is written while holding the builder's own lock.
        synchronized (this.builder) {
            EventBuilder fieldBuilder2 = this.builder;
            String encodeBase64 = AdsUtil.base64Encode(packageSignature.getBytes(), true);
            if (fieldBuilder2.isBuilt) {
                fieldBuilder2.copyOnWrite();
                fieldBuilder2.isBuilt = false;
            }
            CipherInput.setValue((CipherInput) fieldBuilder2.instance, encodeBase64);
        }
    }
}
