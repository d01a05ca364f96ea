package app.thumbnail;

import java.io.File;

/**
 * File checks ThumbStreamOpener makes on a resolved thumbnail path.
 */
class FileHelper {

  public boolean exists(File file) {
    return file.exists();
  }

  public long length(File file) {
    return file.length();
  }

  public File get(String path) {
    return new File(path);
  }
}
