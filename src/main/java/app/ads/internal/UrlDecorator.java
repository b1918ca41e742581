/*
 * Holds shared event handlers for ad web view messages and builds the final click URL for an ad.
 * buildUrl first lets the web view's scheduler decorate the URL. When the text helper is enabled
 * and has an event id, it then either replaces a flag-configured placeholder with that id or adds
 * the id as a query parameter. Depending on the attestation flag, the result is returned at once
 * or chained onto the web view's content future, with failures passed to handlers.
 * maybeRunCallback fires an impression when a flag and a parameter both allow it.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

import java.util.Map;

public final class UrlDecorator {
    /**
     * Each handler is a static field, so one instance is shared by every caller.
     */
    public static final EventConsumer<AdWebView> primaryFilter = PrimaryFilter.instance;
    public static final EventConsumer<AdWebView> secondaryFilter = SecondaryFilter.instance;
    public static final EventConsumer<AdWebView> tertiaryFilter = TertiaryFilter.instance;
    public static final EventConsumer<AdWebView> newHandler = new CloseOverlayHandler();
    public static final EventConsumer<AdWebView> tryHandler = new TryEventHandler();
    public static final EventConsumer<AdWebView> caseHandler = CaseFilter.instance;
    public static final EventConsumer<Object> elseValue = new ElseEventHandler();
    public static final EventConsumer<AdWebView> gotoHandler = new GotoEventHandler();
    public static final EventConsumer<AdWebView> thisHandler = TouchGmsgHandler.instance;
    public static final EventConsumer<AdWebView> breakHandler = new BreakEventHandler();
    public static final EventConsumer<AdWebView> catchHandler = new CatchEventHandler();
    public static final EventConsumer<AdViewController> classHandler = new ClassEventConsumer();
    public static final EventConsumer<AdViewController> constHandler = new ConstEventConsumer();
    public static final EventConsumer<AdWebView> finalHandler = new FinalEventHandler();
    public static final SuperEventHandler superHandler = new SuperEventHandler();
    public static final EventConsumer<AdWebView> throwHandler = new ControlEventHandler();
    public static final EventConsumer<AdWebView> whileHandler = new WhileEventHandler();
    public static final EventConsumer<AdWebView> importHandler = new ImportEventHandler();
    public static final EventConsumer<AdWebView> nativeHandler = new NativeEventHandler();
    public static final EventConsumer<AdWebView> publicHandler = new NativeClickMetaInjector();
    /** Logs the messages the page sends to "/log". */
    public static final EventConsumer<Object> logHandler = new GmsgLogHandler<>();
    /** Hands the page's "/result" messages to the listener registered under their id. */
    public static final JsonResultRegistry resultHandler = new JsonResultRegistry();

    public static ListenableFuture<String> buildUrl(AdWebView adWebView, String url) {
        Uri uri = Uri.parse(url);

        try {
            Scheduler scheduler = adWebView.getService();
            // Decoration happens only when a scheduler exists and accepts this Uri; otherwise uri
            // stays as it was parsed.
            if (scheduler != null && scheduler.canDecorate(uri)) {
                uri = scheduler.decorate(uri, adWebView.getContext(), adWebView.getAdUnitId(), adWebView.getAdUnitPath());
            }
        } catch (MessageException e) {
            // On failure the undecorated uri is kept; url here only builds the warning text and is
            // not what the method returns.
            url = "Unable to append parameter to URL: ".concat(url);
            AdsUtil.logWarning(url);
        }

        ServiceLocator locator = ServiceLocator.instance;
        // result starts as the decorated or original URL string, and the branches below may
        // rewrite it.
        String result = uri.toString();
        Context context = adWebView.getContext();
        if (locator.textHelper.isEnabled(context)) {
            String value = locator.textHelper.getEventId(context);
            if (value != null) {
                FlagConfig<String> placeholderFlag = AdConfig4.cacheKeyFlag;
                AdGlobals2 globals = AdGlobals2.flags;
                String placeholder = globals.flagReader.get(placeholderFlag);
                FlagConfig<Boolean> replaceFlag = AdConfig4.containsCheckFlag;
                // The placeholder path needs the replace flag to be on and the placeholder to
                // appear in the URL. App ids are appended first, and then every occurrence of the
                // placeholder is replaced, because String.replace replaces all matches.
                if (globals.flagReader.get(replaceFlag).booleanValue() && result.contains(placeholder)) {
                    locator.textHelper.logEvent(context, "", value, null);
                    url = AdsUtil.appendAppIds(result, context);
                    // Example: with placeholder P and event id 42, a URL ending in ?a=P becomes
                    // ?a=42, with the app ids appended.
                    result = url.replace(placeholder, value);
                } else {
                    // Fallback path: the id is inserted only when the uri has no non-empty value
                    // for the parameter, so an existing value is never overwritten;
                    // TextUtils.isEmpty treats null as empty.
                    String queryValue = uri.getQueryParameter("");
                    boolean missing = TextUtils.isEmpty(queryValue);
                    if (missing) {
                        result = AdsUtil.insertQueryParameter(AdsUtil.appendAppIds(result, context), "", value).toString();
                        locator.textHelper.logEvent(context, "", value, null);
                    }
                }
            }
        }

        // Without the experiment the decorated URL is returned as is; otherwise it is combined with the response data.
        if (!Flags.attestation.get().booleanValue()) {
            return AdsHelpers.immediateFuture(result);
        } else {
            // Any Throwable from the content future is first passed to ClickUrlFailureHandler.
            // ClickUrlAppender then works from result and the recovered value, and if that step
            // fails, ClickUrlMapper, built with result, handles it. Every stage runs on
            // mainExecutor.
            FutureWrapper responseFuture = FutureWrapper.wrap(adWebView.getContentFuture());
            Class throwableType = Throwable.class;
            ExceptionHandler2 failureHandler = ClickUrlFailureHandler.INSTANCE;
            CustomExecutorService executor = ExecutorHolder2.mainExecutor;
            ListenableFuture<String> recovered = AdsHelpers.catching(responseFuture, throwableType, failureHandler, executor);
            ClickUrlAppender clickUrlAppender = new ClickUrlAppender(result);
            ListenableFuture<String> appended = AdsHelpers.transformAsync(recovered, clickUrlAppender, executor);
            return AdsHelpers.catching(appended, Throwable.class, new ClickUrlMapper(result), executor);
        }
    }

    public static void maybeRunCallback(Map<String, String> params, AdImpressionListener listener) {
        FlagConfig<Boolean> config = AdConfig4.callbackFlag;
        Boolean bool = AdGlobals2.flags.flagReader.get(config);
        // The callback needs the flag, the parameter present and exactly equal to "1", and a
        // non-null listener. containsKey is checked before get, so equals is not called on a
        // missing entry. A value such as "true" does not fire.
        if (bool && params.containsKey("") && params.get("").equals("1") && listener != null) {
            listener.onImpression();
        }

    }
}
