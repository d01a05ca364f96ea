package app.image.uri;

import android.net.Uri;

import app.options.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Accepts http and https Uris only, and hands each one to a delegate loader as a UrlModel.
 */
public class HttpUrlLoader implements ModelLoader {
    private static final Set supportedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    private final ModelLoader delegate;

    public static class HttpUrlLoaderFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader createLoader(MultiModelLoaderFactory factory) {
            // The delegate is whatever loader the multi-factory supplies for UrlModel to
            // InputStream.
            return new HttpUrlLoader(factory.build(UrlModel.class, InputStream.class));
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
        // The full Uri string, including any query, becomes the UrlModel.
        return this.delegate.buildLoadData(new UrlModel(model.toString()), width, height, options);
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
