/*
 * Every builder starts from HmacParams' shared default, whose hash type and tag size are both 0.
 */
package app.ads.internal;

/** Builder of {@link HmacParams}. */
public final class HmacParamsBuilder extends BaseBuilder<HmacParams, HmacParamsBuilder> implements ObjectFactory {
    public HmacParamsBuilder() {
        super(HmacParams.getDefaultInstance());
    }
}
