package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class ConsentInitializer implements AdLoadListener {
    public final ConsentStateHolder consentStateHolder;

    public ConsentInitializer(ConsentStateHolder consentStateHolder) {
        this.consentStateHolder = consentStateHolder;
    }

    @Override
    public final void initialize(boolean enabled, Context context, AdCallback adCallback) throws AdShowException {
        ConsentStateHolder consentStateHolder = this.consentStateHolder;

        try {
            ((SettingWrapper)consentStateHolder.setting).setEnabled(enabled);
            SettingWrapper settingWrapper = (SettingWrapper)consentStateHolder.setting;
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
