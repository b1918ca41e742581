package app.ads.internal;

import java.util.List;

/**
 * Makes one text track per closed-caption format of a video stream; the video reader hands the
 * caption SEI messages to AdsUtil.consumeSeiMessages with these tracks (ExoPlayer's SeiReader).
 */
public final class SampleSink {
    public final List<MediaFormat> closedCaptionFormats;
    /** The caption tracks, one per format, once init has run. */
    public final TrackSource[] listener;

    public SampleSink(List<MediaFormat> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        // Entries stay null until init fills them in.
        this.listener = new TrackSource[closedCaptionFormats.size()];
    }

    public void init(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        for (int i = 0; i < listener.length; i++) {
            // A new id is made before each track is asked for, so every caption track gets ids of
            // its own.
            idGenerator.generateNewId();
            TrackSource output = extractorOutput.track(idGenerator.getTrackId(), 3);
            // The format is set as soon as the track is made, before any sample is written to it.
            output.onFormat(captionTrackFormat(closedCaptionFormats.get(i), idGenerator.getFormatId()));
            listener[i] = output;
        }
    }

    /** The format of a caption track: the caption format's type, language and data under the track's id. */
    public static MediaFormat captionTrackFormat(MediaFormat captionFormat, String formatId) {
        // Only type, language and frames carry over; everything else keeps the builder's defaults.
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.formatId = formatId;
        builder.mimeType = captionFormat.mimeType;
        builder.language = captionFormat.language;
        builder.frames = captionFormat.frames;
        return new MediaFormat(builder);
    }
}
