package app.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import com.milaren.vidstory.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.ActivityAdHolder;
import ads.GoogleAdFailureLogger;
import ads.GoogleBannerListener;
import ads.InterstitialLoadCallback;
import ads.PreferenceStore;
import app.ads.internal.AdRequestState;
import app.ads2.ActivityCallbackHolder;
import app.ads2.AdLoader;
import app.ads2.AdManager;
import app.ads2.AdView;
import app.ads2.nativead.NativeAdHolderBase;
import mediation.adapter.base.BaseAppEventProvider;

/**
 * The app's shared screen helper: screen setup, opening a screen (after an interstitial), scratch
 * folders, media paths, gallery intents, and the shared interstitial and dialog slots.
 */
public final class AppHelper {

    /** The extra that makes {@link #launchIntent} finish the screen it leaves. */
    public static final String EXTRA_FINISH_SCREEN = "finish_screen";

    /** The interstitial that is loaded or showing, null when there is none. */
    public static BaseAppEventProvider interstitialAd;

    /** The native ad on screen, null when there is none (a new one destroys it). */
    public static NativeAdHolderBase currentNativeAd;

    /** The one shared "Maximum Photos" dialog. */
    public static Dialog dialog;

    /**
     * Only static members; it is never instantiated.
     */
    private AppHelper() {
    }

    /**
     * Sets up a screen after its content view is set: a screen with an ad slot (adLayout) shows a
     * native ad in it, or a banner when native ads are off. As with the app-open ad, an ad is off
     * while its stored id ("sp" google_native_id, google_banner_id) is empty, and the request uses
     * the id from the resources.
     */
    public static void setupActivity(Activity activity) {
        // Screens without an adLayout get no ad, and no preference is read for them.
        FrameLayout adLayout = activity.findViewById(R.id.adLayout);
        if (adLayout == null) {
            return;
        }
        PreferenceStore prefs = new PreferenceStore(activity);
        // Native wins: the banner id is checked only when the native id is empty, and with both
        // empty the slot stays as it is.
        if (!prefs.getString2("google_native_id", "").equals("")) {
            showNativeAd(activity);
        } else if (!prefs.getString2("google_banner_id", "").equals("")) {
            showBanner(activity, adLayout);
        }
    }

    /** Loads a native ad; NativeAdPopulator puts it into the screen's adLayout once loaded, and a failure is only logged. */
    private static void showNativeAd(Activity activity) {
        // A fresh loader and request are built on each call.
        new AdLoader.Builder(activity, activity.getString(R.string.google_native_id))
                .forNativeAd(new ActivityAdHolder(activity))
                .withAdListener(new GoogleAdFailureLogger())
                .build()
                .loadAd(new AdManager(new AdRequestState()));
    }

    /** A standard banner (320x50) in the container, which is shown once the banner has loaded and hidden if it fails. */
    private static void showBanner(Activity activity, FrameLayout bannerLayout) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.google_banner_id));
        adView.setAdSize(new ActivityCallbackHolder(320, 50, "320x50_mb"));
        adView.setAdListener(new GoogleBannerListener(bannerLayout));
        // Emptying the container first keeps a repeated setup from stacking banners.
        bannerLayout.removeAllViews();
        bannerLayout.addView(adView);
        adView.loadAd(new AdManager(new AdRequestState()));
    }

    /**
     * Opens the intent's screen after an interstitial: loads an interstitial and shows it, and the
     * intent is launched when it is dismissed, or at once when it fails to load or show. As with the
     * app-open ad, an empty stored id ("sp" google_interstitial_id) turns interstitials off, and
     * the request uses the id from the resources.
     */
    public static void launchActivity(Activity activity, Intent intent) {
        // Without an interstitial id the screen opens at once, with no load delay.
        if (new PreferenceStore(activity).getString2("google_interstitial_id", "").equals("")) {
            launchIntent(activity, intent);
            return;
        }
        // Asynchronous: this returns before the ad loads, and the intent is started later through
        // the callback.
        BaseAppEventProvider.load(activity, activity.getString(R.string.google_interstitial_id),
                new AdManager(new AdRequestState()), new InterstitialLoadCallback(activity, intent));
    }

    /** Starts the intent; finishes the current screen when the intent carries finish_screen. */
    public static void launchIntent(Activity activity, Intent intent) {
        // The new screen is started before this one finishes. Without the extra, the current
        // screen stays on the back stack.
        activity.startActivity(intent);
        if (intent.getBooleanExtra(EXTRA_FINISH_SCREEN, false)) {
            activity.finish();
        }
    }

    /** The scratch folder for temporary files. */
    public static String getTempDirPath(Context context) {
        return scratchDir(context, "temp");
    }

    /** The scratch folder for cached working files (not the external cache that holds the templates). */
    public static String getCacheDirPath(Context context) {
        return scratchDir(context, "cache");
    }

    /** The scratch folder for edited images. */
    public static String getImageDirPath(Context context) {
        return scratchDir(context, "images");
    }

    /**
     * The path is under the app's internal cache dir. Only the path is built; the folder is not
     * created here.
     */
    private static String scratchDir(Context context, String name) {
        return new File(context.getCacheDir(), name).getAbsolutePath();
    }

    /** A path that MediaPlayer.setDataSource(String) takes: the path of a file:// URI, else the text itself. */
    public static String getDataSourcePath(Context context, String path) {
        if (path != null && path.startsWith("file://")) {
            return Uri.parse(path).getPath();
        }
        return path;
    }

    /**
     * One explicit intent per activity that picks an image for the action (GET_CONTENT or PICK);
     * the documents UI is left out unless includeDocuments.
     */
    public static List<Intent> queryActivities(PackageManager packageManager, String action, boolean includeDocuments) {
        // GET_CONTENT carries no data URI; PICK points at the external images collection.
        Intent galleryIntent = action.equals(Intent.ACTION_GET_CONTENT)
                ? new Intent(action)
                : new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        List<Intent> intents = new ArrayList<>();
        // Flags 0 match every activity, not only default ones; no match gives an empty list.
        for (ResolveInfo info : packageManager.queryIntentActivities(galleryIntent, 0)) {
            // The documents UI is matched by class name alone, whatever package hosts it.
            if (!includeDocuments && info.activityInfo.name.equals("com.android.documentsui.DocumentsActivity")) {
                continue;
            }
            // The copy keeps action, type and data; component and package pin it to exactly this
            // activity.
            Intent intent = new Intent(galleryIntent);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            intent.setPackage(info.activityInfo.packageName);
            intents.add(intent);
        }
        return intents;
    }
}
