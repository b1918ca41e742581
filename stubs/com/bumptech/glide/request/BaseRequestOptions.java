package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in for Glide's BaseRequestOptions: the placeholder and the transformation of a request.
 */
public class BaseRequestOptions {
    public int placeholderId;
    public DownsampleStrategy downsampleStrategy;
    public CenterCrop transformation;

    /** A transformation with a downsample strategy. */
    public BaseRequestOptions transform(DownsampleStrategy strategy, CenterCrop transformation) {
        this.downsampleStrategy = strategy;
        this.transformation = transformation;
        return this;
    }

    /** The drawable shown until the image is set (and kept when loading fails). */
    public BaseRequestOptions placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }
}
