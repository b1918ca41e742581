package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/** This is a utility class for JS calls through the webView */
public final class WebViewScriptRunner {

    /**
     * Calls an OMID function passing the parameteres.
     *
     * @param webView the webView object to make the call from
     * @param functionName the name of the JS function to run
     * @param params the list of parameters to pass to the function
     */
    public static final void callOmidBridge(WebView webView, String functionName, Object... params) {
        if (webView != null) {

            StringBuilder jsBuilder = new StringBuilder(128);

            jsBuilder.append("javascript: if(window.omidBridge!==undefined){");
            jsBuilder.append("omidBridge.").append(functionName).append("(");

            int valueCount = params.length;
            if (valueCount > 0) {
                for (int i = 0; i < valueCount; i++) {
                    Object value = params[i];
                    if (value == null) {
                        jsBuilder.append("\"\"");
                    } else if (value instanceof String) {
                        String stringValue = value.toString();
                        if (stringValue.startsWith("{")) {
                            jsBuilder.append(stringValue);
                        } else {
                            jsBuilder.append('"').append(stringValue).append('"');
                        }
                    } else {
                        jsBuilder.append(value);
                    }
                    jsBuilder.append(",");
                }
                // Remove last comma
                jsBuilder.setLength(jsBuilder.length() - 1);
            }
            jsBuilder.append(")}");

            String jsString = jsBuilder.toString();
            Handler handler = webView.getHandler();
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new ScriptLoadRunnable(webView, jsString));
            } else {
                webView.loadUrl(jsString);
            }

        } else {
            if (functionName.length() != 0) {
                "The WebView is null for ".concat(functionName);
            } else {
                new String("The WebView is null for ");
            }
        }
    }
}
