package app.ads.internal;

import java.security.GeneralSecurityException;

import ads.util.AdsUtil;

/**
 * Key manager for {@code EciesAeadHkdfPrivateKey} keys.
 */
public final class EciesAeadHkdfKeyManager
    extends KeyTypeManagerBase {
  public static final byte[] EMPTY_BYTES = new byte[0];

  public EciesAeadHkdfKeyManager() {
    super(PrivacyMessage.class,
        new EcPrivateKeyParser(AdSdkMarker.class));
  }

  @Override
  public int getKeyMaterialType() {
    return 4;
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
  }

  @Override
  public ProtoMessage parseKey(ByteString byteString) {
    return PrivacyMessage.parseFrom(byteString, ExtensionLookup.getDefault());
  }

  @Override
  public KeyFormatFactory<ConfigMessage2, PrivacyMessage>
      keyFactory() {
    return new EciesKeyFactory(this, ConfigMessage2.class);
  }

  @Override
  public void validateKey(ProtoMessage key) throws GeneralSecurityException {
    PrivacyMessage keyData = (PrivacyMessage) key;
    // An empty private key value is rejected before the version and the public key params are
    // checked.
    if (keyData.getKeyValue().size() == 0) {
      throw new GeneralSecurityException("invalid ECIES private key");
    }
    // Validate version
    KeyValidators.validateVersion(keyData.getVersion(), 0);
    AdsUtil.validateParams(keyData.getPublicKey().getParams());
  }

  /** Builds a key template from the given DEM template and salt bytes. */
  public static KeyTemplateSpec createKeyTemplate(
      int curveType,
      int hashType,
      int signatureHashType,
      PrivateKeyParser demTemplate,
      byte[] publicKeyPointFormat,
      int publicKeyPointFormat2) {
    BaseBuilder builder = ConfigMessage2.newBuilder();

    BaseBuilder kemParamsBuilder = application.newBuilder();
    // Every setter below first copies a builder that has already been built, so messages that were
    // already built stay unchanged.
    if (kemParamsBuilder.isBuilt) {
      kemParamsBuilder.copyOnWrite();
      kemParamsBuilder.isBuilt = false;
    }
    application.setDefaultCurve((application) kemParamsBuilder.instance);
    if (kemParamsBuilder.isBuilt) {
      kemParamsBuilder.copyOnWrite();
      kemParamsBuilder.isBuilt = false;
    }
    application.setDefaultHash((application) kemParamsBuilder.instance);
    // Copies the whole array, from offset 0 to its length.
    ByteString heapkdfHkdfSalt = ByteString.copyFrom(
            publicKeyPointFormat,
            0,
            publicKeyPointFormat.length);
    if (kemParamsBuilder.isBuilt) {
      kemParamsBuilder.copyOnWrite();
      kemParamsBuilder.isBuilt = false;
    }
    application.setSalt((application) kemParamsBuilder.instance, heapkdfHkdfSalt);
    application kemParams = (application) kemParamsBuilder.build();

    BaseBuilder aheadDemBuilder = TextMessage.newBuilder();
    String aheadDemTypeUrl = demTemplate.template.getTypeUrl();
    if (aheadDemBuilder.isBuilt) {
      aheadDemBuilder.copyOnWrite();
      aheadDemBuilder.isBuilt = false;
    }
    TextMessage.setText((TextMessage) aheadDemBuilder.instance, aheadDemTypeUrl);
    // The DEM template's value bytes are copied into the new message.
    ByteString aheadDemvalue = ByteString.copyFrom(demTemplate.template.getValue().toByteArray());
    if (aheadDemBuilder.isBuilt) {
      aheadDemBuilder.copyOnWrite();
      aheadDemBuilder.isBuilt = false;
    }
    TextMessage.setMode((TextMessage) aheadDemBuilder.instance, aheadDemvalue);
    int outputPrefixType;
    // Maps the template's output prefix value to the stored type: values 3 to 6 become 3 to 6, and
    // any other value throws. For example, 4 gives case 2, which stores 4.
    switch (demTemplate.template.getOutputPrefixValue() - 2) {
      case 1:
        outputPrefixType = 3;
        break;
      case 2:
        outputPrefixType = 4;
        break;
      case 3:
        outputPrefixType = 5;
        break;
      case 4:
        outputPrefixType = 6;
        break;
      default:
        throw new IllegalArgumentException("Unknown output prefix type");
    }
    if (aheadDemBuilder.isBuilt) {
      aheadDemBuilder.copyOnWrite();
      aheadDemBuilder.isBuilt = false;
    }
    TextMessage.setOutputPrefixType((TextMessage) aheadDemBuilder.instance, outputPrefixType);
    TextMessage aheadDem = (TextMessage) aheadDemBuilder.build();

    BaseBuilder demParamsBuilder = DeviceCapabilities.newBuilder();
    if (demParamsBuilder.isBuilt) {
      demParamsBuilder.copyOnWrite();
      demParamsBuilder.isBuilt = false;
    }
    // The finished DEM message is nested inside the device params, and those sit with the KEM
    // params inside SignalMessage.
    DeviceCapabilities.setDemTemplate((DeviceCapabilities) demParamsBuilder.instance, aheadDem);
    DeviceCapabilities demParams = (DeviceCapabilities) demParamsBuilder.build();

    BaseBuilder paramsBuilder = SignalMessage.newBuilder();
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    SignalMessage.setConfig((SignalMessage) paramsBuilder.instance, kemParams);
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    SignalMessage.setDevice((SignalMessage) paramsBuilder.instance, demParams);
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    SignalMessage.setNumber((SignalMessage) paramsBuilder.instance, signatureHashType);
    SignalMessage params = (SignalMessage) paramsBuilder.build();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConfigMessage2.setConfig((ConfigMessage2) builder.instance, params);
    ConfigMessage2 format = (ConfigMessage2) builder.build();
    return new KeyTemplateSpec(format, publicKeyPointFormat2);
  }
}
