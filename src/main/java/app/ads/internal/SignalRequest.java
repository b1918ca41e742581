package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The signals sent with an ad request: collected extras, the request parameters, the SDK version,
 * the app's info, package and permissions, and the request id.
 */
public final class SignalRequest implements Parcelable {
    /** Reads a request parcelled by writeToParcel (the ad request service's streamed requests, AdRequestServiceStub). */
    public static final Parcelable.Creator<SignalRequest> CREATOR = new Parcelable.Creator<SignalRequest>() {
        @Override
        public SignalRequest createFromParcel(Parcel in) {
            // This class's loader is passed so the app's own parcelable types (AdLoadParams,
            // SdkVersionInfo) can be resolved.
            ClassLoader loader = SignalRequest.class.getClassLoader();
            // Each read must follow writeToParcel's order exactly; a field added, dropped or moved
            // on one side shifts every value read after it.
            Bundle extras = in.readBundle(loader);
            AdLoadParams request = in.readParcelable(loader);
            SdkVersionInfo versionInfo = in.readParcelable(loader);
            ApplicationInfo appInfo = in.readParcelable(loader);
            String packageName = in.readString();
            List<String> permissions = in.createStringArrayList();
            PackageInfo packageInfo = in.readParcelable(loader);
            String requestId = in.readString();
            String queryInfo = in.readString();
            String adString = in.readString();
            return new SignalRequest(extras, request, versionInfo, appInfo, packageName, permissions, packageInfo,
                    requestId, queryInfo, adString);
        }

        @Override
        public SignalRequest[] newArray(int size) {
            return new SignalRequest[size];
        }
    };

    public final Bundle extras;
    public final AdLoadParams request;
    public final SdkVersionInfo versionInfo;
    public final ApplicationInfo appInfo;
    public final String packageName;
    public final List<String> permissions;
    public final PackageInfo packageInfo;
    public final String requestId;
    public final String queryInfo;
    public final String adString;
    /** The load's configuration, set when the request is sent (TransformingAdapter). */
    public ConfigData config;
    /** The response body read back as text (StreamReader). */
    public String text;
    /** The name SignalResolver checks with AdAvailability.isAvailable(String) before asking the remote service; null until set. */
    public String name;

    /**
     * config, text and name are not constructor arguments and are not parcelled, so a request read
     * from a parcel has them null.
     */
    public SignalRequest(Bundle extras, AdLoadParams request, SdkVersionInfo versionInfo, ApplicationInfo appInfo,
            String packageName, List<String> permissions, PackageInfo packageInfo, String requestId, String queryInfo,
            String adString) {
        this.extras = extras;
        this.request = request;
        this.versionInfo = versionInfo;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.permissions = permissions;
        this.packageInfo = packageInfo;
        this.requestId = requestId;
        this.queryInfo = queryInfo;
        this.adString = adString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the request's parts in the order CREATOR reads them (config and text stay local). */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Keep this order in step with CREATOR.createFromParcel.
        out.writeBundle(extras);
        out.writeParcelable(request, flags);
        out.writeParcelable(versionInfo, flags);
        out.writeParcelable(appInfo, flags);
        out.writeString(packageName);
        out.writeStringList(permissions);
        out.writeParcelable(packageInfo, flags);
        out.writeString(requestId);
        out.writeString(queryInfo);
        out.writeString(adString);
    }
}
