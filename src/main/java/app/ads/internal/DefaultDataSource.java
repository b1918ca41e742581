/*
 * Routes each open request to a data source chosen by the URI scheme. Each source is created on
 * first use and cached in its own field for later opens. Listeners added at any time are kept in
 * transferListeners and applied both to sources that already exist and to ones created later. The
 * chosen source becomes currentSource until close, and read, getUri and getResponseHeaders all
 * delegate to it. Calls must run open, then reads, then close; opening again without closing fails
 * the state check.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ads.internal.Preconditions;

public final class DefaultDataSource implements StreamDataSource {
    /**
     * Application context, so the cached sources do not hold on to an activity or other
     * short-lived context.
     */
    public final Context appContext;
    public StreamDataSource fileSource;
    public StreamDataSource assetSource;
    public StreamDataSource contentSource;
    public StreamDataSource resourceSource;
    public StreamDataSource rtmpSource;
    public StreamDataSource udpSource;
    public StreamDataSource dataUriSource;
    /**
     * Used for any scheme not handled in open and as the RTMP fallback.
     */
    public final StreamDataSource defaultSource;
    /**
     * Every listener ever added, in order, so each source created later can receive all of them.
     */
    public final List<SourceId> transferListeners;
    /**
     * Set by open and cleared by close.
     */
    public StreamDataSource currentSource;

    public DefaultDataSource(Context context, StreamDataSource defaultSource) {
        this.appContext = context.getApplicationContext();
        this.defaultSource = defaultSource;
        this.transferListeners = new ArrayList<>();
    }

    @Override
    public void addListener(SourceId sourceId) {
        // Rejects null before any source sees the listener.
        Objects.requireNonNull(sourceId);
        // Only sources that already exist get the listener now; sources created later receive it
        // through addListenersTo.
        defaultSource.addListener(sourceId);
        transferListeners.add(sourceId);
        if (fileSource != null) {
            fileSource.addListener(sourceId);
        }
        if (assetSource != null) {
            assetSource.addListener(sourceId);
        }
        if (contentSource != null) {
            contentSource.addListener(sourceId);
        }
        if (rtmpSource != null) {
            rtmpSource.addListener(sourceId);
        }
        if (udpSource != null) {
            udpSource.addListener(sourceId);
        }
        if (dataUriSource != null) {
            dataUriSource.addListener(sourceId);
        }
        if (resourceSource != null) {
            resourceSource.addListener(sourceId);
        }
    }

    @Override
    public long open(DataRequest dataSpec) throws IOException {
        // A second open without an intervening close throws here, before any source is touched.
        Preconditions.checkState(this.currentSource == null);
        String scheme = dataSpec.uri.getScheme();
        Uri uri = dataSpec.uri;
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        String scheme2 = uri.getScheme();
        // A missing or empty scheme is handled like file, so a plain path such as /sdcard/a.mp4
        // goes to the file branch below.
        if (!TextUtils.isEmpty(scheme2) && !"file".equals(scheme2)) {
            if ("asset".equals(scheme)) {
                if (this.assetSource == null) {
                    StreamDataSource assetDataSource = new ContextDataSourceFactory.LocalSource(this.appContext);
                    this.assetSource = assetDataSource;
                    addListenersTo(assetDataSource);
                }
                this.currentSource = this.assetSource;
            } else if ("content".equals(scheme)) {
                if (this.contentSource == null) {
                    StreamDataSource contentDataSource = new ContextDataSourceFactory.LocalSource(this.appContext);
                    this.contentSource = contentDataSource;
                    addListenersTo(contentDataSource);
                }
                this.currentSource = this.contentSource;
            } else if ("rtmp".equals(scheme)) {
                if (this.rtmpSource == null) {
                    try {
                        // Loaded by reflection, so the RTMP class is only needed when such a URI
                        // is actually opened.
                        StreamDataSource allocator = (StreamDataSource) Class.forName("androidx.media3.datasource.rtmp.RtmpDataSource").getConstructor(new Class[0]).newInstance(new Object[0]);
                        this.rtmpSource = allocator;
                        addListenersTo(allocator);
                    } catch (ClassNotFoundException unused) {
                        // A missing class is not fatal: a warning is logged and the default source
                        // is used instead.
                        Log.w("DefaultDataSource", "Attempting to play RTMP stream without depending on the RTMP extension");
                    } catch (Exception e) {
                        // Any other construction failure is wrapped and rethrown, leaving
                        // rtmpSource null so the next RTMP open tries again.
                        throw new RuntimeException("Error instantiating RTMP extension", e);
                    }
                    if (this.rtmpSource == null) {
                        // The fallback is stored, so later RTMP opens reuse the default source
                        // without repeating the class lookup.
                        this.rtmpSource = this.defaultSource;
                    }
                }
                this.currentSource = this.rtmpSource;
            } else if ("udp".equals(scheme)) {
                if (this.udpSource == null) {
                    UdpDataSource udpDataSource = new UdpDataSource(2000);
                    this.udpSource = udpDataSource;
                    addListenersTo(udpDataSource);
                }
                this.currentSource = this.udpSource;
            } else if ("data".equals(scheme)) {
                if (this.dataUriSource == null) {
                    DataSchemeDataSource dataSchemeDataSource = new DataSchemeDataSource();
                    this.dataUriSource = dataSchemeDataSource;
                    addListenersTo(dataSchemeDataSource);
                }
                this.currentSource = this.dataUriSource;
            } else if ("rawresource".equals(scheme) || "android.resource".equals(scheme)) {
                if (this.resourceSource == null) {
                    StreamDataSource rawResourceDataSource = new ContextDataSourceFactory.LocalSource(this.appContext);
                    this.resourceSource = rawResourceDataSource;
                    addListenersTo(rawResourceDataSource);
                }
                this.currentSource = this.resourceSource;
            } else {
                // Unrecognized schemes, for example http, go to the default source.
                this.currentSource = this.defaultSource;
            }
        } else {
            String path = dataSpec.uri.getPath();
            if (path != null && path.startsWith("/android_asset/")) {
                if (this.assetSource == null) {
                    StreamDataSource assetDataSource2 = new ContextDataSourceFactory.LocalSource(this.appContext);
                    this.assetSource = assetDataSource2;
                    addListenersTo(assetDataSource2);
                }
                this.currentSource = this.assetSource;
            } else {
                if (this.fileSource == null) {
                    StreamDataSource fileDataSource = new ContextDataSourceFactory.LocalSource(this.appContext);
                    this.fileSource = fileDataSource;
                    addListenersTo(fileDataSource);
                }
                this.currentSource = this.fileSource;
            }
        }
        // currentSource is set before this call, so if open throws, the caller must still call
        // close to clear it before the next open can pass the state check.
        return this.currentSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        StreamDataSource allocator = this.currentSource;
        // Reading before open or after close throws NullPointerException.
        Objects.requireNonNull(allocator);
        return allocator.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        StreamDataSource allocator = this.currentSource;
        // Null when nothing is open.
        return allocator == null ? null : allocator.getUri();
    }

    @Override
    public void close() throws IOException {
        if (this.currentSource != null) {
            try {
                this.currentSource.close();
            } finally {
                // Cleared in finally, so a close that throws still leaves the object ready for the
                // next open.
                this.currentSource = null;
            }
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        StreamDataSource allocator = this.currentSource;
        // An empty map when nothing is open.
        return allocator == null ? Collections.emptyMap() : allocator.getResponseHeaders();
    }

    public final void addListenersTo(StreamDataSource allocator) {
        // Replays the listeners in the order they were added.
        for (int i = 0; i < this.transferListeners.size(); i++) {
            allocator.addListener(this.transferListeners.get(i));
        }
    }
}
