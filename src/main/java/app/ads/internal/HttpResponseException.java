/*
 * Reports an HTTP failure whose message carries only the response code; the message, headers and
 * body arguments are not kept.
 */
package app.ads.internal;

import app.text.StringUtils;

import java.util.List;
import java.util.Map;

public final class HttpResponseException extends TransferException
{
  public HttpResponseException(int responseCode, String message,
    Map<String, List<String>> headers, DataRequest xmlPullParser,
    byte[] data)
  {
    super(StringUtils.buildWithCapSingleInt(26,
      "Response code: ", responseCode), xmlPullParser);
  }
}
