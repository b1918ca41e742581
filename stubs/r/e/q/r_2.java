package r.e.q;

import java.util.concurrent.Future;

import app.download.DownloadListener;
import app.download.ProgressListener;

/**
 * Stand-in for the download library's request (obfuscated name {@code r.e.q.r_2}): a file download
 * of a URL into a folder, with its listeners.
 */
public class r_2<T extends r_2> {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final Object tag;
    /** The priority. */
    public u_2 do__2;
    /** The progress listener. */
    public ProgressListener import_;
    /** The completion listener. */
    public DownloadListener native_;
    /** The sequence number in the queue. */
    public int new_;
    /** The pending execution. */
    public Future super_;

    public r_2(q_2 builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
        this.tag = builder.for_;
        this.do__2 = builder.do__2;
    }

    /** DownloadBuilder. */
    public static class q_2<T extends q_2> {
        public final String url;
        public final String dirPath;
        public final String fileName;
        /** The tag. */
        public Object for_;
        /** The priority. */
        public u_2 do__2 = u_2.MEDIUM;

        public q_2(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }
}
