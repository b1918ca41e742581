/*
 * Decodes incoming binder transactions for a measurement proxy and routes each numbered code to
 * the proxy implementation or to its measurement connector. Each case reads its arguments from the
 * request parcel in a fixed order, then writes the no-exception header and any result to the reply
 * parcel. Most codes that carry data hand a task to the connector's executor and reply without
 * waiting. Codes 5, 6 and 9 give the task a ResultHolder and read its bundle on the calling thread
 * before replying, substituting an empty or default value when nothing comes back.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import ads.identifier.service.ConnectTask;
import ads.identifier.service.GetConditionalUserPropertiesTask;
import ads.identifier.service.LogEventTask;
import ads.identifier.service.MeasurementConnector;
import ads.identifier.service.NotifyBundleOperation;
import ads.identifier.service.ResultHolder;
import ads.identifier.service.SendBundleOperation;
import ads.identifier.service.SetFlagTask;
import ads.identifier.service.SetMinimumSessionDurationTask;
import ads.identifier.service.SetPropertyTask;
import ads.identifier.service.SetSessionIdTask;
import ads.measurement.MeasurementHolder;
import app.binder.base.ParcelUtils;

public abstract class AppMeasurementProxyStub extends BinderStub implements ServiceCallbacks2 {
    /**
     * Passes the interface descriptor string to the binder base class.
     */
    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    /**
     * Every case casts this to AppMeasurementProxyImpl, so only that subclass can serve these
     * calls.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Each case must read the request fields in the order the caller wrote them, and must call
        // writeNoException before writing any result, since the reply is read header first.
        switch (i) {
            case 1:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ((AppMeasurementProxyImpl) this).measurement.connector.applyBundle(bundle, false);
                parcel2.writeNoException();
                return true;
            case 2:
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                // Code 2 applies the bundle with true and writes the bundle it returns into the
                // reply.
                Bundle register = ((AppMeasurementProxyImpl) this).measurement.connector.applyBundle(bundle2, true);
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, register);
                return true;
            // Java evaluates arguments left to right, so the two strings and then the bundle are
            // read in the order onEventWithBundle takes them.
            case 3:
                ((AppMeasurementProxyImpl) this).onEventWithBundle(parcel.readString(), parcel.readString(), (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 4:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                MeasurementHolder holder = ((AppMeasurementProxyImpl) this).measurement;
                // A missing binder gives a null value; otherwise the wrapped object is unwrapped
                // and passed to the property task, with true as its last argument.
                Object value = asInterface != null ? ObjectWrapper.unwrap(asInterface) : null;
                MeasurementConnector connector = holder.connector;
                // Throws a NullPointerException before anything is queued if the holder has no
                // connector.
                Objects.requireNonNull(connector);
                connector.executor.execute(new SetPropertyTask(connector, readString, readString2, value, true));
                parcel2.writeNoException();
                return true;
            case 5:
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                ClassLoader classLoader2 = ParcelUtils.classLoader;
                // The flag travels as an int, and any nonzero value means true.
                boolean z = parcel.readInt() != 0;
                MeasurementConnector connector2 = ((AppMeasurementProxyImpl) this).measurement.connector;
                Objects.requireNonNull(connector2);
                ResultHolder result = new ResultHolder();
                connector2.executor.execute(new SetFlagTask(connector2, readString3, readString4, z, result));
                // The task fills the holder on the executor while this thread reads it, passing
                // 5000 as the wait limit.
                Bundle bundle3 = result.getBundle(5000);
                Map map;
                // A null or empty result bundle becomes an empty map.
                if (bundle3 != null && bundle3.size() != 0) {
                    HashMap values = new HashMap(bundle3.size());
                    map = values;
                    for (String next : bundle3.keySet()) {
                        Object obj = bundle3.get(next);
                        // Only Double, Long and String values are kept; a bundle of {a: 3L, b:
                        // true, c: "x"} is returned as {a: 3, c: "x"}, with the boolean dropped.
                        if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                            values.put(next, obj);
                        }
                    }
                } else {
                    map = Collections.emptyMap();
                }
                parcel2.writeNoException();
                parcel2.writeMap(map);
                return true;
            case 6:
                String readString5 = parcel.readString();
                MeasurementConnector connector3 = ((AppMeasurementProxyImpl) this).measurement.connector;
                Objects.requireNonNull(connector3);
                ResultHolder result2 = new ResultHolder();
                connector3.executor.execute(new ConnectTask(connector3, readString5, result2));
                // Same pattern with a limit of 10000; extract pulls an Integer out of the returned
                // bundle.
                Integer num = (Integer) ResultHolder.extract(result2.getBundle(10000), Integer.class);
                // When no Integer comes back, 25 is written instead.
                int intValue = num == null ? 25 : num.intValue();
                parcel2.writeNoException();
                parcel2.writeInt(intValue);
                return true;
            case 7:
                Bundle bundle4 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                MeasurementConnector connector4 = ((AppMeasurementProxyImpl) this).measurement.connector;
                Objects.requireNonNull(connector4);
                // Like codes 4, 8, 13, 14 and 19, this queues a task and replies without waiting
                // for it.
                connector4.executor.execute(new SendBundleOperation(connector4, bundle4));
                parcel2.writeNoException();
                return true;
            case 8:
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                Bundle bundle5 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                MeasurementConnector connector5 = ((AppMeasurementProxyImpl) this).measurement.connector;
                Objects.requireNonNull(connector5);
                connector5.executor.execute(new LogEventTask(connector5, readString6, readString7, bundle5));
                parcel2.writeNoException();
                return true;
            case 9:
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                MeasurementConnector connector6 = ((AppMeasurementProxyImpl) this).measurement.connector;
                Objects.requireNonNull(connector6);
                ResultHolder result3 = new ResultHolder();
                connector6.executor.execute(new GetConditionalUserPropertiesTask(connector6, readString8, readString9, result3));
                // A missing list is replaced by an empty one, so the reply always carries a list.
                List list = (List) ResultHolder.extract(result3.getBundle(5000), List.class);
                if (list == null) {
                    list = Collections.emptyList();
                }
                parcel2.writeNoException();
                parcel2.writeList(list);
                return true;
            case 10:
                // Codes 10, 11, 12, 16 and 17 take no arguments and reply with a single value from
                // the implementation.
                String sessionId = ((AppMeasurementProxyImpl) this).getSessionId();
                parcel2.writeNoException();
                parcel2.writeString(sessionId);
                return true;
            case 11:
                String adSource = ((AppMeasurementProxyImpl) this).getAdSource();
                parcel2.writeNoException();
                parcel2.writeString(adSource);
                return true;
            case 12:
                long timestamp = ((AppMeasurementProxyImpl) this).getTimestamp();
                parcel2.writeNoException();
                parcel2.writeLong(timestamp);
                return true;
            case 13:
                String readString10 = parcel.readString();
                MeasurementConnector connector7 = ((AppMeasurementProxyImpl) this).measurement.connector;
                Objects.requireNonNull(connector7);
                connector7.executor.execute(new SetSessionIdTask(connector7, readString10));
                parcel2.writeNoException();
                return true;
            case 14:
                String readString11 = parcel.readString();
                MeasurementConnector connector8 = ((AppMeasurementProxyImpl) this).measurement.connector;
                Objects.requireNonNull(connector8);
                connector8.executor.execute(new SetMinimumSessionDurationTask(connector8, readString11));
                parcel2.writeNoException();
                return true;
            case 15:
                // Code 15 reads the binder first and then two strings, matching the argument order
                // of registerListener.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ((AppMeasurementProxyImpl) this).registerListener(wrapper, parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 16:
                String origin = ((AppMeasurementProxyImpl) this).getOrigin();
                parcel2.writeNoException();
                parcel2.writeString(origin);
                return true;
            case 17:
                String appVersion = ((AppMeasurementProxyImpl) this).getAppVersion();
                parcel2.writeNoException();
                parcel2.writeString(appVersion);
                return true;
            case 18:
                // Code 18 reads the connector's appInstanceId field directly, without queuing a
                // task.
                String appInstanceId = ((AppMeasurementProxyImpl) this).measurement.connector.appInstanceId;
                parcel2.writeNoException();
                parcel2.writeString(appInstanceId);
                return true;
            case 19:
                Bundle bundle6 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                MeasurementConnector connector9 = ((AppMeasurementProxyImpl) this).measurement.connector;
                Objects.requireNonNull(connector9);
                connector9.executor.execute(new NotifyBundleOperation(connector9, bundle6));
                parcel2.writeNoException();
                return true;
            default:
                // Any other code returns false, leaving the transaction unhandled here.
                return false;
        }
    }
}
