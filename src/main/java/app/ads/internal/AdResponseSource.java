/*
 * Contract exposing an ad loader task together with its config store, parser config and URL
 * record.
 */
package app.ads.internal;

public interface AdResponseSource<AdT> {
  AdLoaderTask<AdT> getAdResponse();

  ConfigStore getAdInfo();

  ParserConfig getSignalsProvider();

  UrlRecord getRecord();
}
