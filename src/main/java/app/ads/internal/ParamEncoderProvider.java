/*
 * Returns a new ParamEncoder on every get call.
 */
package app.ads.internal;

public final class ParamEncoderProvider implements AdProvider {
    @Override
    public final Object get() {
    	return new ParamEncoder();
    }
}
