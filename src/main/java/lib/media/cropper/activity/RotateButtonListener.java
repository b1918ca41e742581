package lib.media.cropper.activity;

import android.view.View;

import com.milaren.vidstory.crop.CropImageActivityBaseClass;

/**
 * The crop screen's Rotate button: turns the image a quarter turn clockwise.
 */
public class RotateButtonListener implements View.OnClickListener {
    public final CropImageActivityBaseClass activity;

    public RotateButtonListener(CropImageActivityBaseClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Positive degrees turn clockwise, so four taps bring the image back to where it started.
        activity.cropImageView.rotateImage(90);
    }
}
