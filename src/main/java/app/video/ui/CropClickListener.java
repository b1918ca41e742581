/*
 * Click handler for one crop choice in a popup. It pauses any running animation and music, then
 * loads the activity's current image into a shared static bitmap. It launches the crop screen with
 * the chosen width and height as a fixed aspect ratio and as the exact output size, then dismisses
 * the popup.
 */
package app.video.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import app.common.CommonUtils;
import lib.media.cropper.activity.CropOptions;
import com.milaren.vidstory.R;
import com.milaren.vidstory.crop.CropImageActivityBaseClass;
import com.milaren.vidstory.crop.CropImageView;
import com.milaren.vidstory.mainclass.EditActivityBaseClass;

import java.io.IOException;

public class CropClickListener implements View.OnClickListener {
	public final EditActivityBaseClass.ImageEditHandler holder;
	public final PopupWindow window;
	public final int position;
	public CropClickListener(EditActivityBaseClass.ImageEditHandler holder, int position, PopupWindow window) {
		this.holder = holder;
		this.position = position;
		this.window = window;
	}
	@Override
	public void onClick(View view) {
		// Music is paused only while the animation is running, and its current position is
		// recorded in playbackPosition.
		if (holder.activity.animationView.isAnimating()) {
			holder.activity.animationView.pauseAnimation();
			if (holder.activity.mediaPlayer != null && holder.activity.mediaPlayer.isPlaying()) {
				holder.activity.mediaPlayer.pause();
				holder.activity.playbackPosition = holder.activity.mediaPlayer.getCurrentPosition();
			}
		}
		// Both sides are divided by this value below to form the ratio; if it returns 120 for
		// 1080x1920 the ratio becomes 9:16, and a return of 0 would make those int divisions throw
		// ArithmeticException.
		int gcd = CommonUtils.gcd(CommonUtils.cropItems.get(position).width, CommonUtils.cropItems.get(position).height);
		holder.activity.pendingRequest = CommonUtils.cropItems.get(position).width;
		holder.activity.offset = CommonUtils.cropItems.get(position).height;
		// The image comes from the item at the activity's imageIndex, not from position, which
		// only supplies the crop size. The name is first decoded as a file path.
		CommonUtils.placeholderBitmap = BitmapFactory.decodeFile(CommonUtils.cropItems.get(holder.activity.imageIndex).name, new BitmapFactory.Options());
		if (CommonUtils.placeholderBitmap == null) {
			try {
				// The file decode gave null, so the name is parsed as a content Uri and read
				// through MediaStore; an IOException leaves the bitmap null.
				CommonUtils.placeholderBitmap = MediaStore.Images.Media.getBitmap(holder.activity.getContentResolver(), Uri.parse(CommonUtils.cropItems.get(holder.activity.imageIndex).name));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		CropOptions cropOptions = new CropOptions();
		cropOptions.guidelines = CropImageView.Guidelines.ON;
		cropOptions.activityTitle = "Crop";
		cropOptions.cropButtonTitle = "Done";
		cropOptions.aspectRatioX = holder.activity.pendingRequest / gcd;
		cropOptions.aspectRatioY = holder.activity.offset / gcd;
		cropOptions.fixAspectRatio = true;
		cropOptions.outputSizeOption = CropImageView.RequestSizeOptions.RESIZE_EXACT;
		// Output is the item's exact width and height, while the ratio fields above hold the
		// reduced pair.
		cropOptions.outputWidth = holder.activity.pendingRequest;
		cropOptions.outputHeight = holder.activity.offset;
		cropOptions.cropButtonIcon = R.drawable.ic_done_crop;
		cropOptions.validate();
		cropOptions.validate();
		Intent intent = new Intent();
		intent.setClass(holder.activity, CropImageActivityBaseClass.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
		bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
		intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
		// Started for a result with request code 203, which the activity's result handling
		// receives along with the crop outcome.
		holder.activity.startActivityForResult(intent, 203);
		window.dismiss();
	}
}
