/*
 * Immutable error record holding a code, message, domain and optional nested cause, convertible to
 * a parcel or JSON. toAdErrorParcel carries the cause only one level deep, while toJson recurses
 * through the whole cause chain; toString pretty-prints that JSON.
 */
package app.ads2;

import androidx.annotation.RecentlyNonNull;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.internal.AdResponseParcel;

public class AdError {
   public final int code;
   public final String domain;
   public final AdError cause;
   public final String message;

   public AdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain) {
      this.code = code;
      this.message = message;
      this.domain = domain;
      this.cause = null;
   }

   public AdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, AdError cause) {
      this.code = code;
      this.message = message;
      this.domain = domain;
      this.cause = cause;
   }

   public final AdResponseParcel toAdErrorParcel() {
      AdResponseParcel causeParcel;
      if (this.cause == null) {
         causeParcel = null;
      } else {
         // The cause parcel gets a null fourth argument, so a cause's own cause is not carried
         // into the parcel.
         causeParcel = new AdResponseParcel(this.cause.code, this.cause.message, this.cause.domain, null, null);
      }

      int errorCode = this.code;
      String errorMessage = this.message;
      String errorDomain = this.domain;
      return new AdResponseParcel(errorCode, errorMessage, errorDomain, causeParcel, null);
   }

   @RecentlyNonNull
   public JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      json.put("Code", this.code);
      json.put("Message", this.message);
      json.put("Domain", this.domain);
      if (this.cause == null) {
         // A missing cause is written as the text "null", not as JSON null.
         json.put("Cause", "null");
      } else {
         json.put("Cause", this.cause.toJson());
      }

      return json;
   }

   @Override
   @RecentlyNonNull
   public String toString() {
      String result;
      try {
         // Uses an indent of 2 spaces; a JSONException from building or printing yields the fixed
         // fallback text instead of propagating.
         result = this.toJson().toString(2);
         return result;
      } catch (JSONException e) {
         result = "Error forming toString output.";
         return result;
      }
   }
}
