package com.androidnetworking.common;

import java.util.concurrent.Future;

import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

/**
 * Stand-in for the download library's request ({@code ANRequest}): a file download
 * of a URL into a folder, with its listeners.
 */
public class ANRequest<T extends ANRequest> {
    public final String mUrl;
    public final String mDirPath;
    public final String mFileName;
    public final Object mTag;
    /** The priority. */
    public Priority mPriority;
    /** The progress listener. */
    public DownloadProgressListener mDownloadProgressListener;
    /** The completion listener. */
    public DownloadListener mDownloadListener;
    /** The sequence number in the queue. */
    public int sequenceNumber;
    /** The pending execution. */
    public Future future;

    public ANRequest(DownloadBuilder builder) {
        this.mUrl = builder.mUrl;
        this.mDirPath = builder.mDirPath;
        this.mFileName = builder.mFileName;
        this.mTag = builder.mTag;
        this.mPriority = builder.mPriority;
    }

    /** DownloadBuilder. */
    public static class DownloadBuilder<T extends DownloadBuilder> {
        public final String mUrl;
        public final String mDirPath;
        public final String mFileName;
        /** The tag. */
        public Object mTag;
        /** The priority. */
        public Priority mPriority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.mUrl = url;
            this.mDirPath = dirPath;
            this.mFileName = fileName;
        }
    }
}
