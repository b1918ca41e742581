package ads.identifier.service;

import android.os.IInterface;

/**
 * Marker interface for callbacks that receive a Bundle from the service.
 */
public interface BundleReceiver extends IInterface {

}
