/*
 * Holds a single int resource id and lets it pass through a Parcel: writeToParcel writes it, and
 * the Parcel constructor that CREATOR calls reads it back.
 */
package net.zalmetix.iquephoto.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Sticker implements Parcelable {
    private int resId;

    public Sticker(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resId);
    }

    /**
     * Must read exactly what writeToParcel wrote, one int, in the same order.
     */
    protected Sticker(Parcel in) {
        this.resId = in.readInt();
    }

    public static final Parcelable.Creator<Sticker> CREATOR = new Parcelable.Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel source) {
            return new Sticker(source);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
}
