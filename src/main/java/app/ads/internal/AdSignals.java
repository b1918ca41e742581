package app.ads.internal;

import android.os.IInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The listeners an ad loader was set up with, frozen when its request is built: the native-ad, ad, custom-click,
 * publisher-view and ad-size listeners and the custom-template listeners by template name.
 */
public final class AdSignals {
    /** No listeners at all (banner loads). */
    public static final AdSignals DEFAULT = new AdSignals(new Builder());

    public final ResultCallbackInterface nativeCallback;
    public final IInterface listener;
    public final ParcelListener customClickListener;
    public final IInterface publisher;
    /** The ad-size listener of a banner load; null for other formats. */
    public final IInterface bannerFormat;
    /** Names of the custom templates that have a listener, in the order they were added. */
    public final Names names;
    /** The signals a native ad loader's click handler is made with (ClickHandlerBuilder); null unless set. */
    public Signals signals;
    public final Map<String, ResultCallback2> templateListeners;
    public final Map<String, CustomClickListener> templateClickListeners;

    /**
     * Takes a snapshot of the builder. The listener references are shared, but both maps are
     * copied. signals is not set here and stays null until assigned.
     */
    public AdSignals(Builder builder) {
        this.nativeCallback = builder.nativeCallback;
        this.listener = builder.listener;
        this.customClickListener = builder.customClickListener;
        this.publisher = builder.publisher;
        this.bannerFormat = builder.adSize;
        // Copied into new LinkedHashMaps before being wrapped, so later changes to the builder do
        // not reach this object and insertion order is kept.
        this.templateListeners = Collections.unmodifiableMap(new LinkedHashMap<>(builder.map));
        this.templateClickListeners = Collections.unmodifiableMap(new LinkedHashMap<>(builder.nativeMap));
        // Names come only from the keys of the listener map, in its order. A template that has
        // only a click listener in nativeMap is not named here.
        this.names = new Names(new ArrayList<>(builder.map.keySet()));
    }

    /** The listeners as they are set on the loader, before the request is built. */
    public static final class Builder {
        public ResultCallbackInterface nativeCallback;
        public IInterface listener;
        public ParcelListener customClickListener;
        public IInterface publisher;
        public IInterface adSize;
        /**
         * Keyed by template name. Putting the same name again replaces the listener but keeps the
         * name's first position.
         */
        public final Map<String, ResultCallback2> map = new LinkedHashMap<>();
        public final Map<String, CustomClickListener> nativeMap = new LinkedHashMap<>();
    }

    /** A fixed list of names, read by index. */
    public static final class Names {
        public final int size;
        public final List<String> values;

        public Names(List<String> values) {
            this.values = values;
            this.size = values.size();
        }

        public final String get(int index) {
            return values.get(index);
        }
    }
}
