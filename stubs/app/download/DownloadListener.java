package app.download;

/**
 * Stand-in for the download library's DownloadListener: told on the main thread when a download
 * has completed.
 */
public interface DownloadListener {
    void runPostDownloadTask();
}
