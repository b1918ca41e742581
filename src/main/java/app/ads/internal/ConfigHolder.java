package app.ads.internal;

import java.util.List;

/**
 * A server transaction (the request, the ad server's answer and its handling), or a holder of a
 * single config delegate.
 */
public final class ConfigHolder implements AdLoadResult {
  public final ConfigDelegate delegate;
  /** The request the ad server answered. */
  public final Request request;
  /** The ad server's answer. */
  public final Response response;
  /** How the answer is to be handled. */
  public final Config config;

  public ConfigHolder(ConfigDelegate delegate) {
    this.delegate = delegate;
    this.request = null;
    this.response = null;
    this.config = null;
  }

  /** A server transaction: the request, the ad server's answer and its handling. */
  public ConfigHolder(Request request, Response response, Config config) {
    this.delegate = null;
    this.request = request;
    this.response = response;
    this.config = config;
  }

  /** The request side of a transaction. */
  public static final class Request {
    public final RequestData requestData;
    /** What the app asked for; null when the request carries no parameters. */
    public Params params;

    public Request(RequestData requestData) {
      this.requestData = requestData;
    }
  }

  /**
   * What an ad request asks for: the format, how many ads, its key, the native ad formats it
   * takes (by id) and its native ad options.
   */
  public static final class Params {
    public Format format;
    public int adCount;
    public String key;
    public List<String> allowedIds;
    public AdRequestParams extras;
  }

  /** The ad format of a request, by its code (3: rewarded interstitial). */
  public static final class Format {
    public final int code;

    public Format(int code) {
      this.code = code;
    }
  }

  /** The ad request's parameters. */
  public static final class RequestData {
    public final AdLoadParams loadParams;
    /** The requested ad format (its adType; 3 is a rewarded interstitial); null unless set. */
    public RequestFormat format;

    public RequestData(AdLoadParams loadParams) {
      this.loadParams = loadParams;
    }
  }

  /** The ad server's answer: its status body and the ad units it offers. */
  public static final class Response {
    public final Body body;
    public final List<AdUnitInfo> adUnits;

    public Response(Body body, List<AdUnitInfo> adUnits) {
      this.body = body;
      this.adUnits = adUnits;
    }
  }

  /** Status of the answer: its code, the server's error (if any) and the key of its events. */
  public static final class Body {
    public final int code;
    public final ServerError errorSource;
    public final String eventKey;

    public Body(int code, ServerError errorSource, String eventKey) {
      this.code = code;
      this.errorSource = errorSource;
      this.eventKey = eventKey;
    }
  }

  /** How the answer is handled: its parse-error handling. */
  public static final class Config {
    public final ParseErrorHandler errorHandler;

    public Config(ParseErrorHandler errorHandler) {
      this.errorHandler = errorHandler;
    }
  }
}
