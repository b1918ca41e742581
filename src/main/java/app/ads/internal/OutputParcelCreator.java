package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class OutputParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new CommentFrame(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CommentFrame[i];
    }
}
