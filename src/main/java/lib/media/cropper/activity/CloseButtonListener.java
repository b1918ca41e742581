/*
 * Turns a tap on the crop screen's Close button into a call to the activity's cancelCrop; the
 * activity is given once, at construction, and kept.
 */
package lib.media.cropper.activity;

import android.view.View;

import com.milaren.vidstory.crop.CropImageActivityBaseClass;

/**
 * The crop screen's Close button: leaves without a crop.
 */
public class CloseButtonListener implements View.OnClickListener {
    public final CropImageActivityBaseClass activity;

    public CloseButtonListener(CropImageActivityBaseClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cancelCrop();
    }
}
