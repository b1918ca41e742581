/*
 * Binds the activity's toolbar, back button and recycler view by looking up each ID under
 * sourceView and casting it to the field's type; Utils.findRequiredViewAsType gets the field name
 * for its error message. unbind does nothing, so the fields keep their views afterwards.
 */
package com.milaren.vidstory.mainclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.milaren.vidstory.R;

import butterknife.internal.Utils;

public class VideoListActivityBaseClass_ViewBinding implements Unbinder {
    public VideoListActivityBaseClass_ViewBinding(VideoListActivityBaseClass vlabc, View sourceView) {
        vlabc.toolbar = Utils.findRequiredViewAsType(sourceView, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        vlabc.btnBack = Utils.findRequiredViewAsType(sourceView, R.id.btnBack, "field 'btnBack'", ImageView.class);
        vlabc.recyclerView = Utils.findRequiredViewAsType(sourceView, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
