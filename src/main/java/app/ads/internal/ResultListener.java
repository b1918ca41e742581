/*
 * Callback that receives a ParamSource either to handle or to describe.
 */
package app.ads.internal;

public interface ResultListener {
    void handle(ParamSource paramSource);

    @Deprecated
    String describe(ParamSource paramSource);
}
