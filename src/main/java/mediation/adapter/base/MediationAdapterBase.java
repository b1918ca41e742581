/*
 * Abstract base that binds AdLoadListener's type parameter to BaseAppEventProvider and adds
 * nothing else.
 */
package mediation.adapter.base;

import app.ads2.AdLoadListener;

public abstract class MediationAdapterBase extends AdLoadListener<BaseAppEventProvider> {

}
