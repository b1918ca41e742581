/*
 * Home screen that wires five buttons: open the Play Store listing, share a store link as text,
 * open the video list, open saved creations and open the privacy policy. Starting the video maker
 * first needs both external storage permissions. When they are missing it requests them with code
 * 100, and onRequestPermissionsResult opens the video list once the first requested permission is
 * granted. An app-open ad manager is also created and starts loading while the screen is created.
 */
package com.milaren.vidstory.mainclass;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.milaren.vidstory.BaseApplication;
import com.milaren.vidstory.R;
import com.milaren.vidstory.utils.AppOpenManager;

import app.text.StringUtils;
import ui.SaveDialogActivity;
import common.compat.content.PermissionCompat;
import app.helper.AppHelper;

public class MainActivityBaseClass extends SaveDialogActivity {

    public AppOpenManager appOpenManager;
    public RelativeLayout startVideoMakerButton, myWorkButton;
    public ImageView privacyPolicyButton, rateAppButton, shareAppButton;

    /**
     * Used both as the minimum result count and as the index of the permission result that is
     * checked.
     */
    public final static int zeroValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the findViewById calls below find this layout's views.
        setContentView(R.layout.main_activity_class);
        AppHelper.setupActivity(this);

        // Initialize UI components
        startVideoMakerButton = findViewById(R.id.btnStartVideoMaker);
        myWorkButton = findViewById(R.id.btnMyWork);
        rateAppButton = findViewById(R.id.btnRateApp);
        shareAppButton = findViewById(R.id.btnShareApp);
        privacyPolicyButton = findViewById(R.id.btnPrivacyPolicy);

        // Set up app open ad
        appOpenManager = new AppOpenManager(BaseApplication.instance);
        appOpenManager.loadAd();

        // Rate app button click listener
        rateAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Targets the Play Store app directly by package, with a URL of details?id=
                    // followed by this app's package name.
                    Intent gotoPlaystore = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    gotoPlaystore.setPackage("com.android.vending");
                    gotoPlaystore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(gotoPlaystore);
                } catch (ActivityNotFoundException e) {
                    // Without the Play Store app, the same URL is opened with no package set, so
                    // any app that handles web links, such as a browser, can take it.
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(StringUtils.buildSingle("https://play.google.com/store/apps/details?id=")
                                .append(getPackageName())
                                .toString())));
                }
            }
        });

        // Share app button click listener
        shareAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                    // The link carries a fixed package id rather than getPackageName(), so the
                    // shared link points at that id even in a build with another package name.
                    sendIntent.putExtra("android.intent.extra.TEXT", getString(R.string.sharestring) + "\n\n" + "https://play.google.com/store/apps/details?id=com.milaren.vidstory\n");
                    // A chooser makes the user pick the target app each time instead of using a
                    // saved default.
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        // Start video maker button click listener
        startVideoMakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both write and read storage permissions must be granted before the video list
                // opens.
                if (PermissionCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && PermissionCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    Intent videoListIntent = new Intent(getApplicationContext(), VideoListActivityBaseClass.class);
                    AppHelper.launchActivity(MainActivityBaseClass.this, videoListIntent);
                } else {
                    Activity activity = MainActivityBaseClass.this;
                    int myVersion = Build.VERSION.SDK_INT;
                    // Runtime permission requests exist only from API 23 (M), so below that
                    // nothing is requested here.
                    if (myVersion >= Build.VERSION_CODES.M) {
                        // The request is made only when write is denied, but it asks for both
                        // permissions. Code 100 is matched in onRequestPermissionsResult.
                        if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
                        }
                    }
                }
            }
        });

        // My work button click listener
        myWorkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent creationIntent = new Intent(getApplicationContext(), MycreationActivityBaseClass.class);
                AppHelper.launchActivity(MainActivityBaseClass.this, creationIntent);
            }
        });

        // Privacy policy button click listener
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent privacyPolicyIntent = new Intent(getApplicationContext(), PrivacypolicyActivityClas.class);
                AppHelper.launchActivity(MainActivityBaseClass.this, privacyPolicyIntent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the write permission, decides. For code 100 with {GRANTED,
        // DENIED} the video list still opens, and an empty result array from a cancelled request
        // opens nothing.
        if (grantResults.length > zeroValue && grantResults[zeroValue] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 100) {
                Intent videoListIntent = new Intent(getApplicationContext(), VideoListActivityBaseClass.class);
                AppHelper.launchActivity(MainActivityBaseClass.this, videoListIntent);
            }
        }
    }
}
