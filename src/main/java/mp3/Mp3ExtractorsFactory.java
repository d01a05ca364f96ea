package mp3;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.List;
import java.util.Map;

/**
 * {@link ExtractorsFactory} that provides the MP3 extractors.
 */
public final class Mp3ExtractorsFactory implements ExtractorsFactory {

  /**
   * Returns only MP3 extractors, so streams in any other container are not recognised by this
   * factory.
   */
  @Override
  public final Extractor[] createExtractors() {
    return Mp3Extractor.FACTORY.createExtractors();
  }

  /**
   * Ignores the URI and the response headers, as the default does.
   */
  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return createExtractors();
  }

}
