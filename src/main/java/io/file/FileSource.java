/*
 * Gives a file descriptor and declares a callback for reporting errors.
 */
package io.file;

import java.io.FileDescriptor;

public interface FileSource {
    FileDescriptor getFileDescriptor();

    interface ErrorCallback {
        void onError(Exception exception);
    }
}
