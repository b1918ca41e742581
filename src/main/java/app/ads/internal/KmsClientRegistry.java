package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static methods for managing KmsClients.
 */
public final class KmsClientRegistry {

  public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<KmsClient>();

  /**
   * @param uri an URI that identifies a KMS
   * @return the first registered KmsClient that supports the uri
   * @throws GeneralSecurityException if no such client exists
   */
  public static KmsClient getClient(String uri) {
    // Clients are tried in registration order, and the first that supports the uri wins.
    for (KmsClient client : clients) {
      if (client.isAvailable(uri)) {
        return client;
      }
    }
    // A checked GeneralSecurityException is thrown even though the method does not declare it.
    throw sneakyThrow(new GeneralSecurityException("No KMS client does support: " + uri));
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure lets a checked exception escape without a throws clause.
    throw (T) thrown;
  }
}
