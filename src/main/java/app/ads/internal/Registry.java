package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

/**
 * Process-wide registry of key managers (by key type URL), of primitive wrappers (by primitive
 * class) and of named key templates; keysets are turned into primitives through it.
 */
public final class Registry {
    public static final Logger logger = Logger.getLogger(Registry.class.getName());
    /**
     * Keyed by type URL. A type's container is put once and never replaced.
     */
    public static final ConcurrentMap<String, KeyManagerContainer> keyManagerMap = new ConcurrentHashMap<>();
    /**
     * Kept apart from the container so re-registering can change it without swapping the manager.
     */
    public static final ConcurrentMap<String, Boolean> newKeyAllowedMap = new ConcurrentHashMap<>();
    public static final ConcurrentMap<String, KeyTemplateEntry> keyTemplateMap = new ConcurrentHashMap<>();
    /**
     * Keyed by the primitive class each wrapper produces.
     */
    public static final ConcurrentMap<Class<?>, ParcelConverter<?, ?>> primitiveWrapperMap = new ConcurrentHashMap<>();
    /**
     * Names are lower-cased with Locale.US, so lookup ignores case the same way under any default
     * locale.
     */
    public static final ConcurrentMap<String, KeyCatalogue<?>> catalogueMap = new ConcurrentHashMap<>();

    private Registry() {
    }

    /** Holds one registered key manager. */
    public static final class KeyManagerContainer {
        public final KeyManager<?> keyManager;

        public KeyManagerContainer(KeyManager<?> keyManager) {
            this.keyManager = keyManager;
        }

        public KeyManager<?> getUntypedKeyManager() {
            return keyManager;
        }

        @SuppressWarnings("unchecked")
        public <P> KeyManager<P> getKeyManager(Class<P> primitiveClass) throws GeneralSecurityException {
            // The classes must match exactly; a supertype or subtype of the manager's primitive
            // class is refused.
            if (!keyManager.getPrimitiveClass().equals(primitiveClass)) {
                throw new GeneralSecurityException("Primitive type " + primitiveClass.getName()
                        + " not supported by key manager of type " + keyManager.getClass() + ", which only supports: "
                        + keyManager.getPrimitiveClass());
            }
            // This unchecked cast holds because of the class check above.
            return (KeyManager<P>) keyManager;
        }
    }

    /**
     * Registers a manager for its key type. A type has one manager class for good; registering the
     * same class again only updates whether new keys may be made.
     */
    public static synchronized void registerKeyManager(KeyManager<?> manager, boolean newKeyAllowed) throws GeneralSecurityException {
        if (manager == null) {
            throw new IllegalArgumentException("key manager must be non-null.");
        }
        String typeUrl = manager.getKeyType();
        KeyManagerContainer existing = keyManagerMap.get(typeUrl);
        // The same manager class may register again. A different class for the same type throws.
        if (existing != null && !existing.keyManager.getClass().equals(manager.getClass())) {
            logger.warning("Attempted overwrite of a registered key manager for key type " + typeUrl);
            throw new GeneralSecurityException(String.format("typeUrl (%s) is already registered with %s, cannot be re-registered with %s",
                    typeUrl, existing.keyManager.getClass().getName(), manager.getClass().getName()));
        }
        // An existing container is kept, not swapped for the new instance.
        if (existing == null) {
            keyManagerMap.put(typeUrl, new KeyManagerContainer(manager));
        }
        // Always written, so the last registration decides whether new keys may be made.
        newKeyAllowedMap.put(typeUrl, Boolean.valueOf(newKeyAllowed));
    }

    /** Registers a key type manager for its key type, as a manager of its first primitive class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static synchronized void registerKeyManager(KeyManagerBase<?> manager, boolean newKeyAllowed) throws GeneralSecurityException {
        if (manager == null) {
            throw new IllegalArgumentException("key manager must be non-null.");
        }
        // Wrapped in KeyManagerImpl, which is the only kind of manager newKey accepts.
        registerKeyManager(new KeyManagerImpl(manager, manager.primitiveClass), newKeyAllowed);
    }

    /**
     * Registers the private key manager of an asymmetric key type and the manager of its public
     * keys; new keys may be made only of the private type.
     */
    public static synchronized void registerKeyManagerPair(KeyManagerBase<?> privateManager, KeyManagerBase<?> publicManager, boolean newKeyAllowed) throws GeneralSecurityException {
        if (privateManager == null || publicManager == null) {
            throw new IllegalArgumentException("key managers must be non-null.");
        }
        registerKeyManager(privateManager, newKeyAllowed);
        // The public type is always registered with false, whatever the private type was given.
        registerKeyManager(publicManager, false);
    }

