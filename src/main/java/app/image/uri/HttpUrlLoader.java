package app.image.uri;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Accepts http and https Uris only, and hands each one to a delegate loader as a GlideUrl.
 */
public class HttpUrlLoader implements ModelLoader {
    private static final Set supportedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    private final ModelLoader delegate;

    public static class HttpUrlLoaderFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory factory) {
            // The delegate is whatever loader the multi-factory supplies for GlideUrl to
            // InputStream.
            return new HttpUrlLoader(factory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public HttpUrlLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildUriLoadData((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildUriLoadData(Uri model, int width, int height, Options options) {
        // The full Uri string, including any query, becomes the GlideUrl.
        return this.delegate.buildLoadData(new GlideUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(Object object) {
        // As in buildLoadData, a non-Uri or null argument throws rather than returning false.
        return hasSupportedScheme((Uri) object);
    }

    public boolean hasSupportedScheme(Uri uri) {
        return supportedSchemes.contains(uri.getScheme());
    }
}
