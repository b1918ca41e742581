/*
 * Download-progress listener that turns bytes received and total bytes into a percentage for the
 * shared progress display.
 */
package app.video.ui;

import android.util.Log;

import app.common.CommonUtils;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.milaren.vidstory.mainclass.VideoListActivityBaseClass;

public class VideoProgressListener implements DownloadProgressListener {

    public VideoProgressListener(VideoListActivityBaseClass vlabc) {
    }

    @Override
    public void onProgress(long value, long value3) {
        // This is integer percent, so 250 of 1000 gives 25; a total of zero throws
        // ArithmeticException.
        long value4 = (value* 100L)/ value3;
        Log.e("VideoListActivity","onProgress: "+value4);
        CommonUtils.setProgressPercent(value4);    }
}
