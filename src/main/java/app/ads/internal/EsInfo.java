package app.ads.internal;

import java.util.Collections;
import java.util.List;

/**
 * What a program map says about one elementary stream (ExoPlayer's EsInfo): its stream type
 * (resolved through its descriptors), info = its ISO 639 language (or null), its DVB subtitle
 * entries and its raw descriptor bytes.
 */
public final class EsInfo {
    public final int streamType;
    public final String info;
    public final List<SubtitleDescriptor> descriptors;
    public final byte[] descriptorBytes;

    public EsInfo(int streamType, String language, List<SubtitleDescriptor> descriptors, byte[] descriptorBytes) {
        this.streamType = streamType;
        this.info = language;
        // A null list becomes an empty one; a given list is wrapped read-only but not copied, so
        // the caller's later changes still show.
        this.descriptors = descriptors == null ? Collections.<SubtitleDescriptor>emptyList() : Collections.unmodifiableList(descriptors);
        this.descriptorBytes = descriptorBytes;
    }
}
