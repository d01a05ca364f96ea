package app.thumbnail;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the local file of a content Uri: ThumbStreamOpener reads the path from column 0 of the
 * first row.
 */
interface PathResolver {

  Cursor query(Uri uri);
}
