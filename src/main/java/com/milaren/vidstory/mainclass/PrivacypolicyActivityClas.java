/*
 * Shows the privacy policy bundled in the app's assets in a WebView, under a toolbar offset for
 * the status bar, with a back button that acts like system back.
 */
package com.milaren.vidstory.mainclass;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.milaren.vidstory.R;

import app.helper.AppHelper;
import ui.SaveDialogActivity;

public class PrivacypolicyActivityClas extends SaveDialogActivity {


    public ImageView btnBack;
    public WebView webView;
    public RelativeLayout toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacypolicy_activity_class);
        toolbar = findViewById(R.id.toolbar);
        applyStatusBarMargin(toolbar);
        AppHelper.setupActivity(this);
        webView=findViewById(R.id.webview);
        btnBack=findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        webView.getSettings().setSupportZoom(true);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
