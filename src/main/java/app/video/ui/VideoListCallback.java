/*
 * Retrofit callback for the video list request: both outcomes dismiss the progress indicator, and
 * a response refills the activity's list and redraws its adapter.
 */
package app.video.ui;

import com.milaren.vidstory.mainclass.VideoListActivityBaseClass;
import com.milaren.vidstory.model.VideoModel;

import java.util.ArrayList;

import app.common.CommonUtils;
import app.editor.ui.VideoListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListCallback implements Callback<VideoModel> {
    public final VideoListActivityBaseClass activity;

    public VideoListCallback(VideoListActivityBaseClass vlabc) {
        this.activity = vlabc;
    }

    @Override
    public void onResponse(Call<VideoModel> call, Response<VideoModel> response) {
        CommonUtils.dismissProgress();
        // A fresh list replaces the old one on every response, so a null body or empty data leaves
        // the screen with no videos.
        activity.videos = new ArrayList<>();
        if (response.body != null && response.body.getData() != null && response.body.getData().size() > 0) {
            activity.videos.addAll(response.body.getData());
        }
        VideoListAdapter videoListAdapter = activity.adapter;
        // The adapter shares the activity's list instance, and notifyChanged tells its observers
        // to redraw.
        videoListAdapter.videos = activity.videos;
        videoListAdapter.mObservable.notifyChanged();
    }

    @Override
    public void onFailure(Call<VideoModel> call, Throwable th) {

        CommonUtils.dismissProgress();
    }
}
