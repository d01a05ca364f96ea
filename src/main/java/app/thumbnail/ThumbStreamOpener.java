/*
 * Opens image data behind a content URI by asking a PathResolver for the file path, checking that
 * the file exists and is non-empty, and opening it as a file URI. It separately reads the image
 * orientation from the URI's header with Glide's header parsers and the given ArrayPool. Lookup
 * failures give null or -1 instead of exceptions. The only exception that reaches callers is a
 * FileNotFoundException, from the open itself or wrapped around a NullPointerException from it.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

class ThumbStreamOpener {

  private static final String TAG = "ThumbStreamOpener";

  /**
   * One FileHelper shared by every instance built with the shorter constructor.
   */
  private static final FileHelper defaultFileHelper = new FileHelper();

  private final FileHelper fileHelper;
  private final PathResolver pathResolver;
  private final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool bitmapPool;
  private final ContentResolver contentResolver;
  private final List parsers;

  ThumbStreamOpener(List parsers, PathResolver pathResolver,
      com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool bitmapPool, ContentResolver contentResolver) {
    // Same as the full constructor, with the shared default FileHelper.
    this(parsers, defaultFileHelper, pathResolver, bitmapPool, contentResolver);
  }

  ThumbStreamOpener(List parsers, FileHelper fileHelper,
      PathResolver pathResolver, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool bitmapPool,
      ContentResolver contentResolver) {
    this.fileHelper = fileHelper;
    this.pathResolver = pathResolver;
    this.bitmapPool = bitmapPool;
    this.contentResolver = contentResolver;
    this.parsers = parsers;
  }

  private String queryFilePath(Uri uri) {
    Cursor cursor = null;
    try {
      cursor = pathResolver.query(uri);
      // A null cursor or one with no rows means no path is known, reported as null.
      if (cursor == null || !cursor.moveToFirst()) {
        return null;
      }
      // Only column 0 of the first row is read; further rows are ignored.
      return cursor.getString(0);
    } catch (SecurityException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Objects.toString(uri);
      }
      // A SecurityException from the query is treated as no path.
      return null;
    } finally {
      // The cursor is closed on every path, including the early returns.
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  private boolean isNonEmptyFile(File path) {
    // A zero-length file counts as unusable, the same as a missing one.
    return fileHelper.exists(path) && 0 < fileHelper.length(path);
  }

  int getOrientation(Uri uri) {
    InputStream initializedStream = null;
    try {
      initializedStream = contentResolver.openInputStream(uri);
      // The stream comes from the original URI, not from a resolved file path.
      int orientation = com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, initializedStream, bitmapPool);
      return orientation;
    } catch (IOException | NullPointerException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Objects.toString(uri);
      }
      // -1 stands for any orientation that could not be read, including a failed open.
      return -1;
    } finally {
      if (initializedStream != null) {
        // Errors while closing are ignored, so they never replace the returned orientation.
        try {
          initializedStream.close();
        } catch (IOException e) {
        }
      }
    }
  }

  public InputStream openStream(Uri uri) throws FileNotFoundException {
    String filePath = queryFilePath(uri);
    // Null or empty path: returns null, and the caller must handle no stream.
    if (TextUtils.isEmpty(filePath)) {
      return null;
    }
    File file = fileHelper.get(filePath);
    // Missing or empty file also returns null rather than throwing.
    if (!isNonEmptyFile(file)) {
      return null;
    }
    // Opened as a file URI built from the resolved path, not through the original content URI.
    Uri fileUri = Uri.fromFile(file);
    try {
      return contentResolver.openInputStream(fileUri);
    } catch (NullPointerException e) {
      // The message names both the content URI and the file URI, and the NullPointerException is
      // kept as the cause.
      FileNotFoundException fileNotFoundException = new FileNotFoundException(
          "NPE opening uri: " + uri + " -> " + fileUri);
      fileNotFoundException.initCause(e);
      throw fileNotFoundException;
    }
  }
}
