/*
 * Turns JSON fragments of an ad response into typed values and futures: mute reasons, RGB colors,
 * image lists and HTML content views. Image parsing either returns a URI right away or queues a
 * download, then scales the bitmap on the fetcher's executor and maps it on the background
 * executor. Failures are kept only for images marked "require". HTML parsing builds a size from
 * width and height, renders on the renderer's executor, then retrieves the view on the main
 * executor. Every field is final and set once in the constructor.
 */
package app.ads.internal;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import app.ads2.ActivityCallbackHolder;
import ads.dialog.DialogManager;
import ads.dialog.DialogRequest;
import ads.signals.BitmapStore;
import ads.signals.ClickHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageParser {
    public final AppSettings appSettings;
    public final Executor backgroundExecutor;
    public final BitmapLoader bitmapLoader;
    public final BitmapStore bitmapRepository;
    public final UrlPrecacheQueue clickHandler;
    public final Context context;
    public final DisplayManager displayManager;
    public final NetworkRequestConfig eventLogger;
    public final HttpClient httpClient;
    public final ImageFetcher imageFetcher;
    public final ImpressionTracker impressionTracker;
    public final HtmlRenderer htmlRenderer;
    public final MetricsReporter metricsReporter;
    public final ScheduledExecutorService scheduler;
    public final SdkVersionInfo settingsStore;
    public final SizeSource sizeProvider;

    /**
     * Returns null for null input or when either "reason" or "ping_url" is missing or empty.
     * optString yields an empty string for a missing key, so absent and empty values are treated
     * alike.
     */
    public static final MuteThisAdReason2 parseAction(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString("reason");
        String optString2 = jSONObject.optString("ping_url");
        if (TextUtils.isEmpty(optString) || TextUtils.isEmpty(optString2)) {
            return null;
        }
        return new MuteThisAdReason2(optString, optString2);
    }

    /**
     * Reads a nested object under the key str that holds integer "r", "g" and "b" channels, and
     * packs them with Color.rgb. For example {"r":255,"g":0,"b":0} gives 0xFFFF0000. A missing key
     * or non-integer channel throws JSONException, which is caught and yields null.
     */
    public static Integer parseColor(JSONObject jSONObject, String str) {
        Integer num = null;
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject(str);
            num = Integer.valueOf(Color.rgb(jSONObject2.getInt("r"), jSONObject2.getInt("g"), jSONObject2.getInt("b")));
            return num;
        } catch (JSONException e) {
            return num;
        }
    }

    // A required image keeps its failure; otherwise exceptions are caught.
    public static ListenableFuture catchErrorsIf(boolean z, ListenableFuture listenableFuture) {
        if (z) {
            // The identity transform passes the value through unchanged, so a failed input future
            // stays failed.
            return AdsHelpers.transform(listenableFuture, new IdentityFunction(listenableFuture), ExecutorHolder2.mainExecutor);
        }
        // Any Exception subclass from the image chain is routed to NullFallback on the main
        // executor.
        return AdsHelpers.catchingAsync(listenableFuture, Exception.class, new NullFallback(), ExecutorHolder2.mainExecutor);
    }

    /**
     * Width 0 with height 0 gives AdExtrasParcel.empty(). Any other pair goes into an
     * ActivityCallbackHolder, for example (0, 250) or (300, 250).
     */
    public final AdExtrasParcel buildSize(int i, int i2) {
        if (i == 0) {
            if (i2 == 0) {
                return AdExtrasParcel.empty();
            }
            i = 0;
        }
        return new AdExtrasParcel(this.context, new ActivityCallbackHolder(i, i2));
    }

    /**
     * z is passed through to parseImage as the URI-only flag. z2 chooses between parsing every
     * entry and parsing only the first. For example, a three-entry array with z2 false yields a
     * list built from one future.
     */
    public final ListenableFuture<List<NativeAdImage>> parseImages(JSONArray jSONArray, boolean z, boolean z2) {
        if (jSONArray == null || jSONArray.length() <= 0) {
            return AdsHelpers.immediateFuture(Collections.emptyList());
        }
        ArrayList arrayList = new ArrayList<>();
        int length = z2 ? jSONArray.length() : 1;
        for (int i = 0; i < length; i++) {
            // optJSONObject returns null for a non-object entry, and parseImage turns that into a
            // null image future, so every slot still gets a future.
            arrayList.add(parseImage(jSONArray.optJSONObject(i), z));
        }
        FutureListIterator<Object> emptyIterator = ImmutableFutureList.EMPTY_ITERATOR;
        ImmutableFutureList futureList = ImmutableFutureList.fromCollection(arrayList);
        // The per-image futures are combined, and ImageListFunction then runs on the background
        // executor.
        return AdsHelpers.transformAsync(new CompositeFuture<>(true, futureList), ImageListFunction.INSTANCE, this.backgroundExecutor);
    }

    public final ListenableFuture<NativeAdImage> parseImage(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return AdsHelpers.immediateFuture(null);
        }
        String optString = jSONObject.optString("url");
        if (TextUtils.isEmpty(optString)) {
            return AdsHelpers.immediateFuture(null);
        }
        // Missing keys default to scale 1.0, transparent true, and width and height -1.
        double optDouble = jSONObject.optDouble("scale", 1.0d);
        boolean optBoolean = jSONObject.optBoolean("is_transparent", true);
        int optInt = jSONObject.optInt("width", -1);
        int optInt2 = jSONObject.optInt("height", -1);
        // Hand over only the URI without downloading the image.
        if (z) {
            return AdsHelpers.immediateFuture(new NativeAdImage(null, Uri.parse(optString), optDouble, optInt, optInt2));
        }
        ImageFetcher imageFetcher = this.imageFetcher;
        // Throws NullPointerException when the fetcher has no context, before any download is
        // queued.
        Objects.requireNonNull(imageFetcher.context);
        SettableFutureWrapper pendingFuture = new SettableFutureWrapper<>();
        // The queued request carries the URL and the pending future that the chain below waits on.
        DialogManager.instance.enqueue(new DialogRequest(optString, null, pendingFuture));
        // ImageScaler applies the scale and transparency on the fetcher's executor.
        // BitmapDrawableMapper then pairs the result with the URL, scale and size on the
        // background executor.
        ListenableFuture listenableFuture = AdsHelpers.transformAsync(AdsHelpers.transformAsync(pendingFuture, new ImageScaler(imageFetcher, optDouble, optBoolean), imageFetcher.executor),
                new BitmapDrawableMapper(optString, optDouble, optInt, optInt2), this.backgroundExecutor);
        // "require" defaults to false, so images without it get the error fallback.
        return catchErrorsIf(jSONObject.optBoolean("require"), listenableFuture);
    }

    public final ListenableFuture<ContentView> parseHtml(JSONObject jSONObject, AdUnitInfo clockSource, ParseErrorHandler parseErrorHandler) {
        String optString = jSONObject.optString("base_url");
        String optString2 = jSONObject.optString("html");
        // Missing width and height both default to 0, which makes buildSize return the empty
        // parcel.
        AdExtrasParcel sizeResult = buildSize(jSONObject.optInt("width", 0), jSONObject.optInt("height", 0));
        HtmlRenderer htmlRenderer = this.htmlRenderer;
        Objects.requireNonNull(htmlRenderer);
        // Starting from an already completed null future makes ContentViewLoader run on the
        // renderer's own executor.
        ListenableFuture listenableFuture = AdsHelpers.transform(AdsHelpers.immediateFuture(null),
                new ContentViewLoader(htmlRenderer, sizeResult, clockSource, parseErrorHandler, optString, optString2), htmlRenderer.executor);
        // VideoViewRetriever receives the loader future and runs on the main executor.
        return AdsHelpers.transform(listenableFuture, new VideoViewRetriever(listenableFuture), ExecutorHolder2.mainExecutor);
    }

    public MessageParser(Context context, ImageFetcher imageFetcher, HttpClient httpClient, SdkVersionInfo settingsStore, BitmapStore bitmapStore, SizeSource sizeSource, Executor executor, ParserConfig parserConfig, HtmlRenderer adConfig, DisplayManager displayManager, ScheduledExecutorService scheduledExecutorService, NetworkRequestConfig eventLogger, ImpressionTracker impressionTracker, UrlPrecacheQueue clickHandler, MetricsReporter metricsReporter, AppSettings appSettings) {
        this.context = context;
        this.imageFetcher = imageFetcher;
        this.httpClient = httpClient;
        this.settingsStore = settingsStore;
        this.bitmapRepository = bitmapStore;
        this.sizeProvider = sizeSource;
        this.backgroundExecutor = executor;
        // Only the bitmap loader is taken from parserConfig, so parserConfig must be non-null.
        this.bitmapLoader = parserConfig.bitmapLoader;
        this.htmlRenderer = adConfig;
        this.displayManager = displayManager;
        this.scheduler = scheduledExecutorService;
        this.eventLogger = eventLogger;
        this.impressionTracker = impressionTracker;
        this.clickHandler = clickHandler;
        this.metricsReporter = metricsReporter;
        this.appSettings = appSettings;
    }
}
