/*
 * Carries the fields of one reward event and turns them into a JavaScript call string whose prefix
 * comes from a flag.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import org.json.JSONException;
import org.json.JSONObject;

public final class RewardEvent {
  public final String eventCategory;
  public String event;
  public Long objectId;
  public Integer errorCode;
  public String rewardType;
  public Integer rewardAmount;

  public RewardEvent(String eventCategory) {
    this.eventCategory = eventCategory;
  }

  public static String toJavaScriptCall(RewardEvent event) {
    String jsPrefix = AdGlobals.instance.flags.get(AdConfig4.jsPrefixFlag);

    JSONObject json = new JSONObject();
    try {
      // putOpt skips null values, so unset fields are left out of the JSON, while eventCategory is
      // written with put.
      json.putOpt("objectId", event.objectId);
      json.put("eventCategory", event.eventCategory);
      json.putOpt("event", event.event);
      json.putOpt("errorCode", event.errorCode);
      json.putOpt("rewardType", event.rewardType);
      json.putOpt("rewardAmount", event.rewardAmount);
    } catch (JSONException e) {
      AdsUtil.logWarning("Could not convert parameters to JSON.");
    }

    return jsPrefix + "" + json + ");";
  }
}
