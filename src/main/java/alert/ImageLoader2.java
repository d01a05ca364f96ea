/*
 * Adds view helpers to ImageLoaderHelper behind one shared instance. loadImageIntoView waits until
 * an ImageView has been measured, decodes a drawable resource downsampled to that size, shows it
 * and can save it as a PNG. The other helpers fade a view in or out, play a fade-in animation, or
 * show up to five star views for a level.
 */
package alert;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import alarm.ImageLoaderHelper;
import app.util.AppUtils;

import java.io.FileOutputStream;

public class ImageLoader2 extends ImageLoaderHelper {

    //double check singleton
    private volatile static ImageLoader2 instance;
    /**
     * Keeps the constructor's context for loading animations; for the shared instance this is
     * whichever context first called getInstance.
     */
    protected Context context2;

    public ImageLoader2(Context context) {
        super(context);
        context2 = context;
    }

    //largest power of two that keeps both halved dimensions above the requested size
    private int calculateInSampleSize(
        BitmapFactory.Options options, int reqWidth, int reqHeight) {


        // Raw height and width of image
        final int height = options.outHeight;
        // The bounds-only decode pass in decodeSampledBitmap fills outHeight and outWidth before
        // this is called.
        final int width = options.outWidth;

        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Example: a 2000x1500 image with a 500x400 request gives halves 1000 and 750. With 1,
            // 1000>500 and 750>400, so the size doubles to 2. Then 375>400 fails, so the result is
            // 2 and the decode is 1000x750. If the view measured 0x0, doubling continues until a
            // half drops to 0, which gives 1024 for a half of 750.
            while ((halfHeight / inSampleSize) > reqHeight
                && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes in two passes through one Options object. The first, with inJustDecodeBounds set,
     * returns no bitmap and only fills the dimensions.
     */
    private Bitmap decodeSampledBitmap(Resources resources, int resId, int reqWidth, int reqHeight) {
        // Read only the bounds of the resource
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);

        //calc fitting sample size
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        //do actual decode
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    /**
     * Double-checked locking on the volatile field; contexts passed after the first call are
     * ignored.
     */
    public static ImageLoader2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2(context);
                }
            }
        }
        return instance;
    }

    public void startViewAnimation(View view) {
        if (view == null)
            return;

        // The animation is resolved through the constructor's context.
        Animation animation = AnimationUtils.loadAnimation(context2, com.valsania.englishradio.R.anim.image_fade_in);
        if (animation != null) {
            view.startAnimation(animation);
        }
    }

    /**
     * The decode is deferred to the first pre-draw, when measured sizes exist. Resources come from
     * the context argument, not context2. A non-empty url is opened as a file path, and the bitmap
     * is written there as PNG, where the quality 100 has no effect.
     */
    public void loadImageIntoView(Context context, ImageView imageView, int resId, String url) {
        final ImageView imageView2 = imageView;
        imageView.getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    // Removed before any work so that it runs once; left registered, it would
                    // decode again before every frame.
                    imageView2.getViewTreeObserver().removeOnPreDrawListener(this);

                    //get desired size of image
                    int imageHeight = imageView2.getMeasuredHeight();
                    int imageWidth = imageView2.getMeasuredWidth();

                    Bitmap bitmap = decodeSampledBitmap(context.getResources(), resId, imageWidth, imageHeight);
                    if (bitmap != null) {
                        imageView2.setImageBitmap(bitmap);
                        if (!TextUtils.isEmpty(url)) {
                            try (FileOutputStream out = new FileOutputStream(url)) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            } catch (Exception e) {
                                AppUtils.logException(e);
                            }
                        }
                        // true lets this frame draw; the false below cancels it when decoding
                        // produced no bitmap.
                        return true;
                    }

                    return false;
                }
            });
    }

    /**
     * Animates alpha over the platform's short animation time. Visibility changes only when the
     * animation ends, so when showing, the view stays at its current visibility until alpha
     * reaches 1.
     */
    public void animateVisibility(Activity activity, final View view, final boolean visible) {
        int shortAnimTime = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Fade the view in or out, then show or hide it when the animation ends.
        view.animate().setDuration(shortAnimTime).alpha(
            visible ? 1.0f : 0.0f)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
    }

    /**
     * Shows a user's activity level as a row of up to five star views: the first `level` stars
     * are shown, the rest hidden. Views that are null are skipped.
     */
    public void showActivityLevel(long level, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        ImageView[] stars = {star1, star2, star3, star4, star5};
        // The long level is compared with each index. With level 3, indices 0 to 2 become visible
        // and 3 and 4 are hidden; 0 or less hides all five, and 5 or more shows all five.
        for (int i = 0; i < stars.length; i++) {
            if (stars[i] != null)
                stars[i].setVisibility(i < level ? View.VISIBLE : View.GONE);
        }
    }
}
