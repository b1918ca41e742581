/*
 * Handles a tap on a video in the list. It builds a zip name from the video's name and stores that
 * name and the output folder in shared fields on CommonUtils and the activity. It then starts
 * extraction if the zip is already cached, or else queues a download of it. Without network access
 * it only shows a toast. The adapter's listener must be a VideoListClickHandler, whose activity
 * holds the video list and cache paths.
 */
package app.editor.ui;

import android.view.View;
import android.widget.Toast;

import com.milaren.vidstory.mainclass.VideoListActivityBaseClass;

import java.io.File;

import app.common.CommonUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.internal.ANRequestQueue;
import com.androidnetworking.internal.InternalRunnable;
import app.video.ui.VideoDownloadCallback;
import app.video.ui.VideoListClickHandler;
import app.video.ui.VideoProgressListener;

public class DownloadClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public DownloadClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoListAdapter.OnVideoClickListener listener = adapter.listener;
        int item = position;
        // The cast throws ClassCastException if the adapter's listener is any other
        // OnVideoClickListener.
        VideoListClickHandler handler = (VideoListClickHandler) listener;
        // only the last name component is used, so the files stay inside the cache folder
        String videoName = new File(handler.activity.videos.get(item).getName()).getName();
        CommonUtils.imagePath = videoName;


        // A video named clip gives the archive clip.zip, which is both the download file name and
        // the cached file checked below.
        handler.activity.returnPath = videoName + ".zip";

        VideoListActivityBaseClass activity = handler.activity;

        String returnPath = activity.returnPath;
        String link = activity.videos.get(item).getVideo();

            if (CommonUtils.isNetworkAvailable(activity.getApplicationContext())) {
                CommonUtils.showProgressDialog(activity);

                String downloadPath = activity.cachePath;
                StringBuilder sb = new StringBuilder();
                sb.append(downloadPath);
                sb.append(File.separator);

                // the output folder is named after the archive without its extension
                String folderName = returnPath;
                // indexOf above 0 needs a dot after the first character, so clip.zip becomes clip,
                // while a bare .zip stays unchanged.
                if (returnPath.indexOf(".") > 0) {
                    folderName = returnPath.substring(0, returnPath.lastIndexOf("."));
                }

                sb.append(folderName);
                sb.append(File.separator);
                CommonUtils.outputPath = sb.toString();
                activity.extractDir = new File(CommonUtils.getCacheDirectory(activity.getApplicationContext()).getPath() + File.separator);
                activity.zipFile = new File(activity.cachePath + File.separator + returnPath);
                // An existing archive skips the download and goes straight to ExtractTask at the
                // end; otherwise progress is reset to 0 and a download is queued.
                if (!activity.zipFile.exists()) {
                    CommonUtils.setProgressPercent(0);
                    String path = CommonUtils.getCacheDirectory(activity.getApplicationContext()).getPath();

                    // Downloads the link into the cache directory under the archive name, tagged
                    // downloadTest at MEDIUM priority, with both listeners built around the
                    // activity.
                    ANRequest.DownloadBuilder builder = new ANRequest.DownloadBuilder<>(link, path, returnPath);
                    builder.mTag = "downloadTest";
                    builder.mPriority = Priority.MEDIUM;
                    ANRequest request = new ANRequest<>(builder);
                    request.mDownloadProgressListener = new VideoProgressListener(activity);
                    request.mDownloadListener = new VideoDownloadCallback(activity);

                    // register the request and submit it to the executor that matches its priority
                    ANRequestQueue queue = ANRequestQueue.getInstance();
                    // Failures in either step are printed and not rethrown, so the click always
                    // returns normally.
                    try {
                        queue.mCurrentRequests.add(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Each request takes the next number from the queue's shared counter. Only
                        // IMMEDIATE requests go to ioPool, and every other priority runs on
                        // cpuPool.
                        request.sequenceNumber = queue.mSequenceGenerator.incrementAndGet();
                        if (request.mPriority == Priority.IMMEDIATE) {
                            request.future = ((app.executor.ThreadPools) app.executor.ExecutorProvider.getInstance().executors).ioPool.submit(new InternalRunnable(request));
                        } else {
                            request.future = ((app.executor.ThreadPools) app.executor.ExecutorProvider.getInstance().executors).cpuPool.submit(new InternalRunnable(request));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                activity.new ExtractTask().execute(new String[0]);
                return;
            }
            // Reached only when no network is available; neither extraction nor download starts,
            // even if the zip is already cached.
            Toast.makeText(activity, "Check Your Network Connection...", Toast.LENGTH_SHORT).show();

    }
}
