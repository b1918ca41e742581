/*
 * Key type manager for ChaCha20-Poly1305 keys. It creates new keys holding 32 random bytes, parses
 * key formats from bytes, and publishes two named key format templates.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChaCha20Poly1305KeyManager extends KeyTypeManager {

	public ChaCha20Poly1305KeyManager(ChaCha20Poly1305KeyManager2 keyManager, Class cls) {
		super(cls);
	}

	@Override
	public final void validateKeyFormat(MessageLite message) {
		ChaCha20Poly1305KeyFormat format = ((ChaCha20Poly1305KeyFormat) message);
	}

	@Override
	public final Object createKey(MessageLite message) {
		ChaCha20Poly1305KeyFormat format = ((ChaCha20Poly1305KeyFormat) message);
		BaseBuilder builder = DisplayConfig.newBuilder();
		// The builder must be copied before each mutation once it has been built. The check is
		// repeated before the payload is set because either step may leave it built.
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		DisplayConfig.clearRevision((DisplayConfig) builder.instance);
		byte[] bytes = RandomBytes.randomBytes(32);
		ByteString keyValue =
				ByteString.copyFrom(bytes, 0, bytes.length);
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		DisplayConfig.setPayload((DisplayConfig) builder.instance, keyValue);
		return ((DisplayConfig) builder.build());
	}

	@Override
	public final MessageLite parseKeyFormat(ByteString data) {
		return ChaCha20Poly1305KeyFormat.parseFrom(data, ExtensionRegistry.getLiteInstance());
	}

	@Override
	public final Map<String, KeyFormatEntry<ChaCha20Poly1305KeyFormat>> getKeyFormats() {
		HashMap m = new HashMap<>();
		// Both templates share the default format and differ only in the number passed with each
		// entry. The returned map cannot be modified.
		m.put("CHACHA20_POLY1305",
				new KeyFormatEntry<>(ChaCha20Poly1305KeyFormat.getDefaultInstance(), 1));
		m.put("CHACHA20_POLY1305_RAW",
				new KeyFormatEntry<>(ChaCha20Poly1305KeyFormat.getDefaultInstance(), 3));
		return Collections.unmodifiableMap(m);
	}
}
