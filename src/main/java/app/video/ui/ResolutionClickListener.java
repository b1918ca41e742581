/*
 * Click handler for one entry in a resolution popup: it pauses any running preview, reads the
 * chosen crop size from CommonUtils.cropItems at its position, and opens the single-image picker
 * with that size and the gcd as extras. The popup is dismissed before the new screen is launched.
 */
package app.video.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.PopupWindow;

import com.milaren.vidstory.mainclass.EditActivityBaseClass;
import com.milaren.vidstory.mainclass.SelectSingalImageActivityBaseClass;

import app.common.CommonUtils;
import app.helper.AppHelper;

public class ResolutionClickListener implements View.OnClickListener {
    public final EditActivityBaseClass.ImageEditHandler holder;
    public final int position;
    public final PopupWindow popupWindow;

    public ResolutionClickListener(EditActivityBaseClass.ImageEditHandler resolutionHolder, int i2, PopupWindow popupWindow) {
        this.holder = resolutionHolder;
        this.position = i2;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // Music is paused only while the animation runs, and its position is saved in
        // playbackPosition so playback can continue from there.
        if (this.holder.activity.animationView.isAnimating()) {
            this.holder.activity.animationView.pauseAnimation();
            MediaPlayer mediaPlayer = this.holder.activity.mediaPlayer;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                this.holder.activity.mediaPlayer.pause();
                this.holder.activity.playbackPosition = this.holder.activity.mediaPlayer.getCurrentPosition();
            }
        }

        // Width, height and their gcd travel to the picker as reqwidth, reqheight and gcd; width
        // is kept in pendingRequest and height in offset.
        int gcd = CommonUtils.gcd(CommonUtils.cropItems.get(this.position).width, CommonUtils.cropItems.get(this.position).height);
        this.holder.activity.pendingRequest = CommonUtils.cropItems.get(this.position).width;
        this.holder.activity.offset = CommonUtils.cropItems.get(this.position).height;
        Intent intent = new Intent(this.holder.activity, SelectSingalImageActivityBaseClass.class);
        intent.putExtra("reqwidth", this.holder.activity.pendingRequest);
        intent.putExtra("reqheight", this.holder.activity.offset);
        intent.putExtra("gcd", gcd);
        this.popupWindow.dismiss();
        AppHelper.launchActivity(this.holder.activity, intent);
    }
}
