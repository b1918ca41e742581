package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyTemplateParser {
    public final int keySize;
    public final String typeUrl;
    public int aesKeySize = 0;
    public KeyProto aesCtrFormat = null;
    public SettingsMessage3 aesGcmFormat = null;
    public HmacKeyFormat hmacFormat = null;

    public KeyTemplateParser(TemplateMessage keyTemplate) throws GeneralSecurityException {
        String str;
        this.typeUrl = keyTemplate.getText();
        if (this.typeUrl.equals(KeyTypes.AES_GCM_TYPE_URL)) {
            try {
                AesGcmKeyFormat parseFrom = AesGcmKeyFormat.parseFrom(keyTemplate.getMode(), ProtoExtensionRegistry.getLiteInstance());
                this.aesGcmFormat = (SettingsMessage3) KeyUtil.parseKeyFormat(keyTemplate);
                this.keySize = parseFrom.getKeySize();
                return;
            } catch (InvalidProtocolException e) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e);
            }
        } else if (this.typeUrl.equals(KeyTypes.AES_CTR_HMAC_TYPE_URL)) {
            try {
                ConfigMessage5 parseFrom = ConfigMessage5.parseFrom(keyTemplate.getMode(), ProtoExtensionRegistry.getLiteInstance());
                this.aesCtrFormat = (KeyProto) KeyUtil.parseKeyFormat(keyTemplate);
                this.aesKeySize = parseFrom.getSignals().getSettings();
                this.keySize = parseFrom.getSettings().getSettings() + this.aesKeySize;
            } catch (InvalidProtocolException e2) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e2);
            }
        } else if (this.typeUrl.equals(DemKeyTypes.TYPE_URL)) {
            try {
                ProtoConfig parseFrom2 = ProtoConfig.parseFrom(keyTemplate.getMode(), ProtoExtensionRegistry.getLiteInstance());
                this.hmacFormat = (HmacKeyFormat) KeyUtil.parseKeyFormat(keyTemplate);
                this.keySize = parseFrom2.getMaxSize();
            } catch (InvalidProtocolException e3) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e3);
            }
        } else {
            String str2 = this.typeUrl;
            if (str2.length() != 0) {
                str = "unsupported AEAD DEM key type: ".concat(str2);
            } else {
                str = new String("unsupported AEAD DEM key type: ");
            }
            throw new GeneralSecurityException(str);
        }
    }
}
