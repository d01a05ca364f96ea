/*
 * Copies, deletes, reads and writes files on behalf of an Android Context, with relative names
 * resolved under the app's internal files directory. Failures never throw: exceptions are logged
 * through AppUtils and reported as false or null. Every stream opened here is closed again in a
 * finally block through closeQuietly, so an early failure does not leave a handle open.
 */
package alert;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.util.AppUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {

    /**
     * Supplies the content resolver for copyUriToFile and the files directory for resolveFile.
     */
    private Context context;

    public FileHelper(Context context) {
        this.context = context;
    }

    /**
     * Copies in 1 KB chunks until read returns -1. The destination is opened only after the source
     * stream exists, so a failed open leaves destFile untouched, and an existing destFile is
     * overwritten.
     */
    public boolean copyUriToFile(Uri fileUri, File destFile) {
        ContentResolver cr = context.getContentResolver();
        InputStream is = null;
        OutputStream os = null;
        try {
            is = cr.openInputStream(fileUri);
            // ContentResolver.openInputStream can return null instead of throwing, so this check
            // reports false.
            if (is == null) {
                AppUtils.logDebug("Unable to open InputStream");
                return false;
            }

            os = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }

            // These explicit closes run on success; the later closeQuietly calls then close
            // already-closed streams, which has no effect.
            is.close();
            os.close();

            return true;
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
        finally {
            closeQuietly(is);
            closeQuietly(os);
        }

        return false;
    }

    /**
     * Stops on a read of 0 or less; a FileInputStream with a non-empty buffer signals the end with
     * -1. A missing source throws FileNotFoundException before the destination is opened, and the
     * method returns false.
     */
    public boolean copyFile(String srcPath, String destPath) {
        InputStream is = null;
        OutputStream os = null;
        try {
            File src = new File(srcPath);
            is = new FileInputStream(src);

            File dest = new File(destPath);
            os = new FileOutputStream(dest);

            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }

            is.close();
            os.close();

            return true;
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
        finally {
            closeQuietly(is);
            closeQuietly(os);
        }

        return false;
    }

    /**
     * The result of delete is discarded, and a missing path is a no-op.
     */
    public void deleteFileAt(String filePath) {
        final File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns false for a null file, a missing file, or a delete the system refused.
     */
    public boolean deleteFile(File file) {
        if (file != null && file.exists())
            return file.delete();

        return false;
    }

    public void deleteFileNamed(String fileName) {
        deleteFile(resolveFile(fileName));
    }

    public File getFilesDirectory() {
        return context.getFilesDir();
    }

    /**
     * Relative to getFilesDir(); a name containing a separator, such as "a/b", resolves to a
     * subdirectory of it.
     */
    public File resolveFile(final String inFileName) {
        return new File(getFilesDirectory(), inFileName);
    }

    /**
     * Uses the passed context rather than the field. If getExternalFilesDir returns null, new
     * File(null, "42") for poolId 42 is just the relative path "42".
     */
    public File getExternalFile(Context context, long poolId) {
        File extDir = context.getExternalFilesDir(null);
        return new File(extDir, String.valueOf(poolId));
    }

    /**
     * Returns null for a null or missing file and on any exception. Otherwise it sizes the buffer
     * from file.length() and fills it with a single read call.
     */
    public byte[] readBytes(final File file) {
        if (file == null)
            return null;
        if (!file.exists())
            return null;

        FileInputStream inputStream = null;
        try {
            byte[] buffer = new byte[(int) file.length()];
            inputStream = new FileInputStream(file);
            inputStream.read(buffer);
            inputStream.close();
            return buffer;
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
        finally {
            closeQuietly(inputStream);
        }
        return null;
    }

    public byte[] readBytesNamed(final String inFileName) {
        return readBytes(resolveFile(inFileName));
    }

    /**
     * Replaces any existing content. A null buffer raises inside the try and yields false, as does
     * a null file.
     */
    public boolean writeBytes(byte[] buffer, File file) {
        if (file != null) {
            OutputStream out = null;
            try {
                out = new BufferedOutputStream(new FileOutputStream(file));
                out.write(buffer);
                out.flush();
                out.close();
                return true;
            }
            catch (Exception e) {
                AppUtils.logException(e);
            }
            finally {
                closeQuietly(out);
            }
        }
        return false;
    }

    /**
     * Close errors are logged instead of thrown, so they cannot replace a result or exception
     * already leaving the calling method.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The boolean from writeBytes is dropped, so callers cannot tell whether the write failed.
     */
    public void writeBytesNamed(final String inFileName, byte[] buffer) {
        writeBytes(buffer, resolveFile(inFileName));
    }
}
