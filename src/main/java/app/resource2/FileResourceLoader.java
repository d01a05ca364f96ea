/*
 * Glide decoder that accepts every source object, casts it to File and wraps it unchanged in a
 * FileResource, ignoring width, height and options. A non-File source fails with
 * ClassCastException in handles or decode.
 */
package app.resource2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.file.FileResource;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileResourceLoader implements ResourceDecoder  {

    @Override
    public boolean handles(Object fileStream, Options options) {
        return handlesFile((File)fileStream, options);
    }

    @Override
    public Resource decode(Object fileStream, int width, int height, Options options) {
        return decodeFile((File)fileStream, width, height, options);
    }

    public Resource decodeFile(File fileStream, int width, int height, Options options) {
        return new FileResource(fileStream);
    }

    public boolean handlesFile(File fileStream, Options options){
        return true;
    }
}
