/*
 * Provides image and video helpers for media handled through an activity. They resolve a content
 * Uri to a file path, shrink bitmaps to fit a square box, compute scaled video dimensions, read
 * video metadata and write scaled JPEGs. jpegQuality is a shared static setting read by
 * bitmapToBytes and saveScaledImage. Most methods catch and log exceptions and then return null or
 * a partly filled object, or leave the destination unwritten.
 */
package alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.valsania.datastruct.VideoFileSpecs;

import app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaThumbnailer {
    public static int maxSize = 1024;
    public static int  jpegQuality = 80;

    /**
     * Both fields hold the same activity object; saveScaledImage reaches the content resolver
     * through context.
     */
    private final  AppCompatActivity activity;
    private final Context context;
    private File tempFile = null;

    public MediaThumbnailer(AppCompatActivity activity) {

        this.activity = activity;
        this.context = activity;

    }

    /**
     * Reads the MediaStore DATA column for the uri. Returns null for a null uri or when no cursor
     * comes back; an empty result makes getString throw, and a provider without that column makes
     * getColumnIndexOrThrow throw, both logged and giving null.
     */
    public static  String getPathFromUri(Context context, Uri  uri)
    {
        if(uri==null)
            return null;
        String res=null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if( cursor!=null)
            {
                try {
                    cursor.moveToFirst();
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    res= cursor.getString(column_index);
                } finally {
                    cursor.close();
                }
            }
        }
        catch(Exception e)
        {
            AppUtils.logException(e);
        }

        return  res;
    }

    //scale bitmap down to fit within the requested size, keeping its aspect ratio
    public static  Bitmap scaleBitmap(Bitmap bitmap, int reqWidth, int reqHeight)
    {
        int orgWidth=bitmap.getWidth();
        int orgHeight=bitmap.getHeight();
        Bitmap result= bitmap;


        // Both ratios are original over requested, and the larger one sets the scale for both
        // sides. For 4000x3000 into 1024x1024, the height ratio is 2.93 and the width ratio is
        // 3.90625, so both sides divide by 3.90625, giving 1024x768. A bitmap already inside the
        // box is returned as the same object.
        if(reqHeight<orgHeight || reqWidth<orgWidth) {
            float srcAspectRatio = orgHeight * 1.0f / reqHeight;
            float dstAspectRatio = orgWidth * 1.0f / reqWidth;
            int destWidth=reqWidth;
            int destHeight=reqHeight;
            if( srcAspectRatio > dstAspectRatio) {
                destWidth= (int) ((float)orgWidth / (float)srcAspectRatio);
                destHeight= (int) ((float)orgHeight / (float)srcAspectRatio);
            }
            else{
                destWidth= (int) ((float)orgWidth / (float)dstAspectRatio);
                destHeight= (int) ((float)orgHeight / (float)dstAspectRatio);
            }

            result = Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true);
        }


        return  result;
    }


    /**
     * Fits the video into a reqWidth square. If both sides already fit, the size is kept;
     * otherwise the longer side becomes reqWidth and the other scales in proportion. For 1280x720
     * with 640, zw=0.5 and zh≈0.89; zw is smaller, so the height is 360 and the width 640. A
     * square video takes the else branch, giving 640x640. Returns a raw List of two Integers,
     * width then height.
     */
    public List calcScaledSize(VideoFileSpecs videoFileSpecs, int reqWidth)
    {
        List mylist = new ArrayList();
        int orgWidth=videoFileSpecs.width;
        int orgHeight=videoFileSpecs.height;

        int destWidth=orgWidth;
        int destHeight=orgHeight;
        if(orgWidth<=reqWidth && orgHeight<=reqWidth)
        {
            destWidth=orgWidth;
            destHeight=orgHeight;
        }
        else {
            double w = reqWidth * 1.0;
            double zw = w / orgWidth;
            double zh = w / orgHeight;
            if (zw < zh) // scale height
            {
                destHeight = (int) (zw * orgHeight);
                destWidth = reqWidth;
            } else {
                destWidth = (int) (zh * orgWidth);
                destHeight = reqWidth;
            }
        }

        mylist.add(destWidth);
        mylist.add(destHeight);

        return  mylist;
    }

    /**
     * Fits the bitmap into a targetSize square, then compresses it in the given format at
     * jpegQuality; lossless formats such as PNG ignore the quality value. Returns null if scaling
     * or compressing throws.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, int targetSize, Bitmap.CompressFormat  format) {
        byte[] thumbnailBytes = null;

        try {
            Bitmap scaledBitmap =   scaleBitmap(bitmap, targetSize, targetSize);

            ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream();
            scaledBitmap.compress(format, jpegQuality, bitmapStream);
            thumbnailBytes = bitmapStream.toByteArray();
            bitmapStream.close();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return  thumbnailBytes;
    }

    public VideoFileSpecs getVideoSpecs(Context context, String videoPath)
    {
        VideoFileSpecs mspecs = new VideoFileSpecs();
        mspecs.fileName = videoPath;
        // videoPath is parsed as a Uri for the retriever but opened as a plain File for the size.
        // A content Uri string therefore gives a File that does not exist, whose length() is 0.
        mspecs.uri =  Uri.parse(videoPath);

        MediaMetadataRetriever mediaMetadataRetriever = null;
        try{
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(context, mspecs.uri);
            String time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            //get specs of the video
            mspecs.width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mspecs.height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            mspecs.bitrate = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            long timeInMilliSec = Long.parseLong(time);
            // Milliseconds become whole seconds by integer division: 125400 ms gives 125.
            mspecs.secs = (int)timeInMilliSec/1000;

             if(videoPath!=null && !TextUtils.isEmpty(videoPath))
            {
                File file = new File(videoPath);
                mspecs.fileSize = file.length();
            }

            AppUtils.logDebug(String.format(Locale.getDefault(), "video size = %d bytes",  mspecs.fileSize));
            AppUtils.logDebug(String.format(Locale.getDefault(), "video resolution = %d x %d",  mspecs.width, mspecs.height));
            AppUtils.logDebug(String.format(Locale.getDefault(), "video bitrate = %d",  mspecs.bitrate));

        }
        catch(Exception e)
        {
            AppUtils.logException(e);
        }
        finally
        {
            // Released in finally, so the retriever's native resources are freed even when parsing
            // fails.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }

        return  mspecs;
    }

    /**
     * Returns the picked item's Uri for RESULT_OK and null for cancel or any other code; the
     * activity argument is not consulted.
     */
    public Uri getResultUri(Activity activity, int resultCode, Intent data)
    {
        if (resultCode == Activity.RESULT_OK)
            return data.getData();

        return null;
    }



    /**
     * Decodes the whole source image at full size, fits it into a reqWidth square through
     * scaleBitmap, and writes a JPEG at jpegQuality into destFile, replacing its contents. An
     * undecodable stream makes decodeStream return null, which then throws inside scaleBitmap; the
     * error is logged and destFile is left unwritten.
     */
    public void saveScaledImage(Uri sourceUri, File destFile, int reqWidth)
    {
        try (InputStream imageStream = context.getContentResolver().openInputStream(sourceUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            Bitmap scaledBitmap = scaleBitmap(bitmap, reqWidth, reqWidth);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, bytes);
            try (FileOutputStream out = new FileOutputStream(destFile)) {
                bytes.writeTo(out);
            }
            bytes.close();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }



}
