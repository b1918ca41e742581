package app.ads.internal;

import java.io.File;

/**
 * Supplies a File to callers through a single getter.
 */
public interface CacheFileSource {
    File getFile();
}
