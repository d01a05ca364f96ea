package com.valsania.englishradio.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Per-page data of ImagePagerActivity ("item_list" extra): the image's id, its comment and its
 * like, dislike and comment counts.
 */
public class ImagePagerItem implements Parcelable {
    public int id;
    public String comment = "";
    public int likeCount;
    public int dislikeCount;
    public int commentCount;

    public ImagePagerItem() {
    }

    protected ImagePagerItem(Parcel in) {
        id = in.readInt();
        comment = in.readString();
        likeCount = in.readInt();
        dislikeCount = in.readInt();
        commentCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(comment);
        dest.writeInt(likeCount);
        dest.writeInt(dislikeCount);
        dest.writeInt(commentCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImagePagerItem> CREATOR = new Creator<ImagePagerItem>() {
        @Override
        public ImagePagerItem createFromParcel(Parcel in) {
            return new ImagePagerItem(in);
        }

        @Override
        public ImagePagerItem[] newArray(int size) {
            return new ImagePagerItem[size];
        }
    };

    // Set by the album grid with the picture's record; the pager reads none of them, so they are
    // not written to the parcel.
    public String imageUrl;
    public String thumbUrl;
    public int albumId;
    public int viewCount;
    public String updateTime;
}
