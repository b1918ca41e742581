/*
 * Turns one input into an output, and the conversion may throw JSON, wrapped or service
 * exceptions.
 */
package app.ads.internal;

import org.json.JSONException;

public interface Converter<I, O> {
    O convert(I input) throws JSONException, WrappedException2, ServiceException;
}
