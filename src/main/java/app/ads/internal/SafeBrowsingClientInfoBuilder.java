/*
 * Each builder starts from SafeBrowsingClientInfo's shared default instance, which is handed to
 * the base class.
 */
package app.ads.internal;

/** Builder of SafeBrowsingClientInfo messages. */
public final class SafeBrowsingClientInfoBuilder extends BaseBuilder<SafeBrowsingClientInfo, SafeBrowsingClientInfoBuilder> implements ObjectFactory {
    public SafeBrowsingClientInfoBuilder() {
        super(SafeBrowsingClientInfo.getDefaultInstance());
    }
}
