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

import app.common.util.Preconditions;

public final class DefaultDataSource implements Allocator {
    public final Context appContext;
    public Allocator fileSource;
    public Allocator assetSource;
    public Allocator contentSource;
    public Allocator resourceSource;
    public Allocator rtmpSource;
    public Allocator udpSource;
    public Allocator dataUriSource;
    public final Allocator defaultSource;
    public final List<SourceId> transferListeners;
    public Allocator currentSource;

    public DefaultDataSource(Context context, Allocator defaultSource) {
        this.appContext = context.getApplicationContext();
        this.defaultSource = defaultSource;
        this.transferListeners = new ArrayList<>();
    }

    @Override
    public void addTransferListener(SourceId sourceId) {
        Objects.requireNonNull(sourceId);
        defaultSource.addTransferListener(sourceId);
        transferListeners.add(sourceId);
        if (fileSource != null) {
            fileSource.addTransferListener(sourceId);
        }
        if (assetSource != null) {
            assetSource.addTransferListener(sourceId);
        }
        if (contentSource != null) {
            contentSource.addTransferListener(sourceId);
        }
        if (rtmpSource != null) {
            rtmpSource.addTransferListener(sourceId);
        }
        if (udpSource != null) {
            udpSource.addTransferListener(sourceId);
        }
        if (dataUriSource != null) {
            dataUriSource.addTransferListener(sourceId);
        }
        if (resourceSource != null) {
            resourceSource.addTransferListener(sourceId);
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Preconditions.checkState(this.currentSource == null);
        String scheme = dataSpec.uri.getScheme();
        Uri uri = dataSpec.uri;
        int sdkInt = PlatformUtil.SDK_INT;
        String scheme2 = uri.getScheme();
        if (!TextUtils.isEmpty(scheme2) && !"file".equals(scheme2)) {
            if ("asset".equals(scheme)) {
                if (this.assetSource == null) {
                    AssetDataSource assetDataSource = new AssetDataSource(this.appContext);
                    this.assetSource = assetDataSource;
                    addListenersTo(assetDataSource);
                }
                this.currentSource = this.assetSource;
            } else if ("content".equals(scheme)) {
                if (this.contentSource == null) {
                    ContentDataSource contentDataSource = new ContentDataSource(this.appContext);
                    this.contentSource = contentDataSource;
                    addListenersTo(contentDataSource);
                }
                this.currentSource = this.contentSource;
            } else if ("".equals(scheme)) {
                if (this.rtmpSource == null) {
                    try {
                        Allocator allocator = (Allocator) Class.forName("androidx.media3.datasource.rtmp.RtmpDataSource").getConstructor(new Class[0]).newInstance(new Object[0]);
                        this.rtmpSource = allocator;
                        addListenersTo(allocator);
                    } catch (ClassNotFoundException unused) {
                        Log.w("DefaultDataSource", "Attempting to play RTMP stream without depending on the RTMP extension");
                    } catch (Exception e) {
                        throw new RuntimeException("Error instantiating RTMP extension", e);
                    }
                    if (this.rtmpSource == null) {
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
                    RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(this.appContext);
                    this.resourceSource = rawResourceDataSource;
                    addListenersTo(rawResourceDataSource);
                }
                this.currentSource = this.resourceSource;
            } else {
                this.currentSource = this.defaultSource;
            }
        } else {
            String path = dataSpec.uri.getPath();
            if (path != null && path.startsWith("/android_asset/")) {
                if (this.assetSource == null) {
                    AssetDataSource assetDataSource2 = new AssetDataSource(this.appContext);
                    this.assetSource = assetDataSource2;
                    addListenersTo(assetDataSource2);
                }
                this.currentSource = this.assetSource;
            } else {
                if (this.fileSource == null) {
                    FileDataSource fileDataSource = new FileDataSource();
                    this.fileSource = fileDataSource;
                    addListenersTo(fileDataSource);
                }
                this.currentSource = this.fileSource;
            }
        }
        return this.currentSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws RawResourceDataSourceException, HttpDataSourceException, AssetDataSourceException, FileDataSourceException, ContentDataSourceException {
        Allocator allocator = this.currentSource;
        Objects.requireNonNull(allocator);
        return allocator.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        Allocator allocator = this.currentSource;
        return allocator == null ? null : allocator.getUri();
    }

    @Override
    public void close() throws IOException {
        if (this.currentSource != null) {
            try {
                this.currentSource.close();
            } finally {
                this.currentSource = null;
            }
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        Allocator allocator = this.currentSource;
        return allocator == null ? Collections.emptyMap() : allocator.getResponseHeaders();
    }

    public final void addListenersTo(Allocator allocator) {
        for (int i = 0; i < this.transferListeners.size(); i++) {
            allocator.addTransferListener(this.transferListeners.get(i));
        }
    }
}
