/*
 * Declares a bridge between WebViews and ad sessions. Three creation methods take different sets
 * of string arguments, a WebView and, for two of them, a session mode and display type, and return
 * an IObjectWrapper handle. The remaining methods take IObjectWrapper arguments to start a
 * session, register or unregister friendly views, or report a destroyed WebView; getVersion and
 * isSupported query by Context.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.ads.dynamic.IObjectWrapper;

public interface WebViewAdBridge {
    void startSession(IObjectWrapper iObjectWrapper);

    void onWebViewDestroyed(IObjectWrapper iObjectWrapper);

    IObjectWrapper createFullSession(String str, WebView webView, String str2, String str3, String str4, String str5, AdSessionMode sessionMode, AdDisplayType adDisplayType, String str6);

    IObjectWrapper createSession(String str, WebView webView, String str2, String str3, String str4, AdSessionMode sessionMode, AdDisplayType adDisplayType, String str5);

    IObjectWrapper createBasicSession(String str, WebView webView, String str2, String str3, String str4);

    String getVersion(Context context);

    void registerFriendlyView(IObjectWrapper iObjectWrapper, View view);

    IObjectWrapper createSessionWithExtras(String str, WebView webView, String str2, String str3, String str4, String str5);

    void unregisterFriendlyView(IObjectWrapper iObjectWrapper, View view);

    boolean isSupported(Context context);
}
