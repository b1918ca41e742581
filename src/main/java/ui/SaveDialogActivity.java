/*
 * Activity set up for a save step. onCreate makes the window fullscreen with no title, creates the
 * preference store, builds a non-cancelable progress dialog with its percentage text hidden, and
 * makes sure the cache directory exists. applyStatusBarMargin pushes a given layout below a tall
 * status bar, and deleteFile removes a file by full path.
 */
package ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milaren.vidstory.R;

import java.io.File;

import app.common.CommonUtils;
import ads.PreferenceStore;

import base.compat.app.CompatActivity;

public class SaveDialogActivity
    extends CompatActivity {

    public Dialog progressDialog;
    public PreferenceStore prefs;
    public File videoDir;

    public int statusBarHeight = 0;

    @Override
    public boolean deleteFile(String filePathName) {
        // Overrides Context.deleteFile, which takes app-private file names, so that it takes a
        // full path instead. It returns false when nothing exists at the path and true once delete
        // has been attempted.
        boolean flag = false;
        File file = new File(filePathName);
        if (!file.exists()) {
            return flag;
        }
        file.delete();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // requestWindowFeature must run before any content is set, so it comes first after
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prefs = new PreferenceStore(getApplicationContext());

        // On Android 9 and later the status bar is translucent and content may extend into
        // short-edge display cutouts.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }


        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.save_dialog);
        final TextView tvPercentage = (TextView) progressDialog.findViewById(R.id.percenatge_text);
        tvPercentage.setVisibility(View.GONE);
        // With both flags off, neither the back key nor an outside tap closes the dialog, so code
        // must dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        videoDir = CommonUtils.getCacheDirectory(getApplicationContext());
        if (!videoDir.exists()) {
            // mkdir creates only the last path segment, so the parent must already exist.
            videoDir.mkdir();
        }
    }

    public void applyStatusBarMargin(RelativeLayout mainLayout){
        // The dimension is looked up by name in the android package. An id of 0 means not found,
        // and statusBarHeight then keeps its previous value.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Converts 24dp to pixels as densityDpi / 160 * 24. For example, 440 dpi gives 2.75 * 24 =
        // 66 px, and only a taller status bar gets a top margin.
        float min24DP = Resources.getSystem().getDisplayMetrics().densityDpi / 160f * 24;

        if (statusBarHeight > Math.round(min24DP)) {
            // The cast requires mainLayout's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            mainLayout.setLayoutParams(layoutParams);
        }
    }

}
