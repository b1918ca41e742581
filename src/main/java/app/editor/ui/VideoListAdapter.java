package app.editor.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.milaren.vidstory.R;
import com.milaren.vidstory.model.Data;

import java.util.ArrayList;
import java.util.Objects;

import app.text.StringUtils;
import r.t.q.j.v.e.k;
import r.t.q.j.v.e.o_2;

public class VideoListAdapter extends RecyclerView.Adapter {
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

        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        ((r.t.q.i_2) r.t.q.w_2.if__2(activity).this_.if__2(activity).break_(videos.get(position).getImage()).while_(k.for_, new o_2())).extends_(videoViewHolder.thumbnail);

        videoViewHolder.itemView.setOnClickListener(new DownloadClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public long getItemId(int position) {

        return -1;
    }

    @Override
    public int getItemViewType(int position) {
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
