/*
 * Abstract base joining the stub base with MeasurementService; it passes a null descriptor upward,
 * and flags is a constant zero.
 */
package ads.identifier.service;

public abstract class AbstractMeasurementStub extends BundleServiceStub implements MeasurementService {

	public static final int flags;

	static {
		flags = 0;
	}

	protected AbstractMeasurementStub() {
		super(null);
	}

}
