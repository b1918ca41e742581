/*
 * Read-only list view that maps each Integer id in the source to an ad format type, with unknown
 * ids becoming the unspecified type. The mapper argument is not stored, and the lookup repeats on
 * every get.
 */
package app.ads.internal;

import java.util.AbstractList;
import java.util.List;

public final class MappedList<F, T> extends AbstractList<T> {
  public final List<F> source;

  public MappedList(List<F> source, Converter<F, T> mapper) {
    this.source = source;
  }

  @Override
  public final T get(int index) {
    // Source elements must be Integers, or the cast throws ClassCastException.
    AdFormatType adFormatType = AdFormatType.fromId((Integer) this.source.get(index));
    if (adFormatType == null) {
      return (T) AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED;
    }
    return (T) adFormatType;
  }

  @Override
  public final int size() {
    return this.source.size();
  }
}
