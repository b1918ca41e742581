/*
 * Each call returns a new writer over a fresh, empty JSON object; the constructor argument is not
 * stored.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonObjectCallable implements Callable
{
	public JsonObjectCallable(Object jsonSourceProvider)
	{
	}

	@Override
	public final Object call()
	{
		return new AppIndexingJsonWriter(new JSONObject());
	}
}
