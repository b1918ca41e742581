/*
 * Only file downloads are run, over HttpURLConnection rather than the library's OkHttp client, and
 * a failed download is only logged, where the library reports it through the DownloadListener's
 * onError with an ANError.
 */
package com.androidnetworking.internal;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import app.executor.ExecutorProvider;
import app.executor.ThreadPools;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

/**
 * Stand-in for the download library's runnable of one request ({@code InternalRunnable}): run()
 * downloads the URL into the request's file, reporting progress and completion on the main thread.
 */
public class InternalRunnable implements Runnable {
    private static final String TAG = "InternalRunnable";
    private static final long PROGRESS_INTERVAL_MS = 100;

    public final ANRequest request;
    public final Priority priority;
    public final int sequence;

    public InternalRunnable(ANRequest request) {
        this.request = request;
        this.priority = request.mPriority;
        this.sequence = request.sequenceNumber;
    }

    @Override
    public void run() {
        Executor main = ((ThreadPools) ExecutorProvider.getInstance().executors).mainExecutor;
        File dir = new File(request.mDirPath);
        File target = new File(dir, request.mFileName);
        // Written under another name first, so a failed download leaves no file that looks complete.
        File partial = new File(dir, request.mFileName + ".part");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(request.mUrl).openConnection();
            try {
                connection.setConnectTimeout(60_000);
                connection.setReadTimeout(60_000);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " for " + request.mUrl);
                }
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    long lastReport = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        if (total > 0 && (now - lastReport >= PROGRESS_INTERVAL_MS || done == total)) {
                            lastReport = now;
                            reportProgress(main, done, total);
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!partial.renameTo(target)) {
                throw new IOException("cannot rename " + partial + " to " + target);
            }
            main.execute(() -> {
                ANRequestQueue.getInstance().mCurrentRequests.remove(request);
                if (request.mDownloadListener != null) {
                    request.mDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "download of " + request.mUrl + " failed", e);
            partial.delete();
            main.execute(() -> ANRequestQueue.getInstance().mCurrentRequests.remove(request));
        }
    }

    private void reportProgress(Executor main, long done, long total) {
        if (request.mDownloadProgressListener != null) {
            main.execute(() -> request.mDownloadProgressListener.onProgress(done, total));
        }
    }
}
