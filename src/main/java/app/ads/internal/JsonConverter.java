package app.ads.internal;

import java.io.StringReader;

import org.json.JSONObject;

public final class JsonConverter implements AsyncFunction {
   public final AdResponseRenderer factory;

   public JsonConverter(AdResponseRenderer factory) {
      this.factory = factory;
   }

   @Override
   public final ListenableFuture apply(Object input) throws ConversionException {
      AdResponseRenderer renderer = this.factory;
      JSONObject json = (JSONObject)input;
      ParserConfig config = renderer.scheduler;
      ParserHolder holder = new ParserHolder(config);
      StringReader reader = new StringReader(json.toString());
      return AdsHelpers.immediateFuture(new ConfigHolder(holder, JsonReader.create(reader)));
   }
}
