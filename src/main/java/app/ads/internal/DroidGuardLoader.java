/*
 * Loads a guard class from a signature-checked dex file, builds an instance of it with the VM
 * bytes, wraps that in a GuardVm and makes it the current VM. runGuard drives these steps and
 * calls loadGuardClass, which verifies each file and caches the resulting class in a static map.
 * vmLock guards currentVm for getCurrentVm. Exceptions are logged with a numeric code and the
 * elapsed time, and runGuard then returns false.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Loads the DroidGuard class from a VM file and keeps the current VM.
 */
public final class DroidGuardLoader {

    public final Context context;
    public final GuardStorage storage;
    public final EventLogger2 logger;
    public final VmSignatureVerifier verifier;
    /**
     * Loaded DroidGuard classes, keyed by the bundle's name.
     */
    public static final HashMap<String, Class<?>> classCache = new HashMap<>();

    /**
     * Guards only currentVm; loadGuardClass locks the loader itself, so swapping VMs never waits
     * on class loading.
     */
    public final Object vmLock = new Object();

    public GuardVm currentVm;

    public DroidGuardLoader(
            Context context, GuardStorage storage,
            EventLogger2 logger,
            VmSignatureVerifier verifier) {
        this.context = context;
        this.storage = storage;
        this.logger = logger;
        this.verifier = verifier;
    }

    /**
     * Loads and starts the VM of the given bundle and makes it the current one.
     *
     * @param bundle the VM to start
     * @return true if the VM started, false otherwise
     */
    public boolean runGuard(FileBundle bundle) {
        // Taken once, so every log call reports the milliseconds since runGuard began, whichever
        // step failed.
        long startMillis = System.currentTimeMillis();
        Class<?> guardClass;
        try {
            guardClass = loadGuardClass(bundle);
        } catch (GuardException e) {
            logger.logException(e.code, System.currentTimeMillis() - startMillis, e);
            return false;
        } catch (Exception e) {
            // 4010 is the code logged for exceptions that carry no code of their own.
            logger.logException(4010, System.currentTimeMillis() - startMillis, e);
            return false;
        }

        Object guardInstance;
        try {
            // The class must declare a constructor with exactly these six parameter types in this
            // order; otherwise the lookup throws, and the catch below logs 2004.
            Constructor<?> constructor = guardClass.getDeclaredConstructor(new Class[]{Context.class, String.class, byte[].class, Object.class, Bundle.class, Integer.TYPE});
            FileInputStream fileInputStream = null;
            Object[] objArr = new Object[6];
            objArr[0] = context;
            objArr[1] = "";
            // VM bytes are read from the backup file only while bundle.bytes is null, then cached
            // on the bundle for later runs.
            if (bundle.bytes == null) {
                try {
                    fileInputStream = new FileInputStream(bundle.backupFile);
                    byte[] bytes = ByteString.readFrom(fileInputStream).toByteArray();
                    try {
                        fileInputStream.close();
                    } catch (IOException e1) {
                    }
                    bundle.bytes = bytes;
                } catch (IOException e) {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e2) {
                        }
                    }
                    // A read error leaves bytes null, and the constructor then receives null
                    // instead of runGuard stopping here.
                    bundle.bytes = null;
                } catch (Throwable th) {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e3) {
                        }
                    }
                    // Other throwables are rethrown after the stream is closed; Exceptions among
                    // them reach the 2004 handler below.
                    throw th;
                }
            }
            if (bundle.bytes == null) {
                objArr[2] = null;
            } else {
                // The instance gets a copy, so changes it makes to the array leave the cached
                // bytes intact.
                objArr[2] = Arrays.copyOf(bundle.bytes, bundle.bytes.length);
            }
            objArr[3] = null;
            objArr[4] = new Bundle();
            objArr[5] = 2;
            guardInstance = constructor.newInstance(objArr);
        } catch (Exception e4) {
            try {
                // Wrapping the failure and catching it at once routes every construction failure
                // through one logging path under code 2004.
                throw new GuardException(2004, e4);
            } catch (GuardException e5) {
                logger.logException(e5.code, System.currentTimeMillis() - startMillis, e5);
                return false;
            } catch (Exception e6) {
                logger.logException(4010, System.currentTimeMillis() - startMillis, e6);
                return false;
            }
        }

        GuardVm vm;
        try {
            vm = new GuardVm(guardInstance, bundle, storage, logger);
            // A VM counts as started only if initialize returns true and result returns zero. A
            // result of 7, for example, is logged under 4001 with the text "7".
            if (!vm.initialize()) {
                throw new GuardException(4000, "init failed");
            }
            int result = vm.result();
            if (result != 0) {
                throw new GuardException(4001, new StringBuilder(15).append("").append(result).toString());
            }
            // The old VM is closed and replaced while the lock is held, so getCurrentVm never
            // reads the field in the middle of the swap.
            synchronized (vmLock) {
                if (currentVm != null) {
                    try {
                        currentVm.close();
                    } catch (GuardException e7) {
                        // A failed close is logged with -1 as the elapsed time and does not stop
                        // the new VM from becoming current.
                        logger.logException(e7.code, -1, e7);
                    }
                }
                currentVm = vm;
            }
            // 3000 is logged on success together with the total elapsed time.
            logger.logCode(3000, System.currentTimeMillis() - startMillis);
            return true;
        } catch (GuardException e8) {
            logger.logException(e8.code, System.currentTimeMillis() - startMillis, e8);
            return false;
        } catch (Exception e9) {
            logger.logException(4010, System.currentTimeMillis() - startMillis, e9);
            return false;
        }
    }

    /**
     * Returns the cached class for the bundle's label if there is one. Otherwise it verifies the
     * cache file, loads the class from it and caches the class. Being synchronized on the loader,
     * calls on the same loader run one at a time.
     */
    public synchronized Class<?> loadGuardClass(FileBundle bundle) throws GuardException {
        String key = bundle.response.getLabel();
        Class<?> result = classCache.get(key);
        if (result != null) {
            return result;
        }
        try {
            // Verification happens before any dex loading. Both a failed check and a
            // GeneralSecurityException become code 2026.
            if (!verifier.verify(bundle.cacheFile)) {
                throw new GuardException(2026, "VM did not pass signature verification");
            }
        } catch (GeneralSecurityException e3) {
            throw new GuardException(2026, e3);
        }
        try {
            File tempFile = bundle.tempFile;
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }
            // The app's class loader is the parent, so the loaded class resolves framework and app
            // classes through it. No native library path is given.
            DexClassLoader dexClassLoader = new DexClassLoader(bundle.cacheFile.getAbsolutePath(), tempFile.getAbsolutePath(), null, context.getClassLoader());
            result = dexClassLoader.loadClass("com.google.ccc.abuse.droidguard.DroidGuard");
        } catch (ClassNotFoundException |
                 SecurityException |
                 IllegalArgumentException e) {
            // Only these three exception kinds become 2008; anything else goes up to runGuard,
            // which logs it as 4010.
            throw new GuardException(2008, e);
        }
        // A class is cached only after it loads, so a failed attempt is tried again on the next
        // call.
        classCache.put(key, result);
        return result;
    }

    public GuardVm getCurrentVm() {
        synchronized (vmLock) {
            return currentVm;
        }
    }
}
