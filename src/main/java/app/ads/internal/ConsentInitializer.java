/*
 * On showAd, switches the setting held by the request's adapter on or off, then initializes it
 * with the given context wrapped in an ObjectWrapper. Any throwable from initialization surfaces
 * as an AdShowException that carries the original cause.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class ConsentInitializer implements AdLoadListener {
    public final AdLoadRequest consentStateHolder;

    public ConsentInitializer(AdLoadRequest consentStateHolder) {
        this.consentStateHolder = consentStateHolder;
    }

    @Override
    public final void showAd(boolean enabled, Context context, AdCallback adCallback) throws AdShowException {
        AdLoadRequest consentStateHolder = this.consentStateHolder;

        try {
            ((SettingWrapper)consentStateHolder.adapter).setEnabled(enabled);
            SettingWrapper settingWrapper = (SettingWrapper)consentStateHolder.adapter;
            Objects.requireNonNull(settingWrapper);

            try {
                settingWrapper.setting.initialize(new ObjectWrapper<>(context));
            } catch (Throwable e) {
                throw new WrappedException2(e);
            }

        } catch (WrappedException2 e) {
            throw new AdShowException(e.getCause());
        }

    }
}
