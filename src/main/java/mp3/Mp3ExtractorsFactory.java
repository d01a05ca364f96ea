package mp3;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.e_2;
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
    return Mp3Extractor.a();
  }

  /**
   * Hands this factory, the URI and the response headers to e_2.a.
   */
  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return e_2.a(this, uri, responseHeaders);
  }

}
