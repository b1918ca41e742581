/*
 * Click listener for one row of the single-image picker: it stores the row's position and its
 * item's message text as the activity's selection, then notifies the adapter's observers so the
 * rows redraw with the new choice.
 */
package app.video.ui;

import android.view.View;

import com.milaren.vidstory.mainclass.SelectSingalImageActivityBaseClass;

public class ImageSelectClickListener implements View.OnClickListener {
    public final SelectSingalImageActivityBaseClass.BaseAdView adapter;
    public final int position;

    public ImageSelectClickListener(SelectSingalImageActivityBaseClass.BaseAdView adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectedPosition = position;
        adapter.activity.selectedPath = adapter.items.get(position).message;
        adapter.mObservable.notifyChanged();
    }
}
