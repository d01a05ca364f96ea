/*
 * Prepares the crop screen for the picture at a file path. It builds the ratio tabs, loads the
 * picture subsampled so its longer side fits 2048 pixels, and starts in free crop mode. Tab picks
 * map by index to crop modes, and flips build a mirrored copy. editImage saves the crop as a PNG
 * in the cache dir and hands its file Uri to the view for editing.
 */
package presenters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.arellomobile.mvp.MvpPresenter;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.editor.CropView;
import com.valsania.englishradio.R;

/**
 * The picture to crop (from its file path): the ratio tabs, flipping, and the cropped copy handed to the editor.
 */
public class PreviewPresenter extends MvpPresenter<CropView> {
    /** The ratio tabs, by title, in the order CROP_MODES has them. */
    public static final int[] TABS = {R.string.crop_free, R.string.crop_square, R.string.crop_4_3, R.string.crop_16_9};
    /**
     * Indexed in step with TABS, so both arrays keep the same length and order; selectTab uses a
     * tab's position as the index.
     */
    private static final CropImageView.CropMode[] CROP_MODES = {CropImageView.CropMode.FREE,
            CropImageView.CropMode.SQUARE, CropImageView.CropMode.RATIO_4_3, CropImageView.CropMode.RATIO_16_9};
    private static final int MAX_IMAGE_SIDE = 2048;

    private final String imagePath;

    public PreviewPresenter(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().showProgress();
        for (int i = 0; i < TABS.length; i++) {
            // Only the first tab is created selected, which matches CROP_MODES[0] set below.
            getViewState().createTab(TABS[i], i == 0);
        }
        // A null from loadImage is passed to the view as is.
        getViewState().setupImage(loadImage());
        getViewState().onCropModeChanged(CROP_MODES[0]);
        getViewState().dismissProgress();
    }

    /**
     * @return the picture, subsampled if large, or null if the file holds none
     */
    private Bitmap loadImage() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size; a second stream is opened for the real decode
        // because the first one is used up.
        options.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(imagePath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        options.inSampleSize = 1;
        // Doubles the sample until the longer side fits. A 5000-pixel side gives 5000 at 1 and
        // 2500 at 2, both over 2048, then 1250 at 4, so 4 is used.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = new FileInputStream(imagePath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public void selectTab(int position) {
        getViewState().onCropModeChanged(CROP_MODES[position]);
    }

    public void flip(Bitmap image, boolean horizontal) {
        Matrix matrix = new Matrix();
        // Scaling one axis by -1 mirrors it: horizontal flips left to right, otherwise top to
        // bottom.
        matrix.postScale(horizontal ? -1 : 1, horizontal ? 1 : -1);
        // createBitmap with filtering returns a new mirrored bitmap and leaves the input bitmap as
        // it is.
        getViewState().flipImage(new BitmapDrawable(null,
                Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true)));
    }

    /**
     * Writes the cropped picture into the cache dir and opens it in the editor.
     */
    public void editImage(Bitmap cropped, File cacheDir) {
        getViewState().showProgress();
        // The file is named by the current time in milliseconds, so crops made at different times
        // get different files.
        File file = new File(cacheDir, "cropped_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect here.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the progress is hidden and the editor is not opened.
            getViewState().dismissProgress();
            return;
        }
        getViewState().dismissProgress();
        // The editor is handed a file Uri for the saved crop.
        getViewState().startEditingImage(Uri.fromFile(file));
    }
}
