// Stands in for Video-Trimmer-Android's TileView (com.ahmedbadereldin.videotrimmer, not served): a
// strip of frames taken across the whole video with MediaMetadataRetriever, as many as fit the
// view's width at its height, drawn side by side.
package com.ahmedbadereldin.videotrimmer.customVideoViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TileView extends View {

    private Uri videoUri;
    private final List<Bitmap> frames = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int loadGeneration;

    public TileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideo(Uri uri) {
        this.videoUri = uri;
        loadFrames();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) loadFrames();
    }

    private void loadFrames() {
        final int width = getWidth();
        final int height = getHeight();
        final Uri uri = videoUri;
        final int generation = ++loadGeneration;
        if (uri == null || width <= 0 || height <= 0) return;
        final Context context = getContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> loaded = new ArrayList<>();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, uri);
                    String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long durationUs = d == null ? 0 : Long.parseLong(d) * 1000;
                    Bitmap first = retriever.getFrameAtTime(0);
                    if (first != null) {
                        int frameWidth = Math.max(1, first.getWidth() * height / Math.max(1, first.getHeight()));
                        int count = Math.max(1, (width + frameWidth - 1) / frameWidth);
                        long step = durationUs / count;
                        for (int i = 0; i < count; i++) {
                            Bitmap frame = i == 0 ? first
                                    : retriever.getFrameAtTime(i * step, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            if (frame != null) {
                                loaded.add(Bitmap.createScaledBitmap(frame, frameWidth, height, false));
                            }
                        }
                    }
                } catch (Exception e) {
                    loaded.clear();
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // nothing to release
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != loadGeneration) return;
                        frames.clear();
                        frames.addAll(loaded);
                        invalidate();
                    }
                });
            }
        }, "TileView").start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = 0;
        for (Bitmap frame : frames) {
            canvas.drawBitmap(frame, null, new Rect(x, 0, x + frame.getWidth(), getHeight()), null);
            x += frame.getWidth();
        }
    }
}
