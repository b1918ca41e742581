/*
 * Turns a JSONObject input into an already-completed future of ParsedConfig. It re-serializes the
 * JSON to text, wraps that in an Android JsonReader, and pairs it with a ParserHolder built from
 * the renderer's scheduler config.
 */
package app.ads.internal;

import android.util.JsonReader;

import java.io.StringReader;

import org.json.JSONObject;

public final class JsonConverter implements AsyncFunction {
   public final AdRenderer factory;

   public JsonConverter(AdRenderer factory) {
      this.factory = factory;
   }

   @Override
   public final ListenableFuture apply(Object input) throws ConversionException {
      AdRenderer renderer = this.factory;
      // The cast throws ClassCastException if the input is not a JSONObject.
      JSONObject json = (JSONObject)input;
      ParserConfig config = renderer.scheduler;
      ParserHolder holder = new ParserHolder(config);
      StringReader reader = new StringReader(json.toString());
      return AdsHelpers.immediateFuture(new ParsedConfig(holder, new JsonReader(reader)));
   }
}
