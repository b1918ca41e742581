/*
 * Retrofit service declaring one GET call that fetches the video list.
 */
package app.video.data;

import com.milaren.vidstory.model.VideoModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface VideoApi {
    @GET("videoSweat/api/GetVideosList")
    Call<VideoModel> getVideosList();
}
