/*
 * Starts from SegmentInfo's default instance; the marker argument is never read.
 */
package app.ads.internal;

/** Builder of SegmentInfo messages. */
public final class SegmentInfoBuilder extends BaseBuilder<SegmentInfo, SegmentInfoBuilder> implements ObjectFactory {
    public SegmentInfoBuilder(EmptyPlaceholderTwo marker) {
        super(SegmentInfo.getDefaultInstance());
    }
}
