/*
 * Download-complete callback for the video list screen: it logs the event, then builds a new
 * ExtractTask on the list activity and executes it with an empty argument array.
 */
package app.video.ui;

import android.util.Log;

import com.androidnetworking.interfaces.DownloadListener;
import com.milaren.vidstory.mainclass.VideoListActivityBaseClass;

public class VideoDownloadCallback implements DownloadListener {
    public final VideoListActivityBaseClass activity;

    public VideoDownloadCallback(VideoListActivityBaseClass vlabc) {
        this.activity = vlabc;
    }

    public void onDownloadComplete() {
        Log.e("VideoListActivity","onDownloadComplete: ");
        activity.new ExtractTask().execute(new String[0]);
    }
}
