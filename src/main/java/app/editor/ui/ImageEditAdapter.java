/*
 * Lists the images being edited, shows each ThumbnailData's bitmap, and gives every row a
 * BubbleClickListener that opens the edit popup for that index. BubbleClickListener reads the
 * listener field and expects the edit activity's handler there.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.milaren.vidstory.R;

import java.util.ArrayList;

import app.text.StringUtils;
import app.video.data.ThumbnailData;

public class ImageEditAdapter extends RecyclerView.Adapter {

    public ArrayList<ThumbnailData> items;
    public ImageEditListener listener;

    /**
     * The raw list is kept by reference; its elements must be ThumbnailData, or reading bitmap in
     * onBindViewHolder fails.
     */
    public ImageEditAdapter(ArrayList paths) {
        this.items = paths;

    }

    public interface ImageEditListener {
        void onItemClick(View view, int position);
    }

    public class ImageEditViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoImage;

        public ImageEditViewHolder(View view) {
            super(view);
            this.photoImage = (ImageView) view.findViewById(R.id.selected_photos_item_image);
        }
    }

    public int getItemCount() {
        return items.size();
    }

    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Each position is its own view type, so holders are not shared between positions.
     */
    public int getItemViewType(int i) {
        return i;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageEditViewHolder(StringUtils.inflateV(viewGroup, R.layout.item_imageedit, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageEditViewHolder holder = (ImageEditViewHolder) viewHolder;
        Bitmap bitmap = items.get(i).bitmap;
        // A null bitmap leaves the image view as it was inflated.
        if (bitmap != null) {
            holder.photoImage.setVisibility(View.VISIBLE);
            holder.photoImage.setImageBitmap(bitmap);
        }
        holder.itemView.setOnClickListener(new BubbleClickListener(this, i));
    }
}
