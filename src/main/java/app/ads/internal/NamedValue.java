package app.ads.internal;

/**
 * Base for values identified by a name, which {@link #toString()} returns.
 */
public abstract class NamedValue implements InfoEntry {
  public final String name;

  public NamedValue(String name) {
    this.name = name;
  }

  /**
   * Does nothing, so subclasses attach no metadata unless they override it.
   */
  @Override
  public void attach(MetadataHolder metadata) {
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public String toString() {
    return name;
  }
}
