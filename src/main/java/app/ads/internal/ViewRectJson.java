package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON of a view's rect on screen: x, y, width, height. */
public final class ViewRectJson {
    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            // put() with an int and a non-null key does not throw. The catch only turns the
            // checked exception into an unchecked one.
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
