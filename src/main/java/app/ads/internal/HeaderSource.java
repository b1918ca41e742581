package app.ads.internal;

import java.util.List;
import java.util.Map;

/**
 * A data source that also reports response headers.
 */
public interface HeaderSource extends StreamDataSource {

  /**
   * Returns the response headers.
   */
  Map<String, List<String>> getHeaders();

}
