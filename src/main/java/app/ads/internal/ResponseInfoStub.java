/*
 * Serves response info over a binder: the constructor fixes the ad unit id, the adapter class
 * name, the adapter responses, a timestamp in seconds and an optional mediation id, and
 * transaction codes 1 to 3 return the class name, the id and the adapter list.
 */
package app.ads.internal;

import android.os.Parcel;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;

import ads.signals.ServiceLocator;

public final class ResponseInfoStub extends BinderStub implements ResponseInfo {
    public final String adUnitId;
    public final List<AdapterResponseInfo> adapters;
    public final long latency;
    public final String className;
    public final String mediationId;

    public ResponseInfoStub(AdUnitInfo adUnitInfo, String str, AdapterResponseList responseList, ParseErrorHandler errorHandler) {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
        String str2 = null;
        // A null ad unit gives a null id and no configured class name.
        this.adUnitId = adUnitInfo == null ? null : adUnitInfo.adUnitId;
        // Custom event adapters name the real adapter class in their config.
        if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(str) || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(str)) {
            try {
                str2 = adUnitInfo == null ? null : adUnitInfo.adapterConfig.getString("class_name");
            } catch (JSONException unused) {
            }
        }
        // If no class name came from the config, the passed class name is kept; for example a
        // custom event adapter whose config lacks class_name reports the custom event adapter name
        // itself.
        this.className = str2 != null ? str2 : str;
        this.adapters = responseList.responses;
        // Integer division turns milliseconds into whole seconds, so 12345 ms becomes 12.
        this.latency = ServiceLocator.instance.lifecycleHelper.currentTimeMillis() / 1000;
        String str3 = "";
        // The mediation id stays empty unless its flag is on, a handler is given and the handler's
        // id is non-empty.
        if (AdGlobals2.instance.flagStore.read(AdConfig4.mediationIdFlag).booleanValue() && errorHandler != null) {
            String str4 = errorHandler.mediationId;
            if (!TextUtils.isEmpty(str4)) {
                str3 = str4;
            }
        }
        this.mediationId = str3;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Each handled code writes a no-exception header before its result; unknown codes return
        // false to report them as not handled.
        if (i == 1) {
            String adapterClassName = getMediationAdapterClassName();
            parcel2.writeNoException();
            parcel2.writeString(adapterClassName);
        } else if (i == 2) {
            String unitId = getResponseId();
            parcel2.writeNoException();
            parcel2.writeString(unitId);
        } else if (i != 3) {
            return false;
        } else {
            List<AdapterResponseInfo> adapterList = getAdapterResponses();
            parcel2.writeNoException();
            parcel2.writeTypedList(adapterList);
        }
        return true;
    }

    @Override
    public final List<AdapterResponseInfo> getAdapterResponses() {
        // With the adapter responses flag off, callers get null rather than the stored list.
        if (!AdGlobals2.instance.flagStore.read(AdConfig4.adapterResponsesFlag).booleanValue()) {
            return null;
        }
        return this.adapters;
    }

    @Override
    public final String getResponseId() {
        return this.adUnitId;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return this.className;
    }
}
