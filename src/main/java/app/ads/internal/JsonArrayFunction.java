/*
 * Turns a JSON array of ads into a future of parsed results using the native ad parser. An empty
 * array fails at once. A request for more than one ad yields one future per requested slot.
 * Otherwise only the first element is parsed, and its result is mapped to a singleton list.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayFunction implements AsyncFunction {
  public final NativeAdJsonParser parser;
  public final ConfigHolder context;
  public final AdUnitInfo parameters;

  public JsonArrayFunction(NativeAdJsonParser parser, ConfigHolder context, AdUnitInfo parameters) {
    this.parser = parser;
    this.context = context;
    this.parameters = parameters;
  }

  @Override
  public final ListenableFuture apply(Object obj) throws JSONException {
    ListenableFuture immediateFuture;
    NativeAdJsonParser parser = this.parser;
    ConfigHolder context = this.context;
    AdUnitInfo parameters = this.parameters;
    JSONArray jsonArray = (JSONArray) obj;
    Objects.requireNonNull(parser);
    // An empty array fails immediately with ServiceException code 3.
    if (jsonArray.length() == 0) {
      immediateFuture = new ImmediateFailedFuture(new ServiceException(3));
    } else if (context.request.params.adCount > 1) {
      int length = jsonArray.length();
      // The load counter is set to the number of ads actually parsed; for example, 5 requested
      // with 3 in the array gives 3.
      parser.loadCounter.setCount(Math.min(length, context.request.params.adCount));
      ArrayList arrayList = new ArrayList(context.request.params.adCount);
      for (int i = 0; i < context.request.params.adCount; i++) {
        if (i < length) {
          arrayList.add(parser.parseAd(context, parameters, jsonArray.getJSONObject(i)));
        } else {
          // Slots past the end of the array get failed futures, so the list always has adCount
          // entries; with 5 requested and 3 supplied, entries 3 and 4 fail.
          arrayList.add(new ImmediateFailedFuture(new ServiceException(3)));
        }
      }
      immediateFuture = AdsHelpers.immediateFuture(arrayList);
    } else {
      // When adCount is 1 or less, any elements after the first are ignored.
      immediateFuture = AdsHelpers.transformAsync(parser.parseAd(context, parameters, jsonArray.getJSONObject(0)), SingletonListMapper.INSTANCE,
              parser.executor);
    }
    return immediateFuture;
  }
}
