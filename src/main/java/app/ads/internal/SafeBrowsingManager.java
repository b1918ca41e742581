/*
 * Gathers Safe Browsing report data for an ad's web content. The constructor builds a request with
 * client info and a config holding the instant-app flag, a version name and a stored timestamp.
 * loadUrl sets the page url, while loadContent adds one threat request per distinct resource url
 * and copies only allowed headers into it, all under lock. attachView captures one bitmap of the
 * view for a CaptureTask, and onAdClosed schedules a SafeBrowsingReportTask bounded by a ten
 * second timeout. Each edit first calls copyOnWrite when the builder was already built, so
 * messages built earlier keep their values.
 */
package app.ads.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import ads.dialog.AdAvailability;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import ads.util.TimestampHolder;
import app.common.internal.ArgumentChecks;
import app.packages.PackageHelperHolder;

@ParametersAreNonnullByDefault
public final class SafeBrowsingManager implements HtmlAdCallback {

    @GuardedBy("lock")
    public final List<String> sentUrls;

    @GuardedBy("lock")
    public final List<String> queuedUrls;
    /**
     * Monitor for the guarded fields; loadUrl, onAdClosed and loadContent hold it for their whole
     * body.
     */
    public final Object lock;

    /**
     * One threat-request builder per resource url, in first-seen order; loadContent adds new urls
     * and later only raises an existing entry's threat type.
     */
    @GuardedBy("lock")
    public final LinkedHashMap<String, ProtoBuilder3> sessions;
    public final Context context;
    public final AdHandler config;

    /**
     * The top-level request builder, filled by the constructor and kept as a builder so loadUrl
     * can still edit it.
     */
    @GuardedBy("lock")
    public final RequestBuilder2 settings;

    /**
     * The lists, lock and flags are set before the null check on config1, which throws if the Safe
     * Browsing config is absent.
     */
    public SafeBrowsingManager(Context context, SdkVersionInfo config, AdHandler config1,
            String appVersion, ClockTimer config3, byte[] extras) {
        sentUrls = new ArrayList<>();
        queuedUrls = new ArrayList<>();
        lock = new Object();
        allowedHeaders = new HashSet<String>();
        captured = false;
        threatDetected = false;
        ArgumentChecks.checkNotNull(config1, "SafeBrowsing config is not present.");
        // Prefers the application context and falls back to the given one when it is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext()
                :
                context;
        sessions = new LinkedHashMap<>();
        this.config = config1;
        // Header names are lowercased with Locale.ENGLISH so matching does not follow the device
        // locale; under a Turkish default, "ID" would lowercase to a dotless i and never match.
        for (String header : config1.headers) {
            allowedHeaders.add(header.toLowerCase(Locale.ENGLISH));
        }
        // The cookie header is removed even when the config lists it, so loadContent skips cookie
        // entries.
        allowedHeaders.remove("cookie".toLowerCase(Locale.ENGLISH));

        // A builder copies its message before the first change made after build().
        RequestBuilder2 request = SafeBrowsingRequest.newRequest();
        if (request.isBuilt) {
            request.copyOnWrite();
            request.isBuilt = false;
        }
        SafeBrowsingRequest.setVersion(request.instance, 9);
        if (request.isBuilt) {
            request.copyOnWrite();
            request.isBuilt = false;
        }
        // The same appVersion string is set as both the api key and the client id.
        SafeBrowsingRequest.setApiKey(request.instance, appVersion);
        if (request.isBuilt) {
            request.copyOnWrite();
            request.isBuilt = false;
        }
        SafeBrowsingRequest.setClientId(request.instance, appVersion);
        BaseBuilder clientConfig = SafeBrowsingClientInfo.newBuilder();
        String clientName = this.config.version;
        if (clientName != null) {
            if (clientConfig.isBuilt) {
                clientConfig.copyOnWrite();
                clientConfig.isBuilt = false;
            }
            SafeBrowsingClientInfo.setName((SafeBrowsingClientInfo) clientConfig.instance, clientName);
        }
        // Client info is built even when no name was set, giving a message with default fields.
        SafeBrowsingClientInfo cc = (SafeBrowsingClientInfo) clientConfig.build();
        if (request.isBuilt) {
            request.copyOnWrite();
            request.isBuilt = false;
        }
        SafeBrowsingRequest.setClientConfig(request.instance, cc);
        BaseBuilder config2 = ConfigMessage8.newBuilder();

        // The config's enabled field carries whether the app runs as an instant app.
        boolean isChecked = PackageHelperHolder.getHelper(this.context).isInstantApp2();
        if (config2.isBuilt) {
            config2.copyOnWrite();
            config2.isBuilt = false;
        }
        ConfigMessage8.setEnabled((ConfigMessage8) config2.instance, isChecked);
        // Here config is the SdkVersionInfo parameter, which shadows the AdHandler field;
        // clientName above came from this.config.
        String configName = config.versionName;
        if (configName != null) {
            if (config2.isBuilt) {
                config2.copyOnWrite();
                config2.isBuilt = false;
            }
            ConfigMessage8.setName((ConfigMessage8) config2.instance, configName);
        }
        long timestamp = TimestampHolder.INSTANCE.getTimestamp(this.context);
        // A timestamp of zero or below counts as absent and leaves the field unset.
        if (timestamp > 0) {
            if (config2.isBuilt) {
                config2.copyOnWrite();
                config2.isBuilt = false;
            }
            ConfigMessage8.setTimestamp((ConfigMessage8) config2.instance, timestamp);
        }
        ConfigMessage8 config4 = (ConfigMessage8) config2.build();
        if (request.isBuilt) {
            request.copyOnWrite();
            request.isBuilt = false;
        }
        SafeBrowsingRequest.setConfig(request.instance, config4);

        this.settings = request;
    }

