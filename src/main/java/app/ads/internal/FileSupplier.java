/*
 * Supplies a cache file fixed at construction. getFile returns that same File on every call.
 */
package app.ads.internal;

import java.io.File;

public final class FileSupplier implements CacheFileSource {

    public final File file;

    public FileSupplier(File file) {
        this.file = file;
    }

    @Override
    public final File getFile() {
        return file;
    }

}
