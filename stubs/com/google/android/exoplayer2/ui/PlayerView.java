package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import r.o.w.q.n0;

/** Stand-in for ExoPlayer's PlayerView: the view a player is attached to (the stand-in player draws nothing). */
public class PlayerView extends FrameLayout {
    private n0 player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(n0 player) {
        this.player = player;
    }

    /** hideController: no controller is shown by this view. */
    public void new_() {
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
