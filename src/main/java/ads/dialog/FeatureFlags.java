/*
 * Provides base web view and device helpers that subclasses such as StorageInfo override with
 * level-specific versions. Several base methods return fixed values: flags are 1, the network type
 * is 1001, no config change is ever reported, and fullscreen does nothing. getCookieManager
 * refuses privileged processes. On failure, it logs the error and reports it through the engine
 * from ServiceLocator, then returns null. The two factory methods build a web resource response
 * and a SessionStateImpl directly from their arguments.
 */
package ads.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import app.ads.internal.AdWebView;
import app.ads.internal.EngineHost;
import app.ads.internal.ErrorReporter;
import app.ads.internal.SessionStateImpl;
import app.ads.internal.SizeSource;

@TargetApi(16)
public class FeatureFlags
{
    /**
     * The token is not stored, so instances carry no state, and StorageInfo can pass null here.
     */
    public FeatureFlags(ConfigToken configToken)
    {
    }

    // Root (uid 0) or system (uid 1000) process
    public final static boolean isPrivileged()
    {
        int uid = Process.myUid();
        return uid == 0 || uid == 1000;
    }

    public int getMinApiLevel()
    {
        throw null;
    }

    public int getFlags()
    {
        return 1;
    }

    public long getAvailableStorageKb()
    {
        throw null;
    }

    public int getNetworkType(Context context, TelephonyManager telephonyManager)
    {
        return 1001;
    }

    public void refreshState(Context context)
    {
        throw null;
    }

    public String getUserAgent(Context context)
    {
        throw null;
    }

    public ViewGroup.LayoutParams getLayoutParams()
    {
        throw null;
    }

    public boolean applySettings(Context context, WebSettings webSettings)
    {
        throw null;
    }

    public CookieManager getCookieManager(Context context)
    {
        // Root and system processes get null without touching the cookie subsystem, so every
        // caller must handle a null manager.
        if (isPrivileged())
            return null;

        try
        {
            // On older platform levels, CookieSyncManager must be created for this context before
            // CookieManager.getInstance returns a usable store.
            CookieSyncManager.createInstance(context);
            return CookieManager.getInstance();
        }
        catch (Throwable cause)
        {
            AdsUtil.logError("Failed to obtain CookieManager.", cause);

            // This assumes ServiceLocator.instance.networkClient is already set. A null engine
            // would throw from inside this catch block instead of returning null.
            EngineHost engine = ServiceLocator.instance.networkClient;
            ErrorReporter.create(engine.context, engine.versionInfo).report(cause, "ApiLevelUtil.getCookieManager");

            return null;
        }
    }

    public boolean isHardwareAccelerated(View view)
    {
        throw null;
    }

    public void applyFullscreen(Activity activity)
    {
    }

    public boolean isConfigChanged(Activity activity, Configuration oldConfig)
    {
        return false;
    }

    public int getSyncState(ContentResolver resolver)
    {
        throw null;
    }

    public int getTransitionScale(ContentResolver resolver)
    {
        throw null;
    }

    public Drawable createBitmapDrawable(Context context, Bitmap bitmap, boolean scale, float density)
    {
        throw null;
    }

    public WebResourceResponse createResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data)
    {
        // Only the mime type, encoding and stream reach the response. statusCode, reasonPhrase and
        // responseHeaders are not used by this version.
        return new WebResourceResponse(mimeType, encoding, data);
    }

    public SessionStateImpl createRequest(AdWebView adWebView, SizeSource sizeSource, boolean enableTagParams)
    {
        // A new session state is built on each call, and nothing is cached between calls.
        return new SessionStateImpl(adWebView, sizeSource, enableTagParams);
    }
}
