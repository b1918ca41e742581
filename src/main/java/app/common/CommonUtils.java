/*
 * Keeps static state shared across screens, such as selected media lists, output paths and the
 * progress dialog, plus helpers for folders, ratio math and connectivity. The progress helpers go
 * together: showProgressDialog builds the dialog and its text view, setProgressPercent writes into
 * that view, and dismissProgress closes it. The last two do nothing unless the dialog is showing.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import com.milaren.vidstory.R;

import java.io.File;
import java.util.ArrayList;

import app.video.data.ThumbnailData;

public class CommonUtils {
    public static ArrayList<Bitmap> bitmaps;
    public static ArrayList<String> pathList;
    public static ArrayList<Integer> durations;
    public static ArrayList<Integer> indices;
    public static long timeoutMillis = 15000;
    public static ArrayList<ThumbnailData> cropItems;
    public static ArrayList<Integer> timeStamps;
    public static String outputPath;
    public static Dialog progressDialog;
    public static String lastFilePath;
    public static String imagePath, videoPath;
    public static int selectedCount;
    public static TextView progressText;
    public static Bitmap placeholderBitmap;

    /**
     * For example, 42 is shown as 42%.
     */
    public static void setProgressPercent(long percent) {
        if (progressDialog != null && progressDialog.isShowing()) {
            String str = percent + "%";
            progressText.setText(str);
        }
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showProgressDialog(Activity activity) {
        // Each call replaces the stored dialog, so dismissProgress acts only on the latest one.
        progressDialog = new Dialog(activity);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.setContentView(R.layout.progres_dialog);
        progressText = progressDialog.findViewById(R.id.txtProgress);
        progressText.setText("");
        // Not cancelable, so it stays up until dismissProgress runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static File getOutputDirectory(Context context) {
        File mediaDir;
        // From API 30 the folder, named after the app, goes under the public Downloads folder;
        // before that, under the external storage root.
        if (Build.VERSION.SDK_INT >= 30) {
            mediaDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + context.getResources().getString(R.string.app_name));
        } else {
            mediaDir = new File(Environment.getExternalStorageDirectory() + "/" + context.getResources().getString(R.string.app_name));
        }


        // If the folder is missing and cannot be made, returns new File("") instead of null.
        return mediaDir.exists() || mediaDir.mkdirs() ? mediaDir : new File("");
    }

    /**
     * Euclid's method: gcd(1920, 1080) goes through (1080, 840), (840, 240), (240, 120), (120, 0)
     * and returns 120.
     */
    public static int gcd(int a, int b) {
        if (b == 0) {
            return a;
        }
        return gcd(b, a % b);
    }

    public static File getCacheDirectory(Context context) {
        File mediaDir = new File(context.getExternalCacheDir().getPath());

        if (!mediaDir.exists()) {
            mediaDir.mkdir();
        }

        return mediaDir;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
