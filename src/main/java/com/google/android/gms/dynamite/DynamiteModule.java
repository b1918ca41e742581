package com.google.android.gms.dynamite;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;

import java.lang.reflect.Field;

import app.dynamite.loader.HighestVersionLoader;
import app.dynamite.loader.ModuleLoadResult;
import app.dynamite.loader.ModuleLoader;
import app.dynamite.loader.ModuleLoaderImpl;
import app.dynamite.loader.PreferRemoteLoader;

/**
 * A module shipped apart from the app code: either a local copy inside the app (found through its
 * ModuleDescriptor class) or a remote copy served by Play services. A policy picks between their
 * versions. Play services is a stand-in here: the remote version is what its module provider
 * reports, and with no provider on the device it is 0.
 */
public final class DynamiteModule {

    /** A version policy: given both versions, selects local (-1), remote (1) or nothing (0). */
    public interface VersionPolicy {
        ModuleLoadResult selectModule(Context context, String moduleId, ModuleLoader loader);
    }

    /** Prefer the remote module, fall back to the local one. */
    public static final VersionPolicy PREFER_REMOTE = new PreferRemoteLoader();

    /** Take whichever of the local and remote modules has the higher version (remote on a tie). */
    public static final VersionPolicy PREFER_HIGHEST_OR_LOCAL_VERSION = new HighestVersionLoader();

    public final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        // A new loader is made per call. The policy's result carries both versions, which also go
        // into the error message below.
        ModuleLoadResult result = policy.selectModule(context, moduleId, new ModuleLoaderImpl());
        if (result.selection == 0) {
            throw new LoadingException("No acceptable module " + moduleId + " found. Local version is "
                    + result.localVersion + " and remote version is " + result.remoteVersion + ".");
        }
        // Only a local selection succeeds. The module then uses the application context, or the
        // given context when there is none.
        if (result.selection == -1) {
            Context appContext = context.getApplicationContext();
            return new DynamiteModule(appContext != null ? appContext : context);
        }
        // Every other selection, remote (1) included, ends in this exception.
        throw new LoadingException("Remote load of " + moduleId + " failed: no Play services module loader on this device.");
    }

    /** The remote version of moduleId as Play services' module provider reports it; 0 without one. */
    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        Uri uri = Uri.parse("content://com.google.android.gms.chimera/" + (forceStaging ? "api_force_staging" : "api") + "/" + moduleId);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // No provider, or an empty answer, counts as version 0. Otherwise the version is the
            // first column of the first row.
            if (cursor == null || !cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // The cursor is closed on every path, the early returns included.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The version of the copy of moduleId inside the app, from its ModuleDescriptor; 0 without one. */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            // A null application context throws here, and that ends in the RuntimeException branch
            // as 0.
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Field id = descriptor.getDeclaredField("MODULE_ID");
            Field version = descriptor.getDeclaredField("MODULE_VERSION");
            // The fields are static, so they are read with a null receiver. A descriptor whose
            // MODULE_ID names another module counts as absent.
            if (!moduleId.equals(id.get(null))) {
                return 0;
            }
            return version.getInt(null);
        } catch (ClassNotFoundException e) {
            return 0;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    /** The remote version of moduleId, not forcing staging. */
    public static int getRemoteVersion(Context context, String moduleId) {
        return getRemoteVersion(context, moduleId, false);
    }

    /** A new instance of className from the module, as a binder. */
    public IBinder instantiate(String className) throws LoadingException {
        try {
            // Needs an accessible no-argument constructor. A class that is not an IBinder fails
            // with ClassCastException, which is rethrown as a LoadingException.
            return (IBinder) moduleContext.getClassLoader().loadClass(className).newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Failed to instantiate module class: " + className, e);
        }
    }

    /** The module could not be found, chosen or instantiated. */
    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
