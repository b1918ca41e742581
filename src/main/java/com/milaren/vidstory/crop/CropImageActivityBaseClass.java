/*
 * Loads an image from a URI passed in the launching intent into a CropImageView, applies the
 * stored crop rectangle and rotation once loading ends, and returns a CropImageResult to the
 * caller. Load and crop completion listeners are attached in onStart and removed in onStop, so the
 * view holds them only while the activity is started. The save, close and rotate buttons get
 * listeners built with this activity. Permission results either reload the source image or build
 * an image-picker chooser from camera and gallery intents.
 */
package com.milaren.vidstory.crop;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.milaren.vidstory.R;
import com.milaren.vidstory.mainclass.SelectSingalImageActivityBaseClass;
import app.common.CommonUtils;
import lib.media.cropper.activity.CloseButtonListener;
import lib.media.cropper.activity.CropImageResult;
import lib.media.cropper.activity.CropOptions;
import lib.media.cropper.activity.RotateButtonListener;
import lib.media.cropper.activity.SaveButtonListener;
import ui.SaveDialogActivity;
import app.helper.AppHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CropImageActivityBaseClass extends SaveDialogActivity implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    public RelativeLayout toolbar;
    public ImageView closeButton;
    public ImageView rotateButton;
    public ImageView saveButton;
    public CropImageView cropImageView;
    /**
     * Image to crop; null or Uri.EMPTY makes onCreate show a placeholder bitmap instead.
     */
    public Uri sourceUri;
    /**
     * onSetImageUriComplete reads cropRect and rotationDegrees from this, so it must be non-null
     * once an image finishes loading.
     */
    public CropOptions cropOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_activity);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        this.closeButton = (ImageView) findViewById(R.id.btnClose);
        this.rotateButton = (ImageView) findViewById(R.id.btnrotate);
        this.saveButton = (ImageView) findViewById(R.id.btnSave);
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        this.saveButton.setOnClickListener(new SaveButtonListener(this));
        this.closeButton.setOnClickListener(new CloseButtonListener(this));
        this.rotateButton.setOnClickListener(new RotateButtonListener(this));


        applyStatusBarMargin(toolbar);
        Intent intent = getIntent();
        // The source URI and the options both come from one nested bundle stored under
        // CROP_IMAGE_EXTRA_BUNDLE, which the caller must supply.
        Bundle bundle = intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        this.sourceUri = (Uri) bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        this.cropOptions = (CropOptions) bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        // Uri.EMPTY is treated like null, so no asynchronous load starts and
        // CommonUtils.placeholderBitmap is shown.
        if (this.sourceUri != null && !this.sourceUri.equals(Uri.EMPTY)) {
            this.cropImageView.setImageUriAsync(this.sourceUri);
        } else {
            this.cropImageView.setImageBitmap(CommonUtils.placeholderBitmap);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        this.cropImageView.setOnSetImageUriCompleteListener(this);
        this.cropImageView.setOnCropImageCompleteListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.cropImageView.setOnSetImageUriCompleteListener(null);
        this.cropImageView.setOnCropImageCompleteListener(null);
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // The crop rectangle and rotation are applied only after a successful load; a
        // rotationDegrees of -1 or lower leaves the rotation unchanged.
        if (error == null) {
            if (this.cropOptions.cropRect != null) {
                this.cropImageView.setCropRect(this.cropOptions.cropRect);
            }
            if (this.cropOptions.rotationDegrees > -1) {
                this.cropImageView.setRotatedDegrees(this.cropOptions.rotationDegrees);
                return;
            }
            return;
        }
        // A failed load ends the activity at once with a null output URI and a sample size of 1.
        finishWithResult(null, error, 1);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        finishWithResult(result.uri, result.error, result.sampleSize);
    }

    public void finishWithResult(Uri uri, Exception error, int sampleSize) {
        if (SelectSingalImageActivityBaseClass.activity != null)
            SelectSingalImageActivityBaseClass.activity.finish();
        // Any error changes the result code from -1 (RESULT_OK) to 204.
        int resultCode = error == null ? -1 : 204;
        // Combines the view's current state (source URI, crop points, crop rectangle, rotation,
        // whole-image rectangle) with the output URI and sample size passed in.
        CropImageResult cropResult = new CropImageResult(this.cropImageView.getImageUri(), uri, error, this.cropImageView.getCropPoints(), this.cropImageView.getCropRect(), this.cropImageView.getRotatedDegrees(), this.cropImageView.getWholeImageRect(), sampleSize);
        Intent intent = new Intent();
        // Copying the launching intent's extras back lets the caller read its original bundle next
        // to the result.
        intent.putExtras(getIntent());
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", cropResult);
        setResult(resultCode, intent);
        finish();
    }

    public void cancelCrop() {
        // 0 is RESULT_CANCELED; no result intent is attached.
        setResult(0);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 201, a granted first permission reloads the source; a missing source, an
        // empty grant array or a denial shows a toast and cancels.
        if (requestCode == 201) {
            if (this.sourceUri == null || grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(this, R.string.crop_image_activity_no_permissions, 1).show();
                cancelCrop();
            } else {
                this.cropImageView.setImageUriAsync(this.sourceUri);
            }
        }
        List<Intent> cameraIntents;
        if (requestCode == 2011) {
            String title = getString(R.string.pick_image_intent_chooser_title);
            List<Intent> allIntents = new ArrayList<>();
            PackageManager packageManager = getPackageManager();
            // Camera intents are offered unless CAMERA is declared in the manifest but not yet granted
            int hasCameraPermissionInManifest;
            // Before API 23 the flag stays 0, so camera intents are always offered.
            if (Build.VERSION.SDK_INT >= 23) {
                hasCameraPermissionInManifest = 0;
                try {
                    // If the package lookup throws NameNotFoundException, the flag stays 0.
                    String[] manifestPermissions = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                    if (!(manifestPermissions == null || manifestPermissions.length <= 0)) {
                        for (String name : manifestPermissions) {
                            if (name.equalsIgnoreCase("android.permission.CAMERA")) {
                                hasCameraPermissionInManifest = 1;
                                break;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                // Example: CAMERA declared and checkSelfPermission returning -1 gives 1, so camera
                // intents are skipped; CAMERA not declared gives 0 even without a grant.
                if (hasCameraPermissionInManifest != 0 && checkSelfPermission("android.permission.CAMERA") != 0) {
                    hasCameraPermissionInManifest = 1;
                } else {
                    hasCameraPermissionInManifest = 0;
                }
            } else {
                hasCameraPermissionInManifest = 0;
            }
            if (hasCameraPermissionInManifest == 0) {
                cameraIntents = new ArrayList<>();
                File contentMedia = getExternalCacheDir();
                Uri captureOutputUri = null;
                if (contentMedia != null) {
                    // Each camera app is told to write pickImageResult.jpeg in the external cache;
                    // without that directory no output extra is added.
                    captureOutputUri = Uri.fromFile(new File(contentMedia.getPath(), "pickImageResult.jpeg"));
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");

                for (ResolveInfo res : packageManager.queryIntentActivities(captureIntent, 0)) {
                    Intent intent = new Intent(captureIntent);
                    // One explicit intent per resolved camera activity, so each shows as its own
                    // chooser entry.
                    intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    intent.setPackage(res.activityInfo.packageName);
                    if (captureOutputUri != null) {
                        intent.putExtra("output", captureOutputUri);
                    }
                    cameraIntents.add(intent);
                }
                allIntents.addAll(cameraIntents);
            }
            List<Intent> galleryIntents = AppHelper.queryActivities(packageManager, "android.intent.action.GET_CONTENT", false);
            // PICK handlers are queried only when no GET_CONTENT handler is found.
            if (galleryIntents.size() == 0) {
                galleryIntents = AppHelper.queryActivities(packageManager, "android.intent.action.PICK", false);
            }
            allIntents.addAll(galleryIntents);
            Intent target;
            if (allIntents.isEmpty()) {
                target = new Intent();
            } else {
                // The last collected intent becomes the chooser target and is removed so it is not
                // listed twice; with nothing found, an empty intent is used. Example: two camera
                // and three gallery intents give the last gallery intent as target and four
                // initial intents.
                target = allIntents.get(allIntents.size() - 1);
                allIntents.remove(allIntents.size() - 1);
            }
            Intent chooserIntent = Intent.createChooser(target, title);
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", allIntents.toArray(new Parcelable[allIntents.size()]));
            // The picked or captured image comes back under request code 200.
            startActivityForResult(chooserIntent, 200);
        }
    }

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
        // cancelCrop runs after the dispatcher in every case, so back always ends the activity
        // with a cancelled result.
        cancelCrop();
    }
}
