/*
 * ModuleLoader that forwards both queries to DynamiteModule's static version lookups, passing the
 * boolean flag through unchanged to the remote version lookup.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleLoaderImpl implements ModuleLoader {

    @Override
    public final int loadVersion(Context context, String name, boolean previous) {
        return DynamiteModule.getRemoteVersion(context, name, previous);
    }

    @Override
    public final int getLocalVersion(Context context, String name) {
        return DynamiteModule.getLocalVersion(context, name);
    }
}
