/*
 * Abstract base for BundleReceiver callbacks; its constructor registers the IBundleReceiver
 * interface descriptor with the shared stub base.
 */
package ads.identifier.service;

public abstract class AbstractBundleReceiver extends BundleServiceStub implements BundleReceiver {

	public AbstractBundleReceiver() {
		super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
	}

}
