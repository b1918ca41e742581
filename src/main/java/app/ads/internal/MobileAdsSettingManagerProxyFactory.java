package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Converts an {@link IBinder} into a {@link MobileAdsSettingManagerProxy2}, reusing the local
 * interface when the binder provides one.
 */
public final class MobileAdsSettingManagerProxyFactory implements Transformer {
public static final Transformer INSTANCE = new MobileAdsSettingManagerProxyFactory();
@Override
	public final Object transform(Object input) {
		// The cast fails if the input is not an IBinder; a null binder gives null.
		IBinder iBinder = (IBinder) input;
		if (iBinder == null) {
			return null;
		}
		IInterface queryLocalInterface =
			iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
		// A binder in the same process returns its local object, which is reused when it is
		// already the proxy type; otherwise a new proxy wraps the binder.
		return queryLocalInterface instanceof MobileAdsSettingManagerProxy2
			? (MobileAdsSettingManagerProxy2) queryLocalInterface
			: new MobileAdsSettingManagerProxy2(iBinder);
	}
}
