package io.file;

import app.log.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens the file in the constructor. Failures go to the callback instead of being thrown, and
 * leave the descriptor null.
 */
public class LocalFileSource implements FileSource {
    private static final String TAG = "b";
    private FileDescriptor descriptor;
    // Held so the stream is not collected, which would close the descriptor.
    private FileInputStream stream;

    /**
     * Creates a new instance based on the given input file.
     * @param inputPath the input file path
     * @param logger logger
     * @param errorCallback called when an error occurs
     */
    public LocalFileSource(String inputPath, Logger logger, ErrorCallback errorCallback){
        File file = new File(inputPath);
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
            stream = inputStream;
        } catch (FileNotFoundException e){
            logger.error(TAG, "Unable to find file", e);
            errorCallback.onError(e);
            // Stop here, because there is no stream to take a descriptor from.
            return;
        }
        try {
            // If this fails, the callback fires and the descriptor stays null.
            descriptor = inputStream.getFD();
        } catch (IOException e) {
            logger.error(TAG, "Unable to read input file", e);
            errorCallback.onError(e);
        }
    }

    /**
     * @return File descriptor for the given input file, or null if it couldn't be loaded
     */
    @Override
    public FileDescriptor getFileDescriptor(){
        return descriptor;
    }
}
