/*
 * Binds the gallery screen's views onto a GalleryViewActivityBaseClass instance by looking each
 * one up by id in the given root view and casting it to its expected widget type. All lookups run
 * once, in the constructor, and unbind does nothing.
 */
package com.milaren.vidstory.mainclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.milaren.vidstory.R;

import butterknife.internal.Utils;

public class GalleryViewActivityBaseClass_ViewBinding implements Unbinder {
  public GalleryViewActivityBaseClass_ViewBinding(GalleryViewActivityBaseClass gvabc, View view) {
    gvabc.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    gvabc.btnBack = Utils.findRequiredViewAsType(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    gvabc.progressBar_circle = Utils.findRequiredViewAsType(view, R.id.progressBar_circle, "field 'progressBar_circle'", ProgressBar.class);
    // The bottom layout must still exist for binding to succeed, but it is held only in this
    // local.
    RelativeLayout layout = Utils.findRequiredViewAsType(view, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    gvabc.btnNext = Utils.findRequiredViewAsType(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
