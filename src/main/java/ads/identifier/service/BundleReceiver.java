package ads.identifier.service;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Callback that receives a Bundle from the service.
 */
public interface BundleReceiver extends IInterface {

	/** Receives the bundle the service sends back (transaction 1). */
	void set(Bundle value);

}
