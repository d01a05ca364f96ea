// Stands in for the Mp4Composer library (com.daasuu.mp4compose, not served). It cuts the
// [start, end) range out of an MP4 by copying its samples with MediaExtractor and MediaMuxer.
// The frames are not re-encoded, so size() and videoBitrate() are kept but not applied.
package com.daasuu.mp4compose.composer;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

public class Mp4Composer {

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private int width;
    private int height;
    private int bitrate;
    private long trimStartUs = 0;
    private long trimEndUs = -1;
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    /** Start and end in microseconds; an end of -1 keeps the rest of the file. */
    public Mp4Composer trim(long trimStartUs, long trimEndUs) {
        this.trimStartUs = trimStartUs;
        this.trimEndUs = trimEndUs;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * This stub has no cancel() and never calls onCanceled, while the library's Mp4Composer offers
     * cancel() and reports it through onCanceled.
     */
    public Mp4Composer start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    compose();
                    if (listener != null) listener.onCompleted();
                } catch (Exception e) {
                    if (listener != null) listener.onFailed(e);
                }
            }
        }, "Mp4Composer").start();
        return this;
    }

    private void compose() throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTrack = new int[trackCount];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                outTrack[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            muxer.start();
            extractor.seekTo(trimStartUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long span = trimEndUs > trimStartUs ? trimEndUs - trimStartUs : 0;
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                if (info.size < 0 || (trimEndUs >= 0 && time >= trimEndUs)) break;
                info.offset = 0;
                info.presentationTimeUs = Math.max(0, time - trimStartUs);
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTrack[extractor.getSampleTrackIndex()], buffer, info);
                if (listener != null) {
                    listener.onCurrentWrittenVideoTime(info.presentationTimeUs);
                    if (span > 0) listener.onProgress(Math.min(1.0, info.presentationTimeUs / (double) span));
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
