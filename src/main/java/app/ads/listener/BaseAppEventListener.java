/*
 * Adds nothing to BaseAppEventProvider; subclasses get its behaviour unchanged.
 */
package app.ads.listener;

import mediation.adapter.base.BaseAppEventProvider;

public abstract class BaseAppEventListener extends BaseAppEventProvider {
}
