package com.androidnetworking.interfaces;

/**
 * Stand-in for the download library's DownloadListener: told on the main thread when a download
 * has completed.
 */
public interface DownloadListener {
    /**
     * Lacks the library's onError.
     */
    void onDownloadComplete();
}
