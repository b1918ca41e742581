/*
 * Every builder starts from HintValue's shared default instance, which is registered when that
 * class loads.
 */
package app.ads.internal;

/** Builder of HintValue messages. */
public final class HintValueBuilder extends BaseBuilder<HintValue, HintValueBuilder> implements ObjectFactory {
    public HintValueBuilder() {
        super(HintValue.getDefaultInstance());
    }
}
