package app.download;

/**
 * Stand-in for the download library's DownloadProgressListener: bytes written so far and the total
 * (the response's Content-Length), on the main thread.
 */
public interface ProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