    @Override
    public final void loadUrl(String url) {
        // A null url clears the url field instead of setting it, so passing null resets the page
        // url.
        synchronized (lock) {
            if (url == null) {
                if (settings.isBuilt) {
                    settings.copyOnWrite();
                    settings.isBuilt = false;
                }
                SafeBrowsingRequest.clearUrl(settings.instance);
            } else {
                if (settings.isBuilt) {
                    settings.copyOnWrite();
                    settings.isBuilt = false;
                }
                SafeBrowsingRequest.setUrl(settings.instance, url);
            }
        }
    }

    @Override
    public final void attachView(View view) {
        // Does nothing when the config disables Safe Browsing; after one successful capture later
        // calls return at once, so only the first captured view is used.
        if (!config.enabled) {
        } else {
            if (captured) {
                return;
            }
            AdAvailability availability = ServiceLocator.instance.navigationHandler;
            Bitmap bitmap = null;
            if (view != null) {
                Bitmap cachedBitmap = null;
                try {
                    // The view's own cache setting is read first and restored at the end; the
                    // cache is copied with createBitmap so the result no longer depends on the
                    // view's cache.
                    boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
                    view.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = view.getDrawingCache();
                    if (drawingCache != null) {
                        cachedBitmap = Bitmap.createBitmap(drawingCache);
                    } else {
                        cachedBitmap = null;
                    }
                    view.setDrawingCacheEnabled(drawingCacheEnabled);
                } catch (RuntimeException e) {
                    AdsUtil.logError("Fail to capture the web view", e);
                }
                // Fallback when the cache gave nothing: draws the view into a new RGB_565 bitmap
                // of its current size; a zero width or height is only logged and leaves bitmap
                // null.
                if (cachedBitmap == null) {
                    try {
                        int width = view.getWidth();
                        int height = view.getHeight();
                        if (width != 0 && height != 0) {
                            Bitmap drawnBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                            Canvas canvas = new Canvas(drawnBitmap);
                            // The view is laid out at its current size just before it is drawn
                            // into the canvas.
                            view.layout(0, 0, width, height);
                            view.draw(canvas);
                            bitmap = drawnBitmap;
                        } else {
                            AdsUtil.logInfo("Width or height of view is zero");
                        }
                    } catch (RuntimeException e) {
                        AdsUtil.logError("Fail to capture the webview", e);
                    }
                } else {
                    bitmap = cachedBitmap;
                }
            }
            if (bitmap == null) {
                AdsUtil.logError("Failed to capture the webview bitmap.");
                return;
            }
            // captured is set only once a bitmap exists, so a failed capture can be retried; from
            // here isReady returns false.
            captured = true;
            CaptureTask task = new CaptureTask(this, bitmap);
            // On the main thread the task is handed to the background executor.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                ExecutorHolder2.defaultExecutor.execute(task);
            } else {
                // Off the main thread the task runs on the calling thread.
                task.run();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        // Starts from an empty header map, transforms it with a SafeBrowsingReportTask on the main
        // executor and bounds the result with a 10 second timeout on the shared scheduler.
        synchronized (lock) {
            sessions.keySet();
            ListenableFuture<Map<String, String>> mapping = AdsHelpers.immediateFuture(Collections.emptyMap());
            SafeBrowsingReportTask task = new SafeBrowsingReportTask(this);
            CustomExecutorService executor = ExecutorHolder2.mainExecutor;
            ListenableFuture<Void> future = AdsHelpers.transform(mapping, task, executor);
            ListenableFuture<Void> timedFuture = AdsHelpers.withTimeout(future, 10L, TimeUnit.SECONDS, ExecutorHolder2.scheduler);
            // The handler wraps the timed future and is notified through a listener added to the
            // untimed future.
            TimeoutHandler handler = new TimeoutHandler(timedFuture);
            ListenerAdapter2 listener = new ListenerAdapter2<>(future, handler);
            ((ResultFuture) future).addListener(listener, executor);
            // The timed future goes into the static list shared by every instance.
            pendingTasks.add(timedFuture);
        }
    }

    @Override
    public final void loadContent(String url, Map<String, String> threatTypes, int isRestricted) {
        synchronized (lock) {
            if (isRestricted == 3) {
                threatDetected = true;
            }
            // The first call for a url builds its request; later calls for that url only set the
            // threat type, and only when the code is 3.
            if (!sessions.containsKey(url)) {
                BaseBuilder request = ThreatRequest.newBuilder();
                int extracted = ThreatTypeCodes.toProtoCode(isRestricted);
                // A mapped code of 0 leaves the threat type unset.
                if (extracted != 0) {
                    if (request.isBuilt) {
                        request.copyOnWrite();
                        request.isBuilt = false;
                    }
                    ThreatRequest.setThreatType((ThreatRequest) request.instance, extracted);
                }
                // The item count is the number of urls seen before this one, so the first url gets
                // 0 and the third gets 2.
                int size = sessions.size();
                if (request.isBuilt) {
                    request.copyOnWrite();
                    request.isBuilt = false;
                }
                ThreatRequest.setItemCount((ThreatRequest) request.instance, size);
                if (request.isBuilt) {
                    request.copyOnWrite();
                    request.isBuilt = false;
                }
                ThreatRequest.setUrl((ThreatRequest) request.instance, url);
                BaseBuilder entries = ThreatEntries.newBuilder();
                // Only entries whose lowercased key is in allowedHeaders are copied; null keys and
                // values become empty strings, so a null key is looked up as "".
                if (allowedHeaders.size() > 0 && threatTypes != null) {
                    for (Map.Entry<String, String> entry : threatTypes.entrySet()) {
                        String key = entry.getKey() != null ? entry.getKey() : "";
                        String value = entry.getValue() != null ? entry.getValue() : "";
                        String key1 = key.toLowerCase(Locale.ENGLISH);
                        if (!allowedHeaders.contains(key1)) {
                            continue;
                        }
                        BaseBuilder entry2 = ThreatEntry.newBuilder();
                        // The key is stored as given, not lowercased: "Content-Type" stays
                        // "Content-Type" though it matched "content-type".
                        ByteString keyBytes = ByteString.copyFromUtf8(key);
                        if (entry2.isBuilt) {
                            entry2.copyOnWrite();
                            entry2.isBuilt = false;
                        }
                        ThreatEntry.setKey((ThreatEntry) entry2.instance, keyBytes);
                        ByteString valueBytes = ByteString.copyFromUtf8(value);
                        if (entry2.isBuilt) {
                            entry2.copyOnWrite();
                            entry2.isBuilt = false;
                        }
                        ThreatEntry.setValue((ThreatEntry) entry2.instance, valueBytes);
                        ThreatEntry builtEntry = (ThreatEntry) entry2.build();
                        if (entries.isBuilt) {
                            entries.copyOnWrite();
                            entries.isBuilt = false;
                        }
                        ThreatEntries.addEntry((ThreatEntries) entries.instance, builtEntry);
                    }
                }
                // Entries are built even when none were added, so each request carries an entries
                // message.
                ThreatEntries e = (ThreatEntries) entries.build();
                if (request.isBuilt) {
                    request.copyOnWrite();
                    request.isBuilt = false;
                }
                ThreatRequest.setEntries((ThreatRequest) request.instance, e);
                ((LinkedHashMap) sessions).put(url, request);
            } else {
                if (isRestricted == 3) {
                    ProtoBuilder3 request = sessions.get(url);
                    int extracted = ThreatTypeCodes.toProtoCode(3);
                    if (request.isBuilt) {
                        request.copyOnWrite();
                        request.isBuilt = false;
                    }
                    ThreatRequest.setThreatType((ThreatRequest) request.instance, extracted);
                }
            }
        }
    }

    @Override
    public final boolean isReady() {
        // True only while Safe Browsing is enabled and no bitmap has been captured yet.
        return config.enabled && !captured;
    }

    @Override
    public final AdHandler getAdHandler() {
        return config;
    }

    /**
     * Static and synchronized, so report futures from every manager collect in one list.
     */
    public static final List<Future<Void>> pendingTasks =
            Collections.synchronizedList(new ArrayList<Future<Void>>());
    public boolean pending;
    public HashSet<String> allowedHeaders;
    /**
     * Set once a view bitmap is captured; no method in this class resets it.
     */
    public boolean captured;
    /**
     * Set by loadContent when a code of 3 arrives; no method in this class clears it.
     */
    public boolean threatDetected;
}
