package lib.media.cropper.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.milaren.vidstory.crop.CropImageActivityBaseClass;

import java.io.File;
import java.io.IOException;

/**
 * The crop screen's Save button: writes the window, sized as the options ask, to a new JPEG in the
 * app's cache folder; the screen returns it when the crop completes.
 */
public class SaveButtonListener implements View.OnClickListener {
    /**
     * On the 0 to 100 scale of Bitmap.compress, where 100 is the highest quality.
     */
    private static final int JPEG_QUALITY = 90;

    public final CropImageActivityBaseClass activity;

    public SaveButtonListener(CropImageActivityBaseClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropOptions options = activity.cropOptions;
        Uri output;
        try {
            // createTempFile makes a new file with a unique name on each tap, so a later save
            // never overwrites an earlier result.
            output = Uri.fromFile(File.createTempFile("cropped", ".jpg", activity.getCacheDir()));
        } catch (IOException e) {
            // There is nowhere to write to, so the screen finishes at once with the error instead
            // of a cropped image.
            activity.finishWithResult(null, e, 1);
            return;
        }
        // The width, height and size option come from the screen's options unchanged.
        activity.cropImageView.saveCroppedImageAsync(output, Bitmap.CompressFormat.JPEG, JPEG_QUALITY,
                options.outputWidth, options.outputHeight, options.outputSizeOption);
    }
}
