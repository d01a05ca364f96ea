/*
 * Glide model loader for local Uris with file, android.resource or content schemes. Each nested
 * factory builds a UriLoader bound to itself, and that factory then supplies the data fetcher for
 * every Uri the loader accepts. One loader class thus serves three output kinds: asset file
 * descriptors, input streams and file descriptors, all opened through the content resolver each
 * factory holds. The Uri itself is the cache key.
 */
package app.image.uri;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader implements ModelLoader {
    /**
     * Any other scheme, including http, https or a missing scheme, is declined by handles.
     */
    private static final Set supportedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "android.resource", "content"})));
    private final UriFetcherFactory fetcherFactory;

    /**
     * Opens each accepted Uri as an AssetFileDescriptor through its content resolver.
     */
    public static final class AssetFetcherFactory implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver contentResolver;

        public AssetFetcherFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory factory) {
            return new UriLoader(this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }
    }

    /**
     * Opens each accepted Uri as an InputStream through its content resolver.
     */
    public static class StreamFetcherFactory implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver contentResolver;

        public StreamFetcherFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory factory) {
            return new UriLoader(this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.StreamLocalUriFetcher(this.contentResolver, uri);
        }
    }

    /**
     * Opens each accepted Uri as a ParcelFileDescriptor through its content resolver.
     */
    public static class ThumbnailFetcherFactory implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver contentResolver;

        public ThumbnailFetcherFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory factory) {
            return new UriLoader(this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }
    }

    /**
     * Lets each factory choose the DataFetcher type while UriLoader itself stays the same.
     */
    public interface UriFetcherFactory {
        com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri);
    }

    public UriLoader(UriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildUriLoadData((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildUriLoadData(Uri model, int width, int height, Options options) {
        // Equal Uris give equal ObjectKeys; the fetcher is only created here and opens nothing
        // until Glide calls it.
        return new ModelLoader.LoadData(new ObjectKey(model), this.fetcherFactory.buildFetcher(model));
    }

    @Override
    public boolean handles(Object object) {
        // Casts without a check, so a model that is not a Uri throws ClassCastException, and a Uri
        // with no scheme is declined.
        return hasSupportedScheme((Uri) object);
    }

    public boolean hasSupportedScheme(Uri model) {
        return supportedSchemes.contains(model.getScheme());
    }
}
