/*
 * Shows saved creations as thumbnails that Glide loads from the file paths given to the
 * constructor, and gives each row a ShareClickListener for its position. Item ids and view types
 * both equal the position.
 */
package app.editor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.milaren.vidstory.R;

import java.io.File;
import java.util.ArrayList;

import app.text.StringUtils;

public class CreationsAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; changes made elsewhere show only after the adapter is notified.
     */
    public ArrayList<String> paths;
    public CreationsListener listener;

    public CreationsAdapter(ArrayList paths) {
        this.paths = paths;

    }

    public interface CreationsListener {
    }

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public CreationViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = StringUtils.inflateV(parent, R.layout.item_creation_adapter, parent, false);
        return new CreationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreationViewHolder creationViewHolder = (CreationViewHolder) holder;
        File file = new File(paths.get(position));


        try {
            // CENTER_OUTSIDE downsampling with CenterCrop makes the image cover the view, cropping
            // whatever overflows.
            BaseRequestOptions glideRequest = Glide.with(((CreationViewHolder) holder).thumbnail.getContext())
                    .load(paths.get(position));

            ((RequestBuilder) glideRequest.transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop())).into(((CreationViewHolder) holder).thumbnail);

        } catch (Exception e) {
            // A failure while building the request is only logged, and the row keeps whatever
            // image it last showed.
            e.printStackTrace();
        }


        creationViewHolder.itemView.setOnClickListener(new ShareClickListener(this, position));


    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // One view type per position means RecyclerView never hands a holder bound for one
        // position to another.
        return position;
    }

}
