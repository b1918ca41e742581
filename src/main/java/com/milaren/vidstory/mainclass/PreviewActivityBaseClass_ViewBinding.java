/*
 * Connects the preview screen's five view fields to views in an inflated layout. Each is found by
 * its id under source and cast to the stated type, and a missing or mistyped view raises an error
 * that names the quoted field.
 */
package com.milaren.vidstory.mainclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.milaren.vidstory.R;

import butterknife.internal.Utils;

public class PreviewActivityBaseClass_ViewBinding implements Unbinder {

    /**
     * target receives the views, and source is the root view that is searched.
     */
    public PreviewActivityBaseClass_ViewBinding(PreviewActivityBaseClass target, View source) {

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
        target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", LottieAnimationView.class);
        target.playpause = Utils.findRequiredViewAsType(source, R.id.playpause, "field 'playpause'", ImageView.class);
        target.btnMakeVideo = Utils.findRequiredViewAsType(source, R.id.btnMakeVideo, "field 'btnMakeVideo'", TextView.class);

    }

    // Nothing is released here
    public void unbind() {
    }

}
