/*
 * Shows MediaItem entries as music rows with a title, a path and a formatted duration, and
 * highlights the row at selectedPosition. Each row gets a MusicItemClickListener that holds this
 * adapter and the row's position. selectedPosition starts at -1, so no row is highlighted until it
 * changes.
 */
package app.editor.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milaren.vidstory.R;
import com.milaren.vidstory.view.MediumTextView;

import java.util.ArrayList;
import java.util.Locale;

import app.text.StringUtils;
import app.video.data.MediaItem;

public class MusicListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ItemClickListener listener;
    public ArrayList<MediaItem> items;
    public int selectedPosition = -1;



    public interface ItemClickListener {
    }

    public MusicListAdapter(Context context, ArrayList<MediaItem> item) {
        this.items = item;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflateV(parent, R.layout.item_musiclist, parent, false);
        return new MusicViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
        musicViewHolder.titleText.setText(items.get(position).title);
        // The second text line shows the item's path.
        musicViewHolder.artistText.setText(items.get(position).path);

        // size is read as milliseconds: 3723000 gives 3723 s, then 1 h, (3723-3600)/60 = 2 min and
        // 3723-(120+3600) = 3 s, shown as 01:02:03; under an hour, 185000 gives 03:05.
        long f = Long.parseLong(String.valueOf(items.get(position).size));
        long seconds = (f / 1000);
        long durationHr = (seconds / 3600);
        long subhr = (3600 * durationHr);
        long durationMin = ((seconds - subhr) / 60);
        long durationSec = (seconds - ((durationMin * 60) + subhr));
        String duration = "";
        if (durationHr == 0) {
            duration = String.format(Locale.getDefault(), "%02d:%02d", durationMin, durationSec);
        } else {
            duration = String.format(Locale.getDefault(), "%02d:%02d:%02d", durationHr, durationMin, durationSec);
        }
        musicViewHolder.durationText.setText(duration);


        musicViewHolder.itemView.setOnClickListener(new MusicItemClickListener(this, position));

        // Every bind sets both the marker and the background, so a recycled holder never keeps an
        // old highlight.
        if (selectedPosition == position) {
            musicViewHolder.selectedImage.setVisibility(View.VISIBLE);
            musicViewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.selectmusicbg));

        } else {
            musicViewHolder.selectedImage.setVisibility(View.GONE);
            musicViewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.white));

        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, and RecyclerView reuses a holder only within
        // one type, so rows are not shared between positions.
        return position;
    }

    public class MusicViewHolder extends RecyclerView.ViewHolder {

        public MediumTextView titleText, artistText, durationText;
        public ImageView selectedImage;
        public LinearLayout background;

        public MusicViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtSongName);
            artistText = itemView.findViewById(R.id.txtArtistName);
            durationText = itemView.findViewById(R.id.txtDuration);
            selectedImage = itemView.findViewById(R.id.selectedImageView);
            background = itemView.findViewById(R.id.mainbg);

        }
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }
}
