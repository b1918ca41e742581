package app.ads.internal;

import java.nio.charset.Charset;

/** Looks up the UTF-8 charset when the class is initialized. */
public final class Utf8Init {

  /**
   * Constant value 0.
   */
  public static final int DEFAULT_FLAGS = 0;
  static {
    // The return value is discarded; only the lookup's side effect at class initialization
    // remains.
    Charset.forName("UTF-8");
  }

}
