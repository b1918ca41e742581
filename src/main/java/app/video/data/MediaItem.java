/*
 * Parcelable record of one media file's metadata, so items can travel between Android components
 * in an Intent or Bundle. The no-argument constructor serves the CREATOR, which fills fields one
 * at a time from a Parcel, while the full constructor sets them all at once. writeToParcel and
 * createFromParcel must keep the same field order, because a Parcel carries no field names.
 */
package app.video.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {

     public long duration;
     public String title;
     public String path;
     public long dateAdded;
     public String mimeType;
     public long size;
     public String album;

    public MediaItem() {

    }

    public MediaItem(long duration, String title, String path, long dateAdded, String mimeType, String album, long size) {
        this.duration = duration;
        this.title = title;
        this.path = path;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
        this.album = album;
        this.size = size;
    }

    /**
     * Writes title, path, dateAdded, duration, mimeType and album in that order, and the reader
     * below reads them back in exactly this sequence.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(path);
        dest.writeLong(dateAdded);
        dest.writeLong(duration);
        dest.writeString(mimeType);
        dest.writeString(album);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel( Parcel in) {
            MediaItem item = new MediaItem();
            item.title = in.readString();
            item.path = in.readString();
            item.dateAdded = in.readLong();
            item.duration = in.readLong();
            item.mimeType = in.readString();
            item.album = in.readString();
            return item;
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
