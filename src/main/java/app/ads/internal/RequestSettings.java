package app.ads.internal;

import android.os.Bundle;

/**
 * Settings of the request a shown ad was loaded with: its ad metadata, read under this object's lock.
 */
public class RequestSettings {
    /**
     * The reference is final but the Bundle is mutable; read and change it only under this
     * object's lock.
     */
    public final Bundle metadata = new Bundle();
}
