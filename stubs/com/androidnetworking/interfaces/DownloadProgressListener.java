package com.androidnetworking.interfaces;

/**
 * Stand-in for the download library's DownloadProgressListener: bytes written so far and the total
 * (the response's Content-Length), on the main thread.
 */
public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
