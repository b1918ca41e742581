/*
 * List interface extended with node access, appending of ByteString items and a filtered view.
 */
package app.ads.internal;

import java.util.List;

public interface NodeList extends List {

  public List<?> getSubItems();

  public void appendNode(final ByteString item);

  public Object getNodeAt(final int index);

  public NodeList filtered();
}
