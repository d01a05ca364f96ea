/*
 * Supplies the stock Ogg extractors to ExoPlayer and ignores the URI and response headers.
 */
package ogg;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.util.List;
import java.util.Map;

public final class OggExtractorsFactory implements ExtractorsFactory {

  /**
   * Delegates to the library's own Ogg factory, so each call returns new extractor instances.
   */
  @Override
  public final Extractor[] createExtractors() {
    return OggExtractor.FACTORY.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    // Ignores the URI and the response headers, as the default does.
    return createExtractors();
  }

}
