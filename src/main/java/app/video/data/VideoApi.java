package app.video.data;

import com.milaren.vidstory.model.VideoModel;

/**
 * Retrofit-style service describing the single video list request.
 */
public interface VideoApi {
    @o.z.y_2("videoSweat/api/GetVideosList")
    o.w_2<VideoModel> getVideosList();
}
