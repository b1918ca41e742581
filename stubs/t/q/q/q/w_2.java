package t.q.q.q;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * Stand-in for zip4j's ZipFile (obfuscated name {@code t.q.q.q.w_2}) that hands on to zip4j 2.11.5.
 */
public class w_2 {
    public final ZipFile zipFile;

    public w_2(String zipPath) {
        this.zipFile = new ZipFile(zipPath);
    }

    /** isEncrypted. */
    public boolean if__2() throws ZipException {
        return zipFile.isEncrypted();
    }

    /** setPassword. */
    public void new_(String password) {
        zipFile.setPassword(password == null ? null : password.toCharArray());
    }

    /** extractAll into the folder, overwriting files that exist. */
    public void do__2(String destinationPath) throws ZipException {
        zipFile.extractAll(destinationPath);
    }
}
