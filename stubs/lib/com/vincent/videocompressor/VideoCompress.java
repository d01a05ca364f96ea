// Stands in for VideoCompressor (com.vincent.videocompressor, not served). Re-encoding needs
// MediaCodec, and reading an MP4 needs MediaExtractor, neither of which reads real files under
// Robolectric; so this copies the video's streams as they are into the output MP4 with this
// machine's ffmpeg (Debian's ffmpeg package; system property videocompress.ffmpeg names another)
// on a background thread; the quality asked for is not applied. Start, progress (0-100), success
// and failure reach the listener on the main thread.
package com.vincent.videocompressor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onProgress(float percent);

        void onSuccess();

        void onFail();
    }

    public static void compress(final Context context, final Uri source, final String destPath,
                                final int quality, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean ok;
                        try {
                            copyTracks(context, source, destPath, main, listener);
                            ok = true;
                        } catch (Exception e) {
                            ok = false;
                        }
                        final boolean success = ok;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (success) listener.onSuccess();
                                else listener.onFail();
                            }
                        });
                    }
                }, "VideoCompress").start();
            }
        });
    }

    private static void copyTracks(Context context, Uri source, String destPath, Handler main,
                                   final CompressListener listener) throws Exception {
        File input = "file".equals(source.getScheme()) ? new File(source.getPath()) : null;
        if (input == null) {
            input = File.createTempFile("compress", ".mp4", context.getCacheDir());
            try (InputStream in = context.getContentResolver().openInputStream(source);
                 OutputStream out = new FileOutputStream(input)) {
                byte[] buffer = new byte[65536];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
        File dest = new File(destPath);
        Process ffmpeg = new ProcessBuilder(System.getProperty("videocompress.ffmpeg", "ffmpeg"), "-y", "-v", "error",
                "-i", input.getPath(), "-c", "copy", "-f", "mp4", dest.getPath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (ffmpeg.waitFor() != 0 || dest.length() == 0) {
            dest.delete();
            throw new IOException("ffmpeg could not copy " + source);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(100);
            }
        });
    }
}
