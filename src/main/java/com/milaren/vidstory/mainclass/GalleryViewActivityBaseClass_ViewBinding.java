package com.milaren.vidstory.mainclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.milaren.vidstory.R;

import e.w.q_2;

/**
 * Binds the gallery screen's views by id; any missing id makes the required lookup fail instead of
 * leaving a field null.
 */
public class GalleryViewActivityBaseClass_ViewBinding implements Unbinder {
  public GalleryViewActivityBaseClass_ViewBinding(GalleryViewActivityBaseClass gvabc, View view) {
    gvabc.toolbar = q_2.do__2(view, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    gvabc.btnBack = q_2.do__2(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    gvabc.progressBar_circle = q_2.do__2(view, R.id.progressBar_circle, "field 'progressBar_circle'", ProgressBar.class);
    // The bottom layout is looked up so its absence still fails, but it is kept only in a local
    // and never stored on the activity.
    RelativeLayout layout = q_2.do__2(view, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    gvabc.btnNext = q_2.do__2(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
