/*
 * Holds the state of one image slot in the blog editor and its thumbnail, check-mark and remove
 * views, which BlogEditor reads to decide what to upload or delete.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import app.util.AppUtils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.valsania.englishradio.R;

import java.io.File;

public class BlogImageItem {
    /**
     * Server id of an image already stored, 0 otherwise; deleteImage finds the slot by it.
     */
    public long imageId;
	public File imageFile=null;
	public File thumbFile=null;
	public String caption="";
	public String description="";
	public String uniqueId="";
	public int auditValue;
	public int sequence;
    /**
     * Set once uploaded, so BlogEditor's scans skip the item.
     */
    public boolean uploaded=false;
    public int kind;
    public ImageView thumbnail;
    public ImageView checkMark;
	public ImageButton removeButton;
    public BlogImageItem() {

    }

    /**
     * With deleteFile true, the image and thumbnail files are deleted before the fields are
     * cleared. Any exception is logged rather than thrown.
     */
    public void reset(boolean deleteFile){
        try{
            if(deleteFile) {
                if (imageFile != null)
                    imageFile.delete();
                if (thumbFile != null)
                    thumbFile.delete();
            }

            imageId=0;
            imageFile=null;
            thumbFile=null;
            caption="";
            description="";
            uniqueId="";
            uploaded=false;
            auditValue=0;

            if(checkMark!=null)
                checkMark.setVisibility(View.GONE);
            if(removeButton!=null)
                removeButton.setVisibility(View.GONE);
            if(thumbnail!=null)
                thumbnail.setImageBitmap(null);
        }
        catch(Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * An item is empty only with neither a stored image id nor a local file.
     */
    public boolean isEmpty(){
        return imageId==0 && imageFile==null;
    }

    public void showPlaceholder(){
        if(thumbnail!=null)
            thumbnail.setImageResource(R.drawable.sy_image);
    }
}
