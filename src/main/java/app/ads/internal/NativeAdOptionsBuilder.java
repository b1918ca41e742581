/*
 * Builder for NativeAdOptions. Both constructors, with or without the marker argument, start from
 * the NativeAdOptions default instance.
 */
package app.ads.internal;

public final class NativeAdOptionsBuilder 
    extends BaseBuilder<NativeAdOptions, NativeAdOptionsBuilder> 
    implements ObjectFactory
    {
	


	public NativeAdOptionsBuilder() {
	    super(NativeAdOptions.getDefaultInstance());
	  }

	public NativeAdOptionsBuilder(EmptyPlaceholderTwo marker) {
	    super(NativeAdOptions.getDefaultInstance());
	  }
	

}
