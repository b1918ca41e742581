package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/** Stand-in for ExoPlayer's PlayerView: the view a player is attached to (the stand-in player draws nothing). */
public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the player, unlike ExoPlayer's view, which requires the main thread.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    /** No controller is shown by this view. */
    public void hideController() {
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
