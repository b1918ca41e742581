package app.ads.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates new ChaCha20-Poly1305 keys from a key format.
 */
public final class ChaCha20Poly1305KeyManager extends KeyFormatFactory {

	public ChaCha20Poly1305KeyManager(ChaCha20Poly1305KeyManager2 keyManager, Class cls) {
		super(cls);
	}

	@Override
	public final void validateKey(ProtoMessage message) {
		ChaCha20Poly1305Key format = ((ChaCha20Poly1305Key) message);
	}

	@Override
	public final Object createKey(ProtoMessage message) {
		ChaCha20Poly1305Key format = ((ChaCha20Poly1305Key) message);
		BaseBuilder builder = DisplayConfig.newBuilder();
		// A built builder must be made mutable again before it is changed; done before each edit.
		if (builder.built) {
			builder.makeMutable();
			builder.built = false;
		}
		DisplayConfig.clearRevision((DisplayConfig) builder.instance);
		// The key is 32 random bytes.
		byte[] bytes = RandomBytes.generate(32);
		ByteSequence keyValue =
				ByteSequence.copyOf(bytes, 0, bytes.length);
		if (builder.built) {
			builder.makeMutable();
			builder.built = false;
		}
		DisplayConfig.setPayload((DisplayConfig) builder.instance, keyValue);
		return ((DisplayConfig) builder.build());
	}

	@Override
	public final ProtoMessage parseKeyFormat(ByteSequence data) {
		return ChaCha20Poly1305Key.parseFrom(data, ProtoExtensions.getLiteInstance());
	}

	@Override
	public final Map<String, KeyFormat<ChaCha20Poly1305Key>> getKeyFormats() {
		HashMap m = new HashMap<>();
		m.put("CHACHA20_POLY1305",
				new KeyFormat<>(ChaCha20Poly1305Key.createFormat(), 1));
		m.put("CHACHA20_POLY1305_RAW",
				new KeyFormat<>(ChaCha20Poly1305Key.createFormat(), 3));
		return Collections.unmodifiableMap(m);
	}
}
