package net.zalmetix.iquephoto.models;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a Paint so it can travel through a Parcel. The paint's basic settings are written field by
 * field and a new Paint is built from them when read back.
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
        dest.writeInt(this.paint != null ? 1 : 0);
        if (this.paint != null) {
            dest.writeInt(this.paint.getFlags());
            dest.writeInt(this.paint.getColor());
            dest.writeFloat(this.paint.getStrokeWidth());
            dest.writeFloat(this.paint.getStrokeMiter());
            dest.writeFloat(this.paint.getTextSize());
            dest.writeInt(this.paint.getStyle().ordinal());
            dest.writeInt(this.paint.getStrokeCap().ordinal());
            dest.writeInt(this.paint.getStrokeJoin().ordinal());
        }
    }

    protected ParcelablePaint(Parcel in) {
        // Reads the values that writeToParcel wrote. Any field added later must be written
        // and read in the same order.
        if (in.readInt() != 0) {
            this.paint = new Paint(in.readInt());
            this.paint.setColor(in.readInt());
            this.paint.setStrokeWidth(in.readFloat());
            this.paint.setStrokeMiter(in.readFloat());
            this.paint.setTextSize(in.readFloat());
            this.paint.setStyle(Paint.Style.values()[in.readInt()]);
            this.paint.setStrokeCap(Paint.Cap.values()[in.readInt()]);
            this.paint.setStrokeJoin(Paint.Join.values()[in.readInt()]);
        }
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
