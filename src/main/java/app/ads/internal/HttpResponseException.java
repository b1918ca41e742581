package app.ads.internal;

import app.text.StringUtils;

import java.util.List;
import java.util.Map;

public final class HttpResponseException extends RequestException
{
  public HttpResponseException(int responseCode, String message,
    Map<String, List<String>> headers, ResponseParser xmlPullParser,
    byte[] data)
  {
    // Only the response code reaches the message; headers and body are dropped.
    super(StringUtils.buildWithCapacity(26,
      "Response code: ", responseCode), xmlPullParser);
  }
}
