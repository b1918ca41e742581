/*
 * Immutable set of 22 int, boolean and string-list settings that can travel through an Android
 * Parcel. Values come either from a ParcelableSettingsBuilder or from a Parcel; equals and
 * hashCode cover all 22 fields, and writeToParcel and the Parcel constructor must visit the fields
 * in the same order, which differs from the declaration order.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelableSettings implements Parcelable {

    public final int timeout;
    public final int retryCount;
    public final int bufferSize;
    public final int port;
    public final int delay;
    public final int window;
    public final int limit;
    public final int backoff;
    public final boolean secure;
    public final int queueSize;
    public final int threshold;

    // List
    public final ImmutableFutureList<String> hosts;
    public final ImmutableFutureList<String> excludedIds;

    // Int
    public final int maxRetries;
    public final int majorVersion;
    public final int minorVersion;

    // List
    public final ImmutableFutureList<String> tags;
    public final ImmutableFutureList<String> allowedIds;

    // Int
    public final int priority;

    // Boolean
    public final boolean enabledFlag;
    public final boolean verbose;
    public final boolean debug;


    /**
     * Copies each field from the builder, storing the builder's list references themselves.
     */
    public ParcelableSettings(ParcelableSettingsBuilder builder) {
        this.timeout = builder.timeout;
        this.retryCount = builder.retryCount;
        this.bufferSize = builder.bufferSize;
        this.port = builder.port;
        this.delay = builder.delay;
        this.window = builder.window;
        this.limit = builder.limit;
        this.backoff = builder.backoff;
        this.queueSize = builder.queueSize;
        this.threshold = builder.threshold;
        this.secure = builder.secure;
        this.hosts = builder.hosts;
        this.excludedIds = builder.excludedIds;
        this.maxRetries = builder.maxRetries;
        this.majorVersion = builder.majorVersion;
        this.minorVersion = builder.minorVersion;
        this.tags = builder.tags;
        this.allowedIds = builder.allowedIds;
        this.priority = builder.priority;
        this.enabledFlag = builder.enabledFlag;
        this.verbose = builder.verbose;
        this.debug = builder.debug;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requiring the same runtime class means a subclass instance never equals a plain
        // ParcelableSettings, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParcelableSettings settings = (ParcelableSettings) obj;
        // Ints and booleans compare by value and the four lists through their own equals; all 22
        // fields must match.
        return timeout == settings.timeout
                && retryCount == settings.retryCount
                && bufferSize == settings.bufferSize
                && port == settings.port
                && delay == settings.delay
                && window == settings.window
                && limit == settings.limit
                && backoff == settings.backoff
                && secure == settings.secure
                && queueSize == settings.queueSize
                && threshold == settings.threshold
                && hosts.equals(settings.hosts)
                && excludedIds.equals(settings.excludedIds)
                && maxRetries == settings.maxRetries
                && majorVersion == settings.majorVersion
                && minorVersion == settings.minorVersion
                && tags.equals(settings.tags)
                && allowedIds.equals(settings.allowedIds)
                && priority == settings.priority
                && enabledFlag == settings.enabledFlag
                && verbose == settings.verbose
                && debug == settings.debug;
    }

    /**
     * Standard 31-multiplier hash over the same 22 fields in the same order as equals, so equal
     * settings hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + timeout;
        result = 31 * result + retryCount;
        result = 31 * result + bufferSize;
        result = 31 * result + port;
        result = 31 * result + delay;
        result = 31 * result + window;
        result = 31 * result + limit;
        result = 31 * result + backoff;
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (secure ? 1 : 0);
        result = 31 * result + queueSize;
        result = 31 * result + threshold;
        result = 31 * result + hosts.hashCode();
        result = 31 * result + excludedIds.hashCode();
        result = 31 * result + maxRetries;
        result = 31 * result + majorVersion;
        result = 31 * result + minorVersion;
        result = 31 * result + tags.hashCode();
        result = 31 * result + allowedIds.hashCode();
        result = 31 * result + priority;
        result = 31 * result + (enabledFlag ? 1 : 0);
        result = 31 * result + (verbose ? 1 : 0);
        result = 31 * result + (debug ? 1 : 0);
        return result;
    }

    /**
     * Default settings, built from a fresh builder's default values.
     */
    public static final ParcelableSettings EMPTY = new ParcelableSettings(new ParcelableSettingsBuilder());

    /**
     * CREATOR is what the Android framework uses to rebuild instances read from a Parcel.
     */
    public static final Creator<ParcelableSettings> CREATOR = new ParcelableSettingsCreator();

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four lists with writeList and each boolean as an int of 1 or 0. This order is the
     * wire format: excludedIds, maxRetries, allowedIds and priority come first, then enabledFlag,
     * the ten ints from timeout to threshold, secure, hosts, the two version numbers, tags,
     * verbose and debug.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(excludedIds);
        out.writeInt(maxRetries);
        out.writeList(allowedIds);
        out.writeInt(priority);
        int enabled = enabledFlag ? 1 : 0;
        int level = android.os.Build.VERSION.SDK_INT;
        out.writeInt(enabled);
        out.writeInt(timeout);
        out.writeInt(retryCount);
        out.writeInt(bufferSize);
        out.writeInt(port);
        out.writeInt(delay);
        out.writeInt(window);
        out.writeInt(limit);
        out.writeInt(backoff);
        out.writeInt(queueSize);
        out.writeInt(threshold);
        out.writeInt(secure ? 1 : 0);
        out.writeList(hosts);
        out.writeInt(majorVersion);
        out.writeInt(minorVersion);
        out.writeList(tags);
        out.writeInt(verbose ? 1 : 0);
        out.writeInt(debug ? 1 : 0);
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel writes; reordering either
     * side shifts every later value into the wrong field.
     */
    public ParcelableSettings(Parcel in) {
        ArrayList<String> list = new ArrayList<>();
        // Each list is read into a temporary ArrayList with a null class loader and then wrapped
        // by ImmutableFutureList.fromCollection.
        in.readList(list, null);
        excludedIds = ImmutableFutureList.fromCollection(list);
        maxRetries = in.readInt();
        ArrayList<String> list1 = new ArrayList<>();
        in.readList(list1, null);
        allowedIds = ImmutableFutureList.fromCollection(list1);
        priority = in.readInt();
        int level = android.os.Build.VERSION.SDK_INT;
        // Any nonzero int reads as true, matching the 1 or 0 written for booleans.
        enabledFlag = in.readInt() != 0;
        timeout = in.readInt();
        retryCount = in.readInt();
        bufferSize = in.readInt();
        port = in.readInt();
        delay = in.readInt();
        window = in.readInt();
        limit = in.readInt();
        backoff = in.readInt();
        queueSize = in.readInt();
        threshold = in.readInt();
        // secure comes after threshold in the parcel even though it is declared before queueSize.
        secure = in.readInt() != 0;
        ArrayList<String> list2 = new ArrayList<>();
        in.readList(list2, null);
        hosts = ImmutableFutureList.fromCollection(list2);
        majorVersion = in.readInt();
        minorVersion = in.readInt();
        ArrayList<String> list3 = new ArrayList<>();
        in.readList(list3, null);
        tags = ImmutableFutureList.fromCollection(list3);
        verbose = in.readInt() != 0;
        debug = in.readInt() != 0;
    }

}
