/*
 * Key manager for one private key type. It reports version 4, parses stored bytes into
 * PrivacyMessage keys, and supplies a factory that builds keys from a ConfigMessage2 format.
 * Validation rejects a key with an empty status value, then checks its flags and the parameters
 * held in its consent field. The static helper assembles a nested format from the inside out: KEM
 * settings with the default curve, the default hash and the given salt, plus a DEM template copied
 * from the supplied entry. Both go into a SignalMessage with the signature hash type, which
 * becomes the format's config.
 */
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
  public int getVersion() {
    return 4;
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
  }

  @Override
  public MessageLite parseKey(ByteString byteString) {
    return PrivacyMessage.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
  }

  @Override
  public KeyTypeManager<ConfigMessage2, PrivacyMessage>
      keyFactory() {
    return new EciesKeyFactory(this, ConfigMessage2.class);
  }

  @Override
  public void validateKey(MessageLite key) throws GeneralSecurityException {
    PrivacyMessage keyData = (PrivacyMessage) key;
    // A key whose status value has zero bytes fails before any other check, with the message
    // shown.
    if (keyData.getStatusValue().size() == 0) {
      throw new GeneralSecurityException("invalid ECIES private key");
    }
    // Validate version
    Validators.validateVersion(keyData.getFlags(), 0);
    // Parameters are checked last, so a key with bad flags fails before its parameters are
    // examined.
    AdsUtil.validateEciesParams(keyData.getConsent().getParams());
  }

  /** Builds a key template from the given DEM template and salt bytes. */
  public static KeyFormatEntry createKeyTemplate(
      int curveType,
      int hashType,
      int signatureHashType,
      KeyTemplateEntry demTemplate,
      byte[] publicKeyPointFormat,
      int publicKeyPointFormat2) {
    BaseBuilder builder = ConfigMessage2.newBuilder();

    BaseBuilder kemParamsBuilder = ClientConfig2.newBuilder();
    // Before each setter call in this method, a builder that has already produced a message is
    // copied and its built flag cleared.
    if (kemParamsBuilder.isBuilt) {
      kemParamsBuilder.copyOnWrite();
      kemParamsBuilder.isBuilt = false;
    }
    ClientConfig2.setDefaultCurve((ClientConfig2) kemParamsBuilder.instance);
    if (kemParamsBuilder.isBuilt) {
      kemParamsBuilder.copyOnWrite();
      kemParamsBuilder.isBuilt = false;
    }
    ClientConfig2.setDefaultHash((ClientConfig2) kemParamsBuilder.instance);
    // The salt is a copy of the whole publicKeyPointFormat array.
    ByteString heapkdfHkdfSalt = ByteString.copyFrom(
            publicKeyPointFormat,
            0,
            publicKeyPointFormat.length);
    if (kemParamsBuilder.isBuilt) {
      kemParamsBuilder.copyOnWrite();
      kemParamsBuilder.isBuilt = false;
    }
    ClientConfig2.setSalt((ClientConfig2) kemParamsBuilder.instance, heapkdfHkdfSalt);
    ClientConfig2 kemParams = (ClientConfig2) kemParamsBuilder.build();

    BaseBuilder aheadDemBuilder = TextMessage.newBuilder();
    // The DEM entry's type URL becomes the TextMessage text, and a copy of its value bytes becomes
    // its mode.
    String aheadDemTypeUrl = demTemplate.typeUrl;
    if (aheadDemBuilder.isBuilt) {
      aheadDemBuilder.copyOnWrite();
      aheadDemBuilder.isBuilt = false;
    }
    TextMessage.setText((TextMessage) aheadDemBuilder.instance, aheadDemTypeUrl);
    ByteString aheadDemvalue = ByteString.copyFrom(demTemplate.value);
    if (aheadDemBuilder.isBuilt) {
      aheadDemBuilder.copyOnWrite();
      aheadDemBuilder.isBuilt = false;
    }
    TextMessage.setMode((TextMessage) aheadDemBuilder.instance, aheadDemvalue);
    int outputPrefixType;
    // The entry's prefix type is shifted down by 2 and mapped back one to one, so inputs 3, 4, 5
    // and 6 give 3, 4, 5 and 6. For example, 4 selects case 2 and yields 4. Any input below 3 or
    // above 6 throws IllegalArgumentException.
    switch (demTemplate.outputPrefixType - 2) {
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
    TextMessage.setNumber((TextMessage) aheadDemBuilder.instance, outputPrefixType);
    TextMessage aheadDem = (TextMessage) aheadDemBuilder.build();

    // DeviceCapabilities carries only the DEM template.
    BaseBuilder demParamsBuilder = DeviceCapabilities.newBuilder();
    if (demParamsBuilder.isBuilt) {
      demParamsBuilder.copyOnWrite();
      demParamsBuilder.isBuilt = false;
    }
    DeviceCapabilities.setDemTemplate((DeviceCapabilities) demParamsBuilder.instance, aheadDem);
    DeviceCapabilities demParams = (DeviceCapabilities) demParamsBuilder.build();

    // The outer params combine the KEM settings and the DEM wrapper, with signatureHashType stored
    // as its number.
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
    // The finished format is paired with publicKeyPointFormat2 as given.
    return new KeyFormatEntry(format, publicKeyPointFormat2);
  }
}
