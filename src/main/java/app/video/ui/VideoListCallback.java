package app.video.ui;

import com.milaren.vidstory.mainclass.VideoListActivityBaseClass;
import com.milaren.vidstory.model.VideoModel;

import java.util.ArrayList;

import app.common.CommonUtils;
import app.editor.ui.VideoListAdapter;

/**
 * Handles the result of the video list call.
 */
public class VideoListCallback implements o.r_2<VideoModel> {
    public final VideoListActivityBaseClass activity;

    public VideoListCallback(VideoListActivityBaseClass vlabc) {
        this.activity = vlabc;
    }

    @Override
    public void do__2(o.w_2<VideoModel> call, o.h<VideoModel> response) {
        CommonUtils.dismissProgress();
        // The list is always replaced, so an empty or failed response body clears the adapter.
        activity.videos = new ArrayList<>();
        if (response.do__2 != null && response.do__2.getData() != null && response.do__2.getData().size() > 0) {
            activity.videos.addAll(response.do__2.getData());
        }
        VideoListAdapter videoListAdapter = activity.adapter;
        videoListAdapter.videos = activity.videos;
        videoListAdapter.do__2.if__2();
    }

    @Override
    public void if__2(o.w_2<VideoModel> call, Throwable th) {

        CommonUtils.dismissProgress();
    }
}
