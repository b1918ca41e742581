/*
 * Holds an immutable description of one media format, built either from a MediaFormatBuilder or
 * read back from a Parcel and written out by writeToParcel. The builder constructor replaces some
 * -1 values with defaults and derives codecLevel and clazz. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Equality compares the fields one by one plus the
 * frame contents, and hashCode caches its result in hashCache so that later calls and equals can
 * reuse it.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Represents a media format.
 */
public final class MediaFormat
    implements Parcelable
{

  /**
   * Creates a new MediaFormat instance.
   */
  public MediaFormat(MediaFormatBuilder builder) {
    	this.formatId = builder.formatId;
    	this.formatType = builder.formatType;
	    this.formatKey = ObjectUtils.emptyToNull(builder.formatKey);
	    this.width = builder.width;
	    this.height = builder.height;
	    this.frameRate = builder.frameRate;
	    this.rotation = builder.rotation;
	    // codecLevel falls back to frameRate only when rotation is -1: rotation -1 with frameRate
	    // 30 gives 30, while rotation 90 gives 90.
	    this.codecLevel = this.rotation == -1 ? this.frameRate : this.rotation;
	    this.mimeType = builder.mimeType;
	    this.drmInfo = builder.drmInfo;
	    this.language = builder.language;
	    this.label = builder.label;
	    this.channels = builder.channels;
	    // A null builder list becomes an empty list, so sameFrames and writeToParcel can call
	    // frames.size() without a null check.
	    this.frames = builder.frames != null ? builder.frames : Collections.emptyList();
	    this.metadata = builder.metadata;
	    this.duration = builder.duration;
	    this.timeOffset = builder.timeOffset;
	    this.sampleRate = builder.sampleRate;
	    this.pixelRatio = builder.pixelRatio;
	    // Only -1 becomes 0; any other value, including other negatives, is kept as given.
	    this.pixelAspect = builder.pixelAspect == -1 ? 0 : builder.pixelAspect;
	    // A volume of exactly -1.0f becomes 1.0f; the test is an exact float comparison.
	    this.volume = builder.volume == -1.0f ? 1.0f : builder.volume;
	    this.initData = builder.initData;
	    this.colorInfo = builder.colorInfo;
	    this.cryptoInfo = builder.cryptoInfo;
	    this.stereoMode = builder.stereoMode;
	    this.tileWidth = builder.tileWidth;
	    this.tileHeight = builder.tileHeight;
	    // Bitrates of -1 are stored as 0, so a format built with -1 equals and hashes like one
	    // built with 0.
	    this.peakBitrate = builder.peakBitrate == -1 ? 0 : builder.peakBitrate;
	    this.averageBitrate = builder.averageBitrate == -1 ? 0 : builder.averageBitrate;
	    this.encoderDelay = builder.encoderDelay;
	    this.subsampleOffsetUs = builder.subsampleOffsetUs;
	    // clazz defaults to DefaultMediaClass only when the builder gives none and metadata is
	    // present; with no metadata, a null builder clazz stays null.
	    this.clazz = (builder.clazz == null && this.metadata != null)
	        ? DefaultMediaClass.class : builder.clazz;
  }

  public final String formatId;
  
  public final String formatType;

  public final String formatKey;

  public final int width;

  public final int height;

  public final int frameRate;

  public final int rotation;

  public final int codecLevel;

  public final String mimeType;

  public final ResponseInfoList drmInfo;

  public final String language;

  public final int stereoMode;
  
  public final String label;

  public final int channels;

  public final List<byte[]> frames;

  public final DrmInitData metadata;

  public final long duration;

  public final int timeOffset;

  public final int sampleRate;

  public final float pixelRatio;

  public final int pixelAspect;

  public final float volume;

  public final int colorInfo;

  public final int tileWidth;

  public final int tileHeight;

  public final int encoderDelay;

  public final int peakBitrate;

  public final int averageBitrate;

  public final byte[] initData;

  public final CryptoInfo cryptoInfo;

  public final Class clazz;
  /** Added to the timestamps of subsamples; Long.MAX_VALUE: they are relative to their sample. */
  public final long subsampleOffsetUs;

  /**
   * Filled lazily by hashCode; 0 means not yet computed, so a format whose hash really is 0
   * recomputes it on every call.
   */
  public int hashCache;
  

  /**
   * Returns whether the frames of this format and {@code other} hold equal data.
   *
   * @param other A MediaFormat.
   * @return True if both formats have the same number of frames with equal contents, false otherwise.
   */
  public final boolean sameFrames(MediaFormat other) {
	  // Sizes are compared first, then each pair of arrays by content in index order, returning
	  // false at the first difference; two empty lists count as equal.
	  if (this.frames.size() == other.frames.size()) {
		  for (int i = 0; i < this.frames.size(); i++) {
			  if (!Arrays.equals(this.frames.get(i), other.frames.get(i))) {
				  return false;
			  }
		  }
		  return true;
	  } else {
		  return false;
	  }
  }



  // Object overrides.

  @Override
  public final boolean equals(Object obj) {
	  if (this == obj) {
		  return true;
	  }
	  // Requires the exact runtime class, not merely an instance of MediaFormat.
	  if (obj != null && MediaFormat.class == obj.getClass()) {
		  MediaFormat other = (MediaFormat) obj;
		  // Cached hashes serve as a quick reject only when both sides have already computed one;
		  // a mismatch proves inequality, but a match still needs the full comparison.
		  if (this.hashCache != 0 && other.hashCache != 0) {
			  if (this.hashCache != other.hashCache) {
				  return false;
			  }
		  }
		  // Primitive fields are compared first and floats through Float.compare, so NaN equals
		  // NaN and 0.0f differs from -0.0f. Nullable objects come next and frame contents last,
		  // as the costliest check.
		  return this.width == other.width && this.height == other.height
				  && this.frameRate == other.frameRate && this.rotation == other.rotation
				  && this.channels == other.channels && this.duration == other.duration
				  && this.timeOffset == other.timeOffset && this.sampleRate == other.sampleRate
				  && this.pixelAspect == other.pixelAspect && this.colorInfo == other.colorInfo
				  && this.stereoMode == other.stereoMode && this.tileWidth == other.tileWidth
				  && this.tileHeight == other.tileHeight && this.peakBitrate == other.peakBitrate
				  && this.averageBitrate == other.averageBitrate
				  && this.encoderDelay == other.encoderDelay
				  && Float.compare(this.pixelRatio, other.pixelRatio) == 0
				  && Float.compare(this.volume, other.volume) == 0
				  && ObjectUtils.equal(this.clazz, other.clazz)
				  && ObjectUtils.equal(this.formatId, other.formatId)
				  && ObjectUtils.equal(this.formatType, other.formatType)
				  && ObjectUtils.equal(this.mimeType, other.mimeType)
				  && ObjectUtils.equal(this.language, other.language)
				  && ObjectUtils.equal(this.label, other.label)
				  && ObjectUtils.equal(this.formatKey, other.formatKey)
				  && Arrays.equals(this.initData, other.initData)
				  && ObjectUtils.equal(this.drmInfo, other.drmInfo)
				  && ObjectUtils.equal(this.cryptoInfo, other.cryptoInfo)
				  && ObjectUtils.equal(this.metadata, other.metadata)
				  && this.sameFrames(other);
	  } else {
		  return false;
	  }
  }

  /**
   * Combines the fields with the multiply-by-31 scheme, starting from 17 * 31. It leaves out
   * initData, frames, metadata and cryptoInfo, which equals does compare, so formats that are
   * equal still get the same hash.
   */
  @Override
  public final int hashCode() {
	  if (this.hashCache == 0) {
		  int result = 17 * 31;
		  result += this.formatId == null ? 0 : this.formatId.hashCode();
		  result *= 31;
		  result += this.formatType == null ? 0 : this.formatType.hashCode();
		  result = result * 31 + (this.formatKey == null ? 0 : this.formatKey.hashCode());
		  result = result * 31 + this.width;
		  result = result * 31 + this.height;
		  result = result * 31 + this.frameRate;
		  result = result * 31 + this.rotation;
		  result = result * 31 + (this.mimeType == null ? 0 : this.mimeType.hashCode());
		  result = result * 31 + (this.drmInfo == null ? 0 : this.drmInfo.hashCode());
		  result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
		  result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
		  result = result * 31 + this.channels;
		  // Only the low 32 bits of duration take part in the hash.
		  result = result * 31 + (int) this.duration;
		  result = result * 31 + this.timeOffset;
		  result = result * 31 + this.sampleRate;
		  result = result * 31 + Float.floatToIntBits(this.pixelRatio);
		  result = result * 31 + this.pixelAspect;
		  result = result * 31 + Float.floatToIntBits(this.volume);
		  result = result * 31 + this.colorInfo;
		  result = result * 31 + this.stereoMode;
		  result = result * 31 + this.tileWidth;
		  result = result * 31 + this.tileHeight;
		  result = result * 31 + this.peakBitrate;
		  result = result * 31 + this.averageBitrate;
		  result = result * 31 + this.encoderDelay;
		  result = result * 31 + (this.clazz == null ? 0 : this.clazz.hashCode());
		  // Every hashed field is final, so the cached value stays valid for the life of the
		  // object.
		  this.hashCache = result;
	  }
	  return this.hashCache;
  }

  /**
   * Prints a subset of the fields for logging; codecLevel appears here in place of frameRate and
   * rotation.
   */
  @Override
  public final String toString() {
	  return "Format(" + this.formatId + ", " + this.formatType + ", " + this.language + ", " + this.label +
			  ", " + this.mimeType + ", " + this.codecLevel + ", " + this.formatKey + ", [" +
			  this.timeOffset + ", " + this.sampleRate + ", " + this.pixelRatio + "], [" + this.stereoMode +
			  ", " + this.tileWidth + "])";
  }


  // Parcelable implementation.

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The field order here is the wire format: the Parcel constructor must read the same fields in
   * the same order, so any change has to be made in both places.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(formatId);
    dest.writeString(formatType);
    dest.writeString(formatKey);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(frameRate);
    dest.writeInt(rotation);
    dest.writeString(mimeType);
    dest.writeParcelable(drmInfo, 0);
    dest.writeString(language);
    dest.writeString(label);
    dest.writeInt(channels);
    // Frames are written as a count followed by each array, and the Parcel constructor reads them
    // back into an ArrayList of that size.
    int frameCount = frames.size();
    dest.writeInt(frameCount);
    for (int i = 0; i < frameCount; i++) {
      dest.writeByteArray(frames.get(i));
    }
    dest.writeParcelable(metadata, 0);
    dest.writeLong(duration);
    dest.writeInt(timeOffset);
    dest.writeInt(sampleRate);
    dest.writeFloat(pixelRatio);
    dest.writeInt(pixelAspect);
    dest.writeFloat(volume);
    dest.writeInt(initData != null ? 1 : 0);  // Flag to denote whether initData is present.
    if (initData != null) {
      dest.writeByteArray(initData);
    }
    dest.writeInt(colorInfo);
    // Only cryptoInfo receives the caller's flags; drmInfo and metadata are written with 0.
    dest.writeParcelable(cryptoInfo, flags);
    dest.writeInt(stereoMode);
    dest.writeInt(tileWidth);
    dest.writeInt(tileHeight);
    dest.writeInt(peakBitrate);
    dest.writeInt(averageBitrate);
    dest.writeInt(encoderDelay);
    // subsampleOffsetUs is the last value written and must stay the last one read.
    dest.writeLong(subsampleOffsetUs);
  }

  /**
   * Rebuilds a format from a Parcel written by writeToParcel. Values are taken as written, so the
   * -1 replacements of the builder constructor are not applied here.
   */
  public MediaFormat(Parcel in) {
	    this.formatId = in.readString();
        this.formatType = in.readString();
        this.formatKey = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.frameRate = in.readInt();
        this.rotation = in.readInt();
        // Derived the same way as in the builder constructor rather than read, since writeToParcel
        // never writes codecLevel.
        this.codecLevel = this.rotation == -1 ? this.frameRate : this.rotation;
        this.mimeType = in.readString();
        this.drmInfo = in.readParcelable(ResponseInfoList.class.getClassLoader());
        this.language = in.readString();
        this.label = in.readString();
        this.channels = in.readInt();
        int listSize = in.readInt();
        this.frames = new ArrayList<>(listSize);
        for (int i = 0; i < listSize; i++) {
          byte[] frame = in.createByteArray();
          // A null array at any position fails with a NullPointerException instead of entering the
          // list.
          Objects.requireNonNull(frame);
          this.frames.add(frame);
        }
        this.metadata = in.readParcelable(DrmInitData.class.getClassLoader());
        this.duration = in.readLong();
        this.timeOffset = in.readInt();
        this.sampleRate = in.readInt();
        this.pixelRatio = in.readFloat();
        this.pixelAspect = in.readInt();
        this.volume = in.readFloat();
        // The int flag written by writeToParcel decides whether an array follows; 0 leaves
        // initData null.
        this.initData = in.readInt() != 0 ? in.createByteArray() : null;
        this.colorInfo = in.readInt();
        this.cryptoInfo = in.readParcelable(CryptoInfo.class.getClassLoader());
        this.stereoMode = in.readInt();
        this.tileWidth = in.readInt();
        this.tileHeight = in.readInt();
        this.peakBitrate = in.readInt();
        this.averageBitrate = in.readInt();
        this.encoderDelay = in.readInt();
        // clazz is not in the parcel: it becomes DefaultMediaClass whenever metadata was read and
        // null otherwise, so a class supplied through the builder does not survive a round trip.
        this.clazz = this.metadata != null ? DefaultMediaClass.class : null;
        this.subsampleOffsetUs = in.readLong();
  }

  /**
   * Parcelable requires a public static field named CREATOR, which the platform uses to rebuild
   * instances from a Parcel.
   */
  public static final Parcelable.Creator<MediaFormat> CREATOR = new MediaFormatCreator();

}
