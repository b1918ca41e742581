/*
 * Unlike Glide, nothing is cached, local models decode on the calling thread, and images decode at
 * full size before scaling instead of being downsampled while decoding.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Stand-in for Glide's RequestBuilder: loads one model into an
 * ImageView. Local files and content URIs are decoded at once; http(s) URLs on a background thread,
 * the bitmap being set on the main thread.
 */
public class RequestBuilder extends BaseRequestOptions {
    private static final String TAG = "ImageLoader";
    private static final int MAX_SIDE = 1024;
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final String model;

    public RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    /** Shows the placeholder, then the decoded image. */
    public void into(ImageView view) {
        view.setTag(this);
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        if (model == null) {
            return;
        }
        if (model.startsWith("http://") || model.startsWith("https://")) {
            Handler main = new Handler(Looper.getMainLooper());
            NETWORK.execute(() -> {
                Bitmap bitmap = decode();
                main.post(() -> show(view, bitmap));
            });
        } else {
            show(view, decode());
        }
    }

    private Bitmap decode() {
        try (InputStream in = open()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot load " + model, e);
            return null;
        }
    }

    private InputStream open() throws IOException {
        if (model.startsWith("http://") || model.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(model).openConnection();
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + model);
            }
            return connection.getInputStream();
        }
        if (model.startsWith("content://") || model.startsWith("file://") || model.startsWith("android.resource://")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(model));
            if (in == null) {
                throw new IOException("no stream for " + model);
            }
            return in;
        }
        return new java.io.FileInputStream(model);
    }

    private void show(ImageView view, Bitmap bitmap) {
        // A newer request for the same view wins.
        if (bitmap == null || view.getTag() != this) {
            return;
        }
        // Glide waits for layout to learn a view's size; here an unmeasured view takes the
        // bitmap's sides capped at MAX_SIDE, so 3000x2000 under CENTER_INSIDE becomes 1024x683.
        int width = view.getWidth() > 0 ? view.getWidth() : Math.min(bitmap.getWidth(), MAX_SIDE);
        int height = view.getHeight() > 0 ? view.getHeight() : Math.min(bitmap.getHeight(), MAX_SIDE);
        float scale = (downsampleStrategy != null ? downsampleStrategy : DownsampleStrategy.CENTER_INSIDE)
                .scale(bitmap.getWidth(), bitmap.getHeight(), width, height);
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        if (transformation != null && view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = transformation.transform(bitmap, view.getWidth(), view.getHeight());
        }
        view.setImageBitmap(bitmap);
    }
}
