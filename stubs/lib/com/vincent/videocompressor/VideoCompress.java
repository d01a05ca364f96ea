// Stands in for VideoCompressor (com.vincent.videocompressor, not served). Re-encoding needs
// MediaCodec, which does nothing under Robolectric, so this copies the video's tracks as they
// are into the output MP4 with MediaExtractor and MediaMuxer on a background thread; the quality
// asked for is not applied. Start, progress (0-100), success and failure reach the listener on
// the main thread.
package com.vincent.videocompressor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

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
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(context, source, null);
            int trackCount = extractor.getTrackCount();
            if (trackCount == 0) throw new IllegalStateException("no tracks in " + source);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] outTrack = new int[trackCount];
            int bufferSize = 1024 * 1024;
            long durationUs = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                outTrack[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastPercent = -1;
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) break;
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTrack[extractor.getSampleTrackIndex()], buffer, info);
                if (durationUs > 0) {
                    final int percent = (int) Math.min(100, info.presentationTimeUs * 100 / durationUs);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(percent);
                            }
                        });
                    }
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) muxer.release();
        }
    }
}
