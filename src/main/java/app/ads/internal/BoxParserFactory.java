/*
 * Shared factory mapping a box type to a parser object; userType and parent are ignored.
 */
package app.ads.internal;

public final class BoxParserFactory extends AbstractTransportFactory {

  public static final BoxParserFactory instance = new BoxParserFactory();

  @Override
  public MessageTransport createBox(final String type, byte[] userType, final String parent) {
    if ("moov".equals(type)) {
      return new MovieBox();
    } else if ("mvhd".equals(type)) {
      return new MediaHeaderBox();
    }else {
      return new GenericBox(type);
    }
  }
}
