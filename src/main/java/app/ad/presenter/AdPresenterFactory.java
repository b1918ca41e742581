/*
 * Abstract AdLoadListener typed to AdPresenter that adds no members of its own.
 */
package app.ad.presenter;

import app.ads2.AdLoadListener;

public abstract class AdPresenterFactory extends AdLoadListener<AdPresenter> {
}
