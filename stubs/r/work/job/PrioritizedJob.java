package r.work.job;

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
import r.e.q.r_2;
import r.e.q.u_2;
import r.e.t.q_2;

/**
 * Stand-in for the download library's runnable of one request (also named {@code r.e.t.r_2}): run()
 * downloads the URL into the request's file, reporting progress and completion on the main thread.
 */
public class PrioritizedJob implements Runnable {
    private static final String TAG = "PrioritizedJob";
    private static final long PROGRESS_INTERVAL_MS = 100;

    public final r_2 request;
    public final u_2 priority;
    public final int time;

    public PrioritizedJob(r_2 request) {
        this.request = request;
        this.priority = request.do__2;
        this.time = request.new_;
    }

    @Override
    public void run() {
        Executor main = ((ThreadPools) ExecutorProvider.getInstance().executors).mainExecutor;
        File dir = new File(request.dirPath);
        File target = new File(dir, request.fileName);
        // Written under another name first, so a failed download leaves no file that looks complete.
        File partial = new File(dir, request.fileName + ".part");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                connection.setConnectTimeout(60_000);
                connection.setReadTimeout(60_000);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " for " + request.url);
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
                q_2.do__2().do__2.remove(request);
                if (request.native_ != null) {
                    request.native_.runPostDownloadTask();
                }
            });
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "download of " + request.url + " failed", e);
            partial.delete();
            main.execute(() -> q_2.do__2().do__2.remove(request));
        }
    }

    private void reportProgress(Executor main, long done, long total) {
        if (request.import_ != null) {
            main.execute(() -> request.import_.onProgress(done, total));
        }
    }
}
