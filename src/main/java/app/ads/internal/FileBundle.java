/*
 * Groups a SegmentInfo with its cache, backup and temp files; bytes is the only mutable field and
 * stays null until a caller assigns it.
 */
package app.ads.internal;

import java.io.File;

public final class FileBundle
{
    public final SegmentInfo response;
    public final File cacheFile;
    public final File backupFile;
    public final File tempFile;
    public byte[] bytes;

    public FileBundle(SegmentInfo info, File cacheFile, File backupFile, File tempFile)
    {
        this.response = info;
        this.cacheFile = cacheFile;
        this.tempFile = tempFile;
        this.backupFile = backupFile;
    }
}
