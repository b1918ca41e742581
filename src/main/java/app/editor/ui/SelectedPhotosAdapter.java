/*
 * Shows the selected photo paths as thumbnails that Glide loads, with a drawable shown meanwhile,
 * and gives each row's remove button a SelectToggleListener for its path. SelectToggleListener
 * feeds changes back through setPaths, which swaps the list and redraws every row.
 */
package app.editor.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.milaren.vidstory.R;

import java.util.ArrayList;
import java.util.List;

import app.text.StringUtils;

public class SelectedPhotosAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> paths = new ArrayList<>();

    public SelectedPhotosAdapter(Context context, List<String> list) {
        this.context = context;
        this.paths = list;
    }

    /**
     * Keeps the given list by reference rather than copying it.
     */
    public void setPaths(List<String> list) {
        paths = list;
        mObservable.notifyChanged();
    }

    public int getItemCount() {
        return paths.size();
    }

    public long getItemId(int i) {
        // -1 is RecyclerView.NO_ID, so rows have no stable ids.
        return -1;
    }

    public int getItemViewType(int i) {
        // A single view type, so holders are reused across positions.
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectedPhotoViewHolder(StringUtils.inflateV(viewGroup, R.layout.selected_photos_scroll_view_item, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SelectedPhotoViewHolder holder = (SelectedPhotoViewHolder) viewHolder;
        String str = paths.get(i);
        try {
            ((RequestBuilder) Glide.with(context)
                    .load(str).placeholder(R.drawable.placeholder)).into(holder.photoImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener holds the path, not the position, so it stays correct after rows shift.
        holder.removeButton.setOnClickListener(new SelectToggleListener(this, str));
    }

    public static class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoImage;
        public ImageView removeButton;

        public SelectedPhotoViewHolder(View view) {
            super(view);
            this.photoImage = (ImageView) view.findViewById(R.id.selected_photos_item_image);
            this.removeButton = (ImageView) view.findViewById(R.id.remove_item);
        }
    }
}
