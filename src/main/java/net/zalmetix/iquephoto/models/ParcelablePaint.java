package net.zalmetix.iquephoto.models;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a Paint so it can travel through a Parcel. The whole object is written with writeValue and
 * read back with readValue.
 */
public class ParcelablePaint implements Parcelable {
    private Paint paint;

    public ParcelablePaint(Paint paint) {
        this.paint = paint;
    }

    public Paint getPaint() {
        return paint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.paint);
    }

    protected ParcelablePaint(Parcel in) {
        // Reads the single value that writeToParcel wrote. Any field added later must be written
        // and read in the same order.
        this.paint = (Paint) in.readValue(Paint.class.getClassLoader());
    }

    public static final Parcelable.Creator<ParcelablePaint> CREATOR = new Parcelable.Creator<ParcelablePaint>() {
        @Override
        public ParcelablePaint createFromParcel(Parcel source) {
            return new ParcelablePaint(source);
        }

        @Override
        public ParcelablePaint[] newArray(int size) {
            return new ParcelablePaint[size];
        }
    };
}
