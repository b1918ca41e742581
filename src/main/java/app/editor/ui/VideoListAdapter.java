/*
 * Lists downloadable videos as thumbnails that Glide loads from each Data's image, and gives every
 * row a DownloadClickListener bound to its position. The activity passed to the constructor drives
 * Glide and must not be null at bind time. videos starts empty, and its size sets getItemCount.
 */
package app.editor.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.milaren.vidstory.R;
import com.milaren.vidstory.model.Data;

import java.util.ArrayList;
import java.util.Objects;

import app.text.StringUtils;

public class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * DownloadClickListener casts this to VideoListClickHandler, so it must hold one before any
     * row is tapped.
     */
    public OnVideoClickListener listener;

    public Activity activity;


    public VideoListAdapter(Activity activity) {
        this.activity = activity;
    }

    public interface OnVideoClickListener {
    }

    public ArrayList<Data> videos = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflateV(parent, R.layout.item_creation_adapter, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

        // Fails fast with a NullPointerException carrying this message when the activity is null,
        // before Glide is asked for a request manager.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        ((RequestBuilder) Glide.get(activity).requestManagerRetriever.get(activity).load(videos.get(position).getImage()).transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop())).into(videoViewHolder.thumbnail);

        videoViewHolder.itemView.setOnClickListener(new DownloadClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public long getItemId(int position) {

        // Every item reports -1, which is RecyclerView.NO_ID, so items carry no distinct ids.
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so any holder can be reused for any position.
        return 0;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;


        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageView);
        }
    }
}
