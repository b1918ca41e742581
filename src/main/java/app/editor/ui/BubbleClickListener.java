/*
 * Handles a tap on one image in the edit list. It records the image's index on the edit activity
 * and shows a popup bubble offering replace and crop, placed from the tapped view's position in
 * the window. Before showing, the bubble's padding is stripped of its current arrow and stroke,
 * and its arrow is switched to point down. The replace and crop rows get listeners holding the
 * edit handler, the same index and the popup, and the adapter is then told to redraw.
 */
package app.editor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.milaren.vidstory.R;
import com.milaren.vidstory.mainclass.EditActivityBaseClass;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;

import app.video.ui.CropClickListener;
import app.video.ui.ResolutionClickListener;

public class BubbleClickListener implements View.OnClickListener {
    public final int position;
    public final ImageEditAdapter owner;

    public BubbleClickListener(ImageEditAdapter imageEditAdapter, int i) {
        owner = imageEditAdapter;
        position = i;
    }

    public void onClick(View view) {
        // The adapter's listener must be an EditActivityBaseClass.ImageEditHandler, or this cast
        // throws ClassCastException.
        EditActivityBaseClass.ImageEditHandler editClickListener = (EditActivityBaseClass.ImageEditHandler) owner.listener;
        editClickListener.activity.imageIndex = this.position;

        BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(editClickListener.activity)
                .inflate(R.layout.bubble_image_edit, null);
        final PopupWindow popupWindow = new PopupWindow(editClickListener.activity);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.setContentView(bubbleLayout);
        popupWindow.setOutsideTouchable(true);
        // -2 equals LayoutParams.WRAP_CONTENT, so the popup sizes itself to the bubble.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(editClickListener.activity.getResources()
                .getDrawable(R.drawable.popup_window_transparent));
        int[] iArr = new int[2];
        // Fills iArr with the view's top-left x and y in window coordinates, used to place the
        // popup.
        view.getLocationInWindow(iArr);

        int paddingLeft = bubbleLayout.getPaddingLeft();
        int paddingRight = bubbleLayout.getPaddingRight();
        int paddingTop = bubbleLayout.getPaddingTop();
        int paddingBottom = bubbleLayout.getPaddingBottom();
        int i;
        switch (bubbleLayout.getArrowDirection().ordinal()) {
            case 0:
            case 4:
                i = (int) (((float) paddingLeft) - bubbleLayout.getArrowWidth());
                paddingLeft = i;
                break;
            case 1:
            case 5:
                i = (int) (((float) paddingRight) - bubbleLayout.getArrowWidth());
                paddingRight = i;
                break;
            case 2:
            case 6:
                i = (int) (((float) paddingTop) - bubbleLayout.getHeight());
                paddingTop = i;
                break;
            case 3:
            case 7:
                i = (int) (((float) paddingBottom) - bubbleLayout.getHeight());
                paddingBottom = i;
                break;
            default:
                break;
        }
        float strokeWidth = bubbleLayout.getStrokeWidth();
        if (strokeWidth > 0.0f) {
            i = (int) (((float) paddingLeft) - strokeWidth);
            paddingLeft = i;
            i = (int) (((float) paddingRight) - strokeWidth);
            paddingRight = i;
            i = (int) (((float) paddingTop) - strokeWidth);
            paddingTop = i;
            i = (int) (((float) paddingBottom) - strokeWidth);
            paddingBottom = i;
        }
        // This padding is not applied: the pass below takes the arrow and stroke off the layout's
        // padding once, before the new direction adds its own.


        // Point the arrow downwards, recomputing the padding for the current direction first.
        ArrowDirection direction = ArrowDirection.BOTTOM;
        // Starts again from the layout's current padding, so the values given to setPadding leave
        // out the old arrow and stroke.
        paddingLeft = bubbleLayout.getPaddingLeft();
        paddingRight = bubbleLayout.getPaddingRight();
        paddingTop = bubbleLayout.getPaddingTop();
        paddingBottom = bubbleLayout.getPaddingBottom();
        // Ordinals pair up by side: (0,4) left, (1,5) right, (2,6) top and (3,7) bottom, and the
        // arrow's size comes off that side. An arrow at ordinal 0 with left padding 40 and
        // arrowWidth 16 leaves 24.
        switch (bubbleLayout.arrowDirection.ordinal()) {
            case 0:
            case 4:
                i = (int) ((float) paddingLeft - bubbleLayout.arrowWidth);
                paddingLeft = i;
                break;
            case 1:
            case 5:
                i = (int) ((float) paddingRight - bubbleLayout.arrowWidth);
                paddingRight = i;
                break;
            case 2:
            case 6:
                i = (int) ((float) paddingTop - bubbleLayout.arrowHeight);
                paddingTop = i;
                break;
            case 3:
            case 7:
                i = (int) ((float) paddingBottom - bubbleLayout.arrowHeight);
                paddingBottom = i;
                break;
            default:
                break;
        }
        strokeWidth = bubbleLayout.strokeWidth;
        // A positive stroke comes off all four sides; with stroke 2, the left padding from the
        // example ends at 22.
        if (strokeWidth > 0.0f) {
            i = (int) ((float) paddingLeft - strokeWidth);
            paddingLeft = i;
            i = (int) ((float) paddingRight - strokeWidth);
            paddingRight = i;
            i = (int) ((float) paddingTop - strokeWidth);
            paddingTop = i;
            i = (int) ((float) paddingBottom - strokeWidth);
            paddingBottom = i;
        }
        bubbleLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // The direction is set after the stripped padding, so initPadding starts from bare padding
        // for the downward arrow.
        bubbleLayout.arrowDirection = direction;
        bubbleLayout.initPadding();

        // Gravity 0 measures offsets from the window's top-left; a view at y 500 that is 200 tall
        // puts the popup at y 400.
        popupWindow.showAtLocation(view, 0, iArr[0], (iArr[1] - view.getHeight()) + 100);
        int i2 = this.position;
        bubbleLayout.findViewById(R.id.mLLReplace).setOnClickListener(new ResolutionClickListener(editClickListener, i2, popupWindow));
        bubbleLayout.findViewById(R.id.mLLCrop).setOnClickListener(new CropClickListener(editClickListener, i2, popupWindow));
        // Same effect as notifyDataSetChanged, so all visible rows are rebound.
        owner.mObservable.notifyChanged();
    }


}
