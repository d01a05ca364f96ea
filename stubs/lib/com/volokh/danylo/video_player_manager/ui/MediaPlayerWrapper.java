// Stands in for VideoPlayerManager's MediaPlayerWrapper (com.volokh.danylo.video_player_manager,
// not served): an android.media.MediaPlayer that reports its events to listeners on the main
// thread.
package com.volokh.danylo.video_player_manager.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaPlayerWrapper {

    public interface MainThreadMediaPlayerListener {
        void onVideoSizeChangedMainThread(int width, int height);

        void onVideoPreparedMainThread();

        void onVideoCompletionMainThread();

        void onErrorMainThread(int what, int extra);

        void onBufferingUpdateMainThread(int percent);

        void onVideoStoppedMainThread();
    }

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<MainThreadMediaPlayerListener> listeners = new ArrayList<>();
    private boolean prepared;

    public MediaPlayerWrapper() {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                post(new Event() {
                    public void send(MainThreadMediaPlayerListener l) {
                        l.onVideoPreparedMainThread();
                    }
                });
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
                post(new Event() {
                    public void send(MainThreadMediaPlayerListener l) {
                        l.onVideoSizeChangedMainThread(width, height);
                    }
                });
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                post(new Event() {
                    public void send(MainThreadMediaPlayerListener l) {
                        l.onVideoCompletionMainThread();
                    }
                });
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, final int what, final int extra) {
                prepared = false;
                post(new Event() {
                    public void send(MainThreadMediaPlayerListener l) {
                        l.onErrorMainThread(what, extra);
                    }
                });
                return true;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, final int percent) {
                post(new Event() {
                    public void send(MainThreadMediaPlayerListener l) {
                        l.onBufferingUpdateMainThread(percent);
                    }
                });
            }
        });
    }

    public void addMediaPlayerListener(MainThreadMediaPlayerListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void setDataSource(String filePath) throws IOException {
        prepared = false;
        mediaPlayer.setDataSource(filePath);
    }

    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    public void start() {
        if (prepared) mediaPlayer.start();
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void stop() {
        if (prepared) mediaPlayer.stop();
        prepared = false;
        post(new Event() {
            public void send(MainThreadMediaPlayerListener l) {
                l.onVideoStoppedMainThread();
            }
        });
    }

    public void reset() {
        prepared = false;
        mediaPlayer.reset();
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
    }

    private interface Event {
        void send(MainThreadMediaPlayerListener listener);
    }

    private void post(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<MainThreadMediaPlayerListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (MainThreadMediaPlayerListener l : copy) {
                    event.send(l);
                }
            }
        });
    }
}
