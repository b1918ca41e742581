/*
 * Loads the measurement dynamite module, stores its service in the connector and then sends
 * initialize with an EventParamsParcel of module versions and identifiers. If loading fails, the
 * error is reported and the connector's service is left null. Later tasks then hit their null
 * check and are discarded by ServiceTask.run. Each Exception is caught here, so run's own handler
 * never sees one from this task.
 */
package ads.identifier.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Objects;

public final class InitializeTask extends ServiceTask {

	public final MeasurementConnector owner;
	public final String packageName;
	public final String name;
	public final Context context;
	public final Bundle params;

	public InitializeTask(MeasurementConnector connector, String packageName, String name, Context context, Bundle bundle) {
		super(connector, true);
		owner = connector;
		this.packageName = packageName;
		this.name = name;
		this.context = context;
		params = bundle;
	}

	@Override
	public final void execute() {
		try {
			String packageName = null;
			String fieldName = null;
			String appName = null;

			// Only when isSupported accepts both values are the identifiers passed on; otherwise
			// all three strings stay null in the parcel.
			if (MeasurementConnector.isSupported(this.packageName, this.name)) {
				fieldName = this.name;
				appName = this.packageName;
				packageName = owner.tag;
			}

			Objects.requireNonNull(context, "null reference");
			MeasurementService remote = null;
			try {
				IBinder binder = DynamiteModule.load(context, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService");
				if (binder != null) {
					// use the in-process implementation when there is one, otherwise talk to it over Binder
					IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
					remote = local instanceof MeasurementService ? (MeasurementService) local : new RemoteMeasurementProxy(binder);
				}
			} catch (DynamiteModule.LoadingException e) {
				// The LoadingException is reported but not rethrown, so remote stays null and the
				// check below ends the task.
				owner.handleError(e, true, false);
			}
			// This assignment happens even when remote is null, replacing any service the
			// connector held before.
			owner.service = remote;
			if (owner.service == null) {
				Log.w(owner.tag, "Failed to connect to measurement client.");
				return;
			}

			int version = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
			int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
			// Example: with remote version 12 and local version 10, this gives 12, and the flag
			// below is true because the local copy is older.
			int remoteVersion = Math.max(version, localVersion);
			// In the parcel, tag is the connector's tag, packageName is this.packageName, appName
			// is this.name and name is the context's resource package. The higher version goes in
			// the timestamp field.
			EventParamsParcel eventParamsParcel = new EventParamsParcel(39065L, remoteVersion, localVersion < version, packageName, appName, fieldName, params, AdsUtil.getResourcePackageName(context));
			MeasurementService service = owner.service;
			Objects.requireNonNull(service, "null reference");
			// startTime is the wall-clock reading taken when this task was built.
			service.initialize(new ObjectWrapper<>(context), eventParamsParcel, startTime);
		} catch (Exception e) {
			owner.handleError(e, true, false);
		}
	}
}
