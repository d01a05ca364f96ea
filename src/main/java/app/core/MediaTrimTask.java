/*
 * Trims a video to the span between two millisecond positions and re-encodes it at a given frame
 * size with Mp4Composer, reporting the outcome through the three-method TaskListener. The
 * constructor stores the settings and deletes any file already at the output path. start() reads
 * the source from the Uri's path, configures the composer, attaches a listener and launches it.
 * The composer's completion, cancel and failure callbacks are relayed to TaskListener, and its
 * progress callbacks are ignored.
 */
package app.core;

import android.app.Activity;
import android.net.Uri;

import com.daasuu.mp4compose.composer.Mp4Composer;

import java.io.File;

public class MediaTrimTask {

    private Activity activity;
    private final Uri uri;
    private final long startMs;
    private final long endMs;
    private final int width;
    private final int height;
    private final String outputPath;
    private TaskListener listener;

    public interface TaskListener {
        void onCompleted2();

        void onCancelled();

        void onFailed();
    }

    public MediaTrimTask(Activity activity, Uri uri, String outputPath, long startMs, long endMs,
                         int fitWidth, int fitHeight,
                         TaskListener listener) {
        this.activity = activity;
        this.uri = uri;
        this.startMs = startMs;
        this.endMs = endMs;
        this.width = fitWidth;
        this.height = fitHeight;
        this.outputPath = outputPath;
        this.listener = listener;

        // An existing output file is removed up front, so a finished task never leaves an older
        // result at this path.
        File f = new File(outputPath);
        if (f.exists())
            f.delete();
    }

    public void start() {
        startTrim();
    }


    private void startTrim() {
        String filePath = uri.getPath();
        // A Uri without a path component gives null here; the failure is then reported
        // synchronously and no composer is created.
        if (filePath==null) {
            listener.onFailed();
            return;
        }

        Mp4Composer ttt = new Mp4Composer(filePath, outputPath);
        ttt.size(this.width, this.height);
        // The bitrate scales with pixel count at 10 per pixel, e.g. 1280 x 720 gives 1280 * 10 *
        // 720 = 9,216,000.
        ttt.videoBitrate(this.width * 10 * this.height); // 位元率
        // Both bounds are passed multiplied by 1000, e.g. startMs 1500 becomes 1,500,000.
        ttt.trim(startMs * 1000, endMs * 1000);
        ttt.listener(new Mp4Composer.Listener() {
            @Override
            public void onProgress(double current) {

            }

            @Override
            public void onCurrentWrittenVideoTime(long duration) {
            }

            @Override
            public void onFailed(java.lang.Exception e) {
                String err = e.getLocalizedMessage();
                // Only the fact of failure reaches the listener; the exception itself is not
                // passed on.
                listener.onFailed();
            }

            @Override
            public void onCanceled() {
                listener.onCancelled();
            }

            @Override
            public void onCompleted() {
                listener.onCompleted2();
            }
        });

        ttt.start();
    }


}
