/*
 * Frame that centers a borderless close image button and reports clicks on either the frame or the
 * button to an OverlayDismissListener. Padding and size come from the ViewState in dips and are
 * converted to pixels: offsetX pads the left, offsetY the right, flags the bottom, and the top
 * gets none.
 */
package ads.overlay;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ads.internal.AdGlobals;
import app.ads.internal.DisplayUtil;

public final class CloseButtonLayout extends FrameLayout implements OnClickListener {
    public final OverlayDismissListener listener;
    public final ImageButton closeButton;

    public CloseButtonLayout(Context context, ViewState viewState, OverlayDismissListener overlayDismissListener) {
        super(context);
        this.listener = overlayDismissListener;
        // The frame listens too, so a tap outside the button also reaches onClick and the dismiss
        // listener.
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        // Color 0 is fully transparent, leaving only the drawable visible.
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener(this);
        DisplayUtil displayUtil = AdGlobals.holder.displayUtil;
        int paddingLeft = viewState.offsetX;
        paddingLeft = DisplayUtil.dipToPixels(context.getResources().getDisplayMetrics(), paddingLeft);
        int paddingTop = DisplayUtil.dipToPixels(context.getResources().getDisplayMetrics(), 0);
        int paddingRight = viewState.offsetY;
        paddingRight = DisplayUtil.dipToPixels(context.getResources().getDisplayMetrics(), paddingRight);
        int paddingBottom = viewState.flags;
        paddingBottom = DisplayUtil.dipToPixels(context.getResources().getDisplayMetrics(), paddingBottom);
        this.closeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        this.closeButton.setContentDescription("Interstitial close button");
        // Width adds both side paddings to threshold so the image area stays threshold dips wide;
        // for example threshold 32, offsetX 8 and offsetY 8 give 48 dips.
        int buttonWidth = viewState.threshold + viewState.offsetX + viewState.offsetY;
        buttonWidth = DisplayUtil.dipToPixels(context.getResources().getDisplayMetrics(), buttonWidth);
        // Height adds only the bottom padding, since the top padding is zero; threshold 32 with
        // flags 8 gives 40 dips.
        int buttonHeight = viewState.threshold + viewState.flags;
        buttonHeight = DisplayUtil.dipToPixels(context.getResources().getDisplayMetrics(), buttonHeight);
        // 17 = centered gravity
        addView(this.closeButton, new LayoutParams(buttonWidth, buttonHeight, 17));
    }

    @Override
    public final void onClick(View view) {
        OverlayDismissListener listener = this.listener;
        // With a null listener, clicks do nothing.
        if (listener != null) {
            listener.onOverlayDismiss();
        }
    }
}