    /** Registers the wrapper for its primitive class; another wrapper class for the same primitive is refused. */
    public static synchronized void registerPrimitiveWrapper(ParcelConverter<?, ?> wrapper) throws GeneralSecurityException {
        if (wrapper == null) {
            throw new IllegalArgumentException("wrapper must be non-null");
        }
        Class<?> primitiveClass = wrapper.getPayloadClass();
        ParcelConverter<?, ?> existing = primitiveWrapperMap.get(primitiveClass);
        // Same rule as key managers, except that a same-class wrapper replaces the stored
        // instance.
        if (existing != null && !existing.getClass().equals(wrapper.getClass())) {
            logger.warning("Attempted overwrite of a registered PrimitiveWrapper for type " + primitiveClass);
            throw new GeneralSecurityException(String.format("PrimitiveWrapper for primitive (%s) is already registered to be %s, cannot be re-registered with %s",
                    primitiveClass.getName(), existing.getClass().getName(), wrapper.getClass().getName()));
        }
        primitiveWrapperMap.put(primitiveClass, wrapper);
    }

    /** Adds a catalogue under its name; a name keeps its first catalogue class. */
    public static synchronized void addCatalogue(String catalogueName, KeyCatalogue<?> catalogue) throws GeneralSecurityException {
        if (catalogueName == null) {
            throw new IllegalArgumentException("catalogueName must be non-null.");
        }
        if (catalogue == null) {
            throw new IllegalArgumentException("catalogue must be non-null.");
        }
        // The name is looked up lower-cased, the same way it is stored.
        KeyCatalogue<?> existing = catalogueMap.get(catalogueName.toLowerCase(Locale.US));
        if (existing != null && !catalogue.getClass().equals(existing.getClass())) {
            logger.warning("Attempted overwrite of a catalogueName catalogue for name " + catalogueName);
            throw new GeneralSecurityException("catalogue for name " + catalogueName + " has been already registered");
        }
        // A same-class catalogue replaces the stored instance.
        catalogueMap.put(catalogueName.toLowerCase(Locale.US), catalogue);
    }

    /** The catalogue added under catalogueName (names compare without case). */
    public static KeyCatalogue<?> getCatalogue(String catalogueName) throws GeneralSecurityException {
        if (catalogueName == null) {
            throw new IllegalArgumentException("catalogueName must be non-null.");
        }
        KeyCatalogue<?> catalogue = catalogueMap.get(catalogueName.toLowerCase(Locale.US));
        if (catalogue != null) {
            return catalogue;
        }
        throw new GeneralSecurityException("no catalogue found for " + catalogueName + ". ");
    }

    /**
     * Throws rather than returning null when the type is not registered.
     */
    public static synchronized KeyManagerContainer getKeyManagerContainer(String typeUrl) throws GeneralSecurityException {
        KeyManagerContainer container = keyManagerMap.get(typeUrl);
        if (container == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl
                    + ".  Check the configuration of the registry.");
        }
        return container;
    }

    /** The primitive of class P for a serialized key of type typeUrl. */
    /** A new key of the template's type, made by its key manager from the template's serialized key format. */
    public static synchronized MessageLite newKey(TextMessage keyTemplate) throws GeneralSecurityException {
        KeyManager<?> keyManager = getKeyManagerContainer(keyTemplate.getText()).getUntypedKeyManager();
        Boolean allowed = newKeyAllowedMap.get(keyTemplate.getText());
        // A missing entry counts as not allowed.
        if (allowed == null || !allowed.booleanValue()) {
            throw new GeneralSecurityException("newKey-operation not permitted for key type " + keyTemplate.getText());
        }
        // Only managers registered through the KeyManagerBase overload can make keys.
        if (!(keyManager instanceof KeyManagerImpl)) {
            throw new GeneralSecurityException("key type " + keyTemplate.getText() + " cannot make new keys");
        }
        return ((KeyManagerImpl<?, ?>) keyManager).newKey(keyTemplate.getMode());
    }

    /**
     * Throws if the type is not registered or its manager makes another primitive class.
     */
    public static <P> P getPrimitive(String typeUrl, ByteString serializedKey, Class<P> primitiveClass) throws GeneralSecurityException {
        return getKeyManagerContainer(typeUrl).getKeyManager(primitiveClass).getPrimitive(serializedKey);
    }
}
