/*
 * Video click listener for the list screen that keeps a reference to the activity and declares no
 * methods of its own.
 */
package app.video.ui;

import app.editor.ui.VideoListAdapter;
import com.milaren.vidstory.mainclass.VideoListActivityBaseClass;

public class VideoListClickHandler implements VideoListAdapter.OnVideoClickListener {
    public final VideoListActivityBaseClass activity;

    public VideoListClickHandler(VideoListActivityBaseClass vlabc) {
        this.activity = vlabc;
    }
}
