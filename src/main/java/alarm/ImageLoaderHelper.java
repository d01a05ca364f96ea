/*
 * Sets up the shared Universal Image Loader instance and the display options used to load images
 * into views or as bitmaps. The constructor stores the context, initializes the loader with a
 * lazily built configuration, then builds the default options and listener. displayImage uses
 * those defaults, or per-call options with a chosen placeholder, and loadBitmap fetches a bitmap
 * synchronously.
 */
package alarm;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.util.AppConstants;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public abstract class ImageLoaderHelper {
    private Context context;
    protected ImageLoaderConfiguration config;
    protected DisplayImageOptions options = null;
    protected ImageLoadingListener listener = null;

    public ImageLoaderHelper(Context context) {
        // This must be set before initLoader, since createConfig reads this field to build the
        // configuration.
        this.context = context;
        initLoader(context);
        initOptions();
    }

    private ImageLoaderConfiguration createConfig() {
        // The configuration is built once per helper and reused on later calls.
        if (config == null) {
            // It uses three loader threads and one cached size per image in memory. The disk cache
            // is 50*1024*1024*16 = 838,860,800 bytes (800 MiB), which still fits in an int, and is
            // capped at 500000 files.
            config = new ImageLoaderConfiguration.Builder(context)
                    .threadPoolSize(3)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheSize(50 * 1024 * 1024 * 16) // 800 MB
                    .diskCacheFileCount(500000)
                    .build();
        }
        return config;
    }

    public void initOptions() {
        // Listener and options are replaced together, and displayImage passes this listener to
        // every load.
        listener = new FadeInImageListener();
        // RGB_565 stores 2 bytes per pixel, and EXACTLY scales the decoded image down to the
        // target size.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .showImageForEmptyUri(AppConstants.emptyImage) // exibe quando uri vazia
                .showImageOnFail(AppConstants.errorImage) // exibe quando ocorrer falha no load da imagem
                .showImageOnLoading(AppConstants.loadingImage) // exibe durante load
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(150))
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    public void displayImage(String url, ImageView view) {
        if (view == null){
            return;
        }

        // This rebuilds the defaults if options is cleared after construction.
        if (options == null){
            initOptions();
        }

        ImageLoader.getInstance().displayImage(url, view, options, listener);
    }

    public void displayImage(String url, ImageView view, int loading_id) {
        if (view == null){
            return;
        }

        DisplayImageOptions options2;

        // Zero means no loading placeholder. Any other value is used as the drawable resource
        // shown while loading. These options omit the fade-in displayer.
        if (loading_id == 0){
            options2 = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .considerExifParams(true)
                    .showImageForEmptyUri(AppConstants.emptyImage) // exibe quando uri vazia
                    .showImageOnFail(AppConstants.errorImage) // exibe quando ocorrer falha no load da imagem
                    .build();
        }else{
            options2 = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .considerExifParams(true)
                    .showImageForEmptyUri(AppConstants.emptyImage) // exibe quando uri vazia
                    .showImageOnFail(AppConstants.errorImage) // exibe quando ocorrer falha no load da imagem
                    .showImageOnLoading(loading_id) // exibe durante load
                    .build();
        }

        ImageLoader.getInstance().displayImage(url, view, options2, listener);
    }

    // Initialize ImageLoader with configuration.
    public void initLoader(Context context) {
        // This initializes the process-wide ImageLoader singleton, so every helper shares one
        // loader.
        ImageLoader.getInstance().init(createConfig());
    }

    // Load and get a bitmap by url.
    public Bitmap loadBitmap(String url) {
        DisplayImageOptions options2 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .showImageForEmptyUri(AppConstants.emptyImage)
                .showImageOnFail(AppConstants.errorImage)
                .build();

        // This blocks the calling thread until the image is loaded or fails.
        return ImageLoader.getInstance().loadImageSync(url, options2);
    }
}
