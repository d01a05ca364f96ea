/*
 * Plays audio through one lazily created instance that owns three engines: an Android MediaPlayer,
 * an AAC decoder player and an ExoPlayer, chosen per call by the format string given to playFrom.
 * playFrom stops anything playing or buffering, then playSource stores the id, url and format in
 * static fields, starts the matching engine, requests audio focus and marks the status as
 * buffering. Engine callbacks then move status between 1 stopped, 2 buffering, 3 playing and 4
 * paused through setStatus, which broadcasts each change and pings the lock-screen handler. When a
 * stream that had started drops, the callbacks set retryOnNetwork, and a background thread replays
 * the same url once the network returns. When a source ends or fails before it starts,
 * updateTrackInfo takes an entry from trackSource, plays it and refreshes the lock-screen service.
 * The constructor is the only code that sets context, so every method that reads it relies on
 * getInstance having run.
 */
package alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valsania.sharelibrary.sharemgr.LockScreenService;
import com.spoledge.aacplayer.AACPlayer;
import com.spoledge.aacplayer.ArrayAACPlayer;
import com.spoledge.aacplayer.ArrayDecoder;
import com.spoledge.aacplayer.PlayerCallback;

import download.DownloadEntry;
import download.DownloadTask;
import app.util.AppConstants;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The type Music player.
 */
public class MusicPlayer {
    /**
     * The constant status: 1 stopped, 2 buffering, 3 playing, 4 paused.
     */
    public static volatile int status;
    /**
     * The constant playbackListener.
     */
    public static AlarmSettings playbackListener;
    /**
     * The constant defaultTitle.
     */
    public static String defaultTitle = "";
    /**
     * The constant title.
     */
    public static String title;
    /**
     * The constant url.
     */
    public static volatile String url;
    /**
     * The constant pausePosition.
     */
    protected static int pausePosition;
    /**
     * The constant context.
     */
    protected static Context context;
    /**
     * The constant aacPlayer.
     */
    protected static AACPlayer aacPlayer;
    /**
     * The constant exoPlayer.
     */
    protected static ExoPlayer exoPlayer;
    /**
     * The constant retryOnNetwork.
     */
    protected static volatile boolean retryOnNetwork;
    /**
     * The constant uiHandler.
     */
    public static Handler uiHandler;
    /**
     * The constant lockScreenHandler.
     */
    public static Handler lockScreenHandler;
    /**
     * The constant lockScreenDisabled.
     */
    protected static boolean lockScreenDisabled;
    /**
     * The constant released.
     */
    protected static boolean released;
    /**
     * The constant mediaPlayer.
     */
    protected static MediaPlayer mediaPlayer;
    /**
     * The constant started.
     */
    protected static boolean started;
    /**
     * The constant retryCount.
     */
    protected static volatile int retryCount;
    /**
     * The Max retries.
     */
    protected static int maxRetries = 20;
    /**
     * Matches the system broadcast sent when audio output is about to move to the speaker, for
     * example when headphones are unplugged.
     */
    private static final IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    /**
     * The Uniq id.
     */
    public static volatile long uniqueId;
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile MusicPlayer instance;
    private ArrayList items = new ArrayList();
    private int sessionCount = 0;
    private Lock lock = new ReentrantLock();
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Read by the focus listener on focus gain. Only a true value lets a regained focus restart
     * playback.
     */
    private boolean pausedByFocus = false;
    /**
     * Guards registerNoisyReceiver, which playSource calls on every play, so the receiver is
     * registered at most once.
     */
    private boolean receiverRegistered = false;
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stops playback instead of letting audio jump to the speaker, then tells the rest of
            // the app that the output was lost.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                AppUtils.logDebug("[AudioManager] AUDIO BECOMING NOISY");
                stopPlayback();

                Intent newIntent = new Intent("AUDIOMGR_PLAYOUTPUT_LOST");
                BroadcastHelper.sendAppBroadcast(newIntent);
            }
        }
    };
    /**
     * The Media format.
     */
    public static volatile String format;
    /**
     * The Media type: 1 file, 0 stream.
     */
    public static int mediaType;
    /**
     * The active player: 1 MediaPlayer, 3 AAC player, 6 ExoPlayer.
     */
    private static int playerType;
    /**
     * The Track enabled.
     */
    public boolean trackEnabled;
    /**
     * The Track source.
     */
    public DownloadTask trackSource;

    /**
     * Instantiates a new Music player.
     *
     * @param con the con
     */
    public MusicPlayer(Context con) {
        // Assigned first because the receiver registration and the retry thread's network check
        // both read this static field.
        context = con;

        status = 1;
        title = "";
        url = "";
        format = "";

        // The MediaPlayer is created once and reused. stopInternal resets it to the idle state so
        // that each m4a play can set a new data source.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // All three engines are built up front, so later calls only need to pick one by
        // playerType.
        initAacPlayer();
        initExoPlayer(con);

        // Starts the polling thread that serves retryOnNetwork. Because the constructor runs once
        // per singleton, only one such thread exists.
        startRetryThread();

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        initFocusListener();

        registerNoisyReceiver();
    }

    /**
     * Pause.
     *
     * @param context the context
     */
    public static void pause(Context context) {
        // Each static entry point creates the singleton on first use, so a media-button call can
        // arrive before any other setup.
        getInstance(context).pausePlayback();
    }

    /**
     * Play.
     *
     * @param context the context
     */
    public static void play(Context context) {
        getInstance(context).playCurrent();
    }

    /**
     * Toggle playback.
     *
     * @param context the context
     */
    public static void togglePlayback(Context context) {
        // Only the playing (3) and stopped (1) states toggle. Buffering (2) and paused (4) are
        // ignored, so a press while connecting does nothing.
        if (status == 3) {
            getInstance(context).stopPlayback();
        } else if (status == 1) {
            getInstance(context).playCurrent();
        }
    }

    /**
     * The media button's "previous": there is nothing before a stream, so nothing happens.
     *
     * @param context the context
     */
    public static void skipToPrevious(Context context) {
    }

    /**
     * Stop.
     *
     * @param context the context
     */
    public static void stop(Context context) {
        getInstance(context).stopPlayback();
    }

    /**
     * Play hls.
     *
     * @param url the url
     */
    private void playHls(String url) {
        // Sets the format to "hls" so that a later error in this source does not take the m3u8
        // fallback in onPlayerError again.
        if (exoPlayer == null) {
            return;
        }
        format = "hls";
        playerType = 6;

        // HLS needs its own media source type. A plain HTTP data source fetches the playlist and
        // its segments.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)));

        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        // Playback starts as soon as enough data is buffered. The listener then moves the status
        // from 2 to 3.
        exoPlayer.setPlayWhenReady(true);
        setStatus(2);
    }

    /**
     * Play progressive.
     *
     * @param url the url
     */
    private void playProgressive(String url) {
        if (exoPlayer == null) {
            return;
        }
        playerType = 6;
        // Remote URLs go through the HTTP factory. Any other string, such as a local path stored
        // by updateTrackInfo, is read through a file-capable default data source.
        if (url.startsWith("http")) {
            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            exoPlayer.setMediaSource(mediaSource);
        } else {
            // Unlike playHls, this method does not set the status itself. playSource calls
            // setStatus(2) after it returns.
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, new FileDataSource.Factory());
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            exoPlayer.setMediaSource(mediaSource);
        }
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Play notification sound.
     *
     * @param context the context
     */
    public static void playNotificationSound(Context context) {
        // Uses a separate short-lived player on the notification stream, so the music player's
        // state is not touched.
        MediaPlayer mp = null;
        try {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mp = new MediaPlayer();
            mp.setDataSource(context, soundUri);
            mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mp.prepare();
            // Releases the temporary player once the sound finishes, so repeated calls do not leak
            // players.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
            mp.start();
        } catch (Exception e) {
            AppUtils.logException(e);
            // mp can still be null here if the constructor itself failed, hence the check before
            // release.
            if (mp != null) {
                mp.release();
            }
        }
    }

    /**
     * Is playing boolean.
     *
     * @return the boolean
     */
    public static boolean isPlaying() {
        // True only in state 3. Buffering and paused both count as not playing.
        return status == 3;
    }

    private void registerNoisyReceiver() {
        if (!receiverRegistered) {
            context.registerReceiver(noisyReceiver, noisyFilter);
            receiverRegistered = true;
        }
    }

    /**
     * Sets unique id.
     *
     * @param newId the new id
     */
    public static void setUniqueId(long newId) {
        uniqueId = newId;
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    public static void setListener(AlarmSettings listener) {
        playbackListener = listener;
        // Pushes the current status to the UI handler at once, so a newly attached listener shows
        // the right state without waiting for a change.
        if (!released && isLockScreenRunning() && uiHandler != null) {
            uiHandler.sendEmptyMessage(getStatus());
        }
    }

    /**
     * Load cover and show.
     *
     * @param context       the context
     * @param title         the title
     * @param album         the album
     * @param artist        the artist
     * @param imageUrl      the image url
     */
    public static void loadCoverAndShow(final Context context, final String title, final String album, final String artist, final String imageUrl) {
        (new AsyncTask() {
            // Written in doInBackground and read in onPostExecute, which AsyncTask runs on the
            // main thread after the background work ends.
            Bitmap cover;

            @Override
            protected Object doInBackground(Object[] objects) {
                // Loads synchronously, which is allowed because this runs off the main thread. The
                // image is scaled to fit 160 by 160.
                cover = ImageLoader.getInstance().loadImageSync(imageUrl);
                if (cover != null) {
                    cover = AppUtils.fitBitmap(cover, 160, 160);
                }

                // Falls back to the bundled default cover when the image URL is empty or fails to
                // load, so the lock screen always gets a bitmap.
                if (cover == null) {
                    Bitmap defaultIcon = BitmapFactory.decodeResource(context.getResources(),
                            AppConstants.defaultCover);
                    defaultIcon = AppUtils.fitBitmap(defaultIcon, 160, 160);
                    cover = defaultIcon;
                }
                return cover;
            }

            @Override
            protected void onPostExecute(Object o) {
                // An empty album is replaced with defaultTitle, so the second lock-screen line is
                // never blank unless defaultTitle is.
                String albumStr = album;
                if (TextUtils.isEmpty(album)) {
                    albumStr = defaultTitle;
                }

                showLockScreenInfo(title, albumStr, artist, cover);
            }
        }).execute();
    }

    /**
     * Show lock screen info.
     *
     * @param title         the title
     * @param album         the album
     * @param artist        the artist
     * @param image         the image
     */
    public static void showLockScreenInfo(String title, String album, String artist, Bitmap image) {
        // After release no lock-screen work is started.
        if (released) {
            return;
        }

        // On Android O and later the service is still started even when the user disabled it,
        // because it runs as a foreground service there.
        if (lockScreenDisabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AppUtils.logDebug("LockscreenService has been removed by user. skip");
            return;
        }

        startLockScreenService(title, album, artist, image);
    }

    private void playSource(long uniqId, final String streamUrl, String fmt) {
        // Empty url or format does nothing and leaves the status unchanged. This covers
        // playCurrent before any source was set.
        if (streamUrl.equals("") || fmt.equals("")) {
            return;
        }

        // Keeps the track source's id in step with the item now playing.
        if (trackEnabled && trackSource != null) {
            trackSource.setUniqueId(uniqId);
        }

        uniqueId = uniqId;
        format = fmt;
        url = streamUrl;

        // Chooses the engine: adts, mpg31, mpg3, m3u8 and mpeg4 go to ExoPlayer as a progressive
        // source, hls goes to the ExoPlayer HLS source, m4a goes to MediaPlayer and asx goes to
        // the AAC player.
        if (fmt.equals("adts") || fmt.equals("mpg31") || fmt.equals("mpg3")) {
            playProgressive(streamUrl);
        } else if (fmt.equals("m3u8")) {
            // m3u8 is first tried as a progressive stream. If ExoPlayer reports an error,
            // onPlayerError replays the same url as HLS.
            playProgressive(streamUrl);
        } else if (fmt.equals("hls")) {
            playHls(streamUrl);
        } else if (fmt.equals("mpeg4")) {
            playProgressive(streamUrl);
        } else if (fmt.equals("m4a")) {
            // playerType is set before the async prepare starts, so stop, pause and seek calls
            // made meanwhile act on MediaPlayer.
            playerType = 1;
            new PreparePlayerTask().execute(new String[]{streamUrl});
        } else if (fmt.equals("asx")) {
            playerType = 3;
            // The AAC player connects and decodes on its own. Its callback reports progress
            // through setStatus.
            aacPlayer.playAsync(streamUrl);
        } else {
            // Unsupported formats return before focus is requested and before the status changes,
            // but the id, url and format set above stay stored.
            AppUtils.showToast("Unsupported audio format");
            return;
        }

        // The noisy receiver is registered again here, which the guard flag makes a no-op after
        // the first time.
        registerNoisyReceiver();
        // Requests lasting focus on the music stream, so other apps are told to stop or duck, and
        // focusListener gets later changes.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Marks the status as buffering even when the engine starts asynchronously. Engine
        // callbacks then report 3 once audio flows.
        setStatus(2);
    }

    private void stopInternal() {
        try {
            // Player types 2 and 5 are never assigned by the code shown, so they fall through as a
            // no-op.
            if (playerType == 2 || playerType == 5) {
                // nothing to stop for these player types
            } else if (playerType  == 6) {
                // ExoPlayer is only paused rather than stopped. The next play replaces its media
                // source anyway.
                exoPlayer.setPlayWhenReady(false);
            } else if (playerType  == 1) {
                // stop followed by reset returns MediaPlayer to idle, which setDataSource needs on
                // the next m4a play.
                mediaPlayer.stop();
                mediaPlayer.reset();
            } else if (playerType  == 3) {
                if (aacPlayer != null) {
                    aacPlayer.stop();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // The status becomes stopped even if the engine threw, so the UI never stays stuck in
        // playing or buffering.
        setStatus(1);
    }

    private static void startLockScreenService(String title, String album, String artist, Bitmap image) {
        try {
            if (image != null) {
                int w = image.getWidth();
                int h = image.getHeight();
                // Only images larger than 160 on either side are scaled down. Smaller ones pass
                // through, so a bitmap of, for example, 120 by 200 is resized and one of 100 by
                // 100 is not.
                if (w > 160 || h > 160) {
                    image = AppUtils.fitBitmap(image, 160, 160);
                }
            }

            // start lockscreen
            if (!isLockScreenRunning()) {
                AppUtils.logDebug("LockscreenService is not running. create new one");
                Intent intent = new Intent(context.getApplicationContext(), LockScreenService.class);
                intent.putExtra("title", title);
                intent.putExtra("album", album);
                intent.putExtra("artist", artist);
                if (image != null) {
                    intent.putExtra("image", image);
                }

                // From Android O the service must start as a foreground service, and the service
                // then has to call startForeground itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    context.startService(intent);
                } else {
                    context.startForegroundService(intent);
                }
            } else {
                AppUtils.logDebug("LockscreenService is still running");
            }

            // The running service receives the new metadata as message 0 through its handler,
            // whether it was just started or already running.
            if (lockScreenHandler != null) {
                // message handler
                ImageItem item = new ImageItem();
                // ImageItem fields are reused: url carries the album and text carries the artist.
                item.title = title;
                item.url = album;
                item.text = artist;
                item.thumbnail = image;
                lockScreenHandler.sendMessage(lockScreenHandler.obtainMessage(0, item));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Gets instance.
     *
     * @param ctx the ctx
     * @return the instance
     */
    public static MusicPlayer getInstance(Context ctx) {
        // Double-checked locking: the unsynchronized check keeps the fast path cheap, and the
        // second check inside the lock stops two threads from both building an instance.
        if (instance == null) {
            synchronized (MusicPlayer.class) {
                if (instance == null) {
                    instance = new MusicPlayer(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * Gets uniq id.
     *
     * @return the uniq id
     */
    public static long getUniqueId() {
        return uniqueId;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public static int getStatus() {
        return status;
    }

    /**
     * Gets media format.
     *
     * @param fileName the file name
     * @return the media format
     */
    public static String getMediaFormat(String fileName) {
        String fmt = "";
        // Takes the text after the last dot. For "song.mp3" this gives "mp3", which maps to
        // "mpg3". A name with no dot keeps the whole name, because lastIndexOf returns -1 and
        // adding 1 gives 0. Any other extension yields an empty string, which playSource ignores.
        String ext = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        if (ext.equals("m4a")) {
            fmt = "m4a";
        } else if (ext.equals("mp3")) {
            fmt = "mpg3";
        }
        return fmt;
    }

    /**
     * Builds one ExoPlayer for the life of the instance and maps its callbacks onto the shared
     * status values.
     */
    private void initExoPlayer(Context ctx) {
        // Set track selector
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(ctx);
        // Set up renderers
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(ctx);
        // Build the player with the configurations
        exoPlayer = new ExoPlayer.Builder(ctx)
                .setRenderersFactory(renderersFactory)
                .setTrackSelector(trackSelector)
                .build();

        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Covers both the start of playback and any stop, including a pause through
                // setPlayWhenReady(false).
                if (isPlaying) { // Playback started

                    setStatus(3);
                } else {
                    setStatus(1);
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading){
                // Reports buffering only while nothing is audible, so background loading during
                // playback does not flip the status away from 3.
                if (isLoading && !exoPlayer.isPlaying()) { // Loading started
                    setStatus(2);
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // When a source reaches its end, updateTrackInfo plays the entry from trackSource,
                // if one is enabled.
                if (playbackState == Player.STATE_ENDED) { // Playback finished
                    setStatus(1);
                    updateTrackInfo();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                String errorMessage = error.getLocalizedMessage();
                setStatus(1);
                // The fallback for m3u8 streams that fail as progressive sources. playHls sets the
                // format to "hls", so a second failure takes the other branch.
                if (format.equals("m3u8")) {
                    playHls(url);
                } else {
                    updateTrackInfo();
                }
            }
        });
    }

    private void initFocusListener() {
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // Ducking is only logged, so audio keeps its volume. Both kinds of loss stop
                // playback rather than pause it.
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        AppUtils.logDebug("AudioFocus AUDIOFOCUS_GAIN");
                        // On focus gain, playback restarts only if it was held by a focus change
                        // and is not playing: a paused player resumes, and otherwise the stored
                        // source is replayed.
                        if (pausedByFocus && !isPlaying()) {
                            if (status == 4) {
                                resume();
                            } else {
                                playCurrent();
                            }
                        } else if (isPlaying()) {
                            // already playing, nothing to do
                        }
                        pausedByFocus = false;
                        break;

                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        AppUtils.logDebug("AudioFocus AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                        break;

                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        AppUtils.logDebug("AudioFocus LOSS TRANSIENT!");
                        stopPlayback();
                        break;

                    // A lasting loss also notifies the app, so the UI can react to another app
                    // taking the audio output.
                    case AudioManager.AUDIOFOCUS_LOSS:
                        AppUtils.logDebug("AudioFocus LOSS!");
                        stopPlayback();

                        Intent intent = new Intent("AUDIOMGR_PLAYFOCUS_LOST");
                        BroadcastHelper.sendAppBroadcast(intent);
                        break;
                }
            }
        };
    }

    private void initAacPlayer() {
        // The callbacks map the AAC player's events onto the shared status and the retry flag.
        PlayerCallback callback = new PlayerCallback() {
            @Override
            public void playerStarted() {
                setStatus(2);
            }

            @Override
            public void playerException(Throwable t) {
                t.printStackTrace();
                // started is true only after PCM has been played. A failure after that is treated
                // as a dropped connection and handed to the retry thread, with the status kept at
                // buffering. A failure before that moves on to the next entry.
                if (started) {
                    setStatus(2);
                    retryOnNetwork = true;
                } else {
                    setStatus(1);
                    updateTrackInfo();
                }
            }

            @Override
            public void playerPCMFeedBuffer(boolean isPlaying, int audioBufferSizeMs, int audioBufferCapacityMs) {
                // Each buffer callback reports whether audio is being output. The first playing
                // callback also resets retryCount, so a good reconnect restores the full retry
                // budget.
                if (isPlaying) {
                    setStatus(3);
                    started = true;
                    retryCount = 0;
                } else {
                    setStatus(2);
                }
            }

            @Override
            public void playerStopped(int perf) {
                setStatus(1);
                // A natural stop moves on only when audio had actually played. A stop before that
                // leaves the source as it is.
                if (started) {
                    updateTrackInfo();
                }
            }
        };
        aacPlayer = new ArrayAACPlayer(ArrayDecoder.create(8),
                callback, 1500, 700);
    }

    /**
     * Runs MediaPlayer's blocking prepare off the main thread for m4a sources.
     */
    class PreparePlayerTask extends AsyncTask {
        public PreparePlayerTask() {
            super();
        }

        protected Boolean prepare(String... params) {
            try {
                // Clears started so that an error before the first playback is treated as a
                // failure to start, not a dropped connection.
                started = false;
                setStatus(2);

                // Needs MediaPlayer in the idle state, which stopInternal's reset provides for the
                // previous source.
                mediaPlayer.setDataSource(params[0]);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        AppUtils.logDebug("MediaPlayer onCompletion");
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        // If a drop already flagged a retry, completion keeps the status at
                        // buffering so the retry thread still sees state 2. Otherwise the track
                        // ended and the next entry is played.
                        if (retryOnNetwork) {
                            setStatus(2);
                        } else {
                            setStatus(1);
                            updateTrackInfo();
                        }
                    }
                });
                // Playback starts here, and retryCount is reset because a connection was made.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        setStatus(3);
                        mediaPlayer.start();
                        started = true;
                        retryCount = 0;
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        AppUtils.logDebug(String.format("mediaPlayer error, what=%d, extra=%d", what, extra));
                        // Like the AAC callback: an error after playback had begun asks for a
                        // network retry, and an error before that only marks the status stopped.
                        if (started) {
                            setStatus(2);
                            retryOnNetwork = true;
                        } else {
                            setStatus(1);
                        }
                        // Returning false tells MediaPlayer the error was not handled, so it also
                        // calls the completion listener, whose branch on retryOnNetwork then
                        // applies.
                        return false;
                    }
                });
                // Blocks until the source is ready. Any failure resets the player to idle so the
                // next play can set a new data source.
                mediaPlayer.prepare();
            } catch (Exception e) {
                AppUtils.logException(e);
                mediaPlayer.reset();
                setStatus(1);
            }
            return true;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return prepare((String[]) params);
        }
    }

    /**
     * Checks by class name whether the lock-screen service is currently running.
     */
    private static boolean isLockScreenRunning() {
        String name = LockScreenService.class.getName();
        return ServiceUtil.isServiceRunning(name, context);
    }

    /**
     * Plays the entry that trackSource currently holds, if tracking is enabled and an entry
     * exists.
     */
    private void updateTrackInfo() {
        if (trackEnabled && trackSource != null) {
            DownloadEntry model = trackSource.getEntry();
            if (model != null) {

                // Prefers the downloaded copy when its path is set and the file still exists, and
                // otherwise streams from the entry's url.
                if (!TextUtils.isEmpty(model.localPath)) {
                    File localFile = new File(model.localPath);
                    if (localFile.exists()) {
                        // play from local file
                        playFrom(model.uniqueId, model.localPath, model.format);
                    } else {
                        playFrom(model.uniqueId, model.url, model.format);
                    }
                } else {
                    playFrom(model.uniqueId, model.url, model.format);
                }

                // Title and media type are set after playback has started, so the first status
                // broadcast for this entry carries the previous title.
                setTitle(model.title);
                setMediaType(model.mediaType);

                // start lockscreen
                loadCoverAndShow(context, model.title, defaultTitle, "", model.imageUrl);
            }
        }
    }

    /**
     * Hide lock screen.
     *
     * @param context the context
     */
    public static void hideLockScreen(Context context) {
        // After this, setStatus stops messaging the UI handler, and showLockScreenInfo skips the
        // service below Android O.
        getInstance(context).stopLockScreenService();
        lockScreenDisabled = true;
    }

    /**
     * The media button's "next": there is nothing after a stream, so nothing happens.
     *
     * @param context the context
     */
    public static void skipToNext(Context context) {
    }

    /**
     * Is file playback mode boolean.
     *
     * @return the boolean
     */
    public static boolean isFilePlaybackMode() {
        // mediaType is copied from the download entry in updateTrackInfo: 1 means a file and 0
        // means a stream.
        return mediaType == 1;
    }

    /**
     * Is stream playback mode boolean.
     *
     * @return the boolean
     */
    public static boolean isStreamPlaybackMode() {
        return mediaType == 0;
    }

    /**
     * Pause playback.
     */
    public void pausePlayback() {
        // Only MediaPlayer and ExoPlayer can pause in place. The AAC player has no pause, so it is
        // fully stopped, which also clears any pending retry.
        if (playerType == 1) {
            if (mediaPlayer.isPlaying()) {
                pausePosition = mediaPlayer.getCurrentPosition();
                mediaPlayer.pause();
                setStatus(4);
            }
        } else if (playerType == 6) {
            exoPlayer.setPlayWhenReady(false);
            setStatus(4);
        } else {
            // others, stop now
            stopPlayback();
        }
    }

    /**
     * Play from.
     *
     * @param uniqueId the unique id
     * @param url      the url
     * @param format   the format
     */
    public void playFrom(long uniqueId, String url, String format) {
        // Stopping first clears started, the retry flag and retryCount, and puts MediaPlayer back
        // to idle before the next source is set.
        if (status == 3 || status == 2) {
            stopPlayback();
        }
        playSource(uniqueId, url, format);
    }

    /**
     * Resume.
     */
    public void resume() {
        try {
            // Resume works only for MediaPlayer and ExoPlayer. For the AAC player nothing happens
            // and the status stays unchanged.
            if (playerType == 2 || playerType == 5) {
                // nothing to resume for these player types
            } else if (playerType == 1) {
                // Seeks back to the position saved in pausePlayback before starting again.
                mediaPlayer.seekTo(pausePosition);
                mediaPlayer.start();
                setStatus(3);
            } else if (playerType == 6) {
                exoPlayer.setPlayWhenReady(true);
                setStatus(3);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Play current.
     */
    public void playCurrent() {
        // Replays the last stored id, url and format. Before any source has been set these are
        // empty, so playSource returns without effect.
        playFrom(uniqueId, url, format);
    }

    /**
     * Seek to.
     *
     * @param pos the pos
     */
    public void seekTo(int pos) {
        // Positions are in milliseconds for both engines. The AAC player cannot seek, so the call
        // is ignored for it.
        if (playerType == 6) {
            exoPlayer.seekTo(pos);
        } else if (playerType == 1) {
            mediaPlayer.seekTo(pos);
        }
    }

    /**
     * Sets status.
     *
     * @param st the st
     */
    public void setStatus(int st) {
        // A broadcast is sent only on a real change, so repeated buffer callbacks with the same
        // state send no extra intents.
        if (status != st) {
            status = st;
            broadcastStatus(st, uniqueId, title);
        }

        // The UI handler is pinged on every call, even without a change, as long as the lock
        // screen is running and enabled.
        if (!released && !lockScreenDisabled && isLockScreenRunning() && uiHandler != null) {
            uiHandler.sendEmptyMessage(st);
        }
    }

    /**
     * Sets title.
     *
     * @param t the t
     */
    public void setTitle(String t) {
        title = t;
    }

    /**
     * Sets media type.
     *
     * @param t the t
     */
    public void setMediaType(int t) {
        mediaType = t;
    }

    /**
     * Polls every two seconds for as long as the process lives. Only an exception, such as an
     * interrupt during sleep, ends the loop.
     */
    protected void startRetryThread() {
        (new Thread() {
            @Override
            public void run() {
                try {
                    while (true) {
                        if (retryOnNetwork) {
                            // A retry is dropped if anything has left the buffering state
                            // meanwhile, for example a user stop.
                            if (status != 2) {
                                retryOnNetwork = false;
                            } else if (isNetworkAvailable()) {
                                // With maxRetries at 20, up to 20 reconnects in a row are tried.
                                // Any callback that reaches playback resets the count to 0.
                                if (retryCount < maxRetries) {
                                    retryCount++;
                                    int attempt = retryCount;
                                    AppUtils.logDebug("network connected. retry=" + String.valueOf(retryCount));
                                    // playFrom sees status 2, so it calls stopPlayback, which sets
                                    // retryCount to 0.
                                    playFrom(uniqueId, url, format);
                                    // Puts back the count that stopPlayback cleared. For example,
                                    // the third attempt stores 3 again, so the limit still counts
                                    // consecutive retries.
                                    retryCount = attempt;
                                }
                                retryOnNetwork = false;
                            }
                        }

                        // The flag is checked every two seconds, so a retry starts up to two
                        // seconds after the network returns.
                        Thread.sleep(2000);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }).start();
    }

    /**
     * Stop playback.
     */
    public void stopPlayback() {
        // A deliberate stop clears all retry state, so the retry thread does not restart the
        // stream.
        started = false;
        retryOnNetwork = false;
        retryCount = 0;
        stopInternal();
    }

    /**
     * Broadcast status.
     *
     * @param status   the status
     * @param uniqueId the unique id
     * @param title    the title
     */
    public void broadcastStatus(int status, long uniqueId, String title) {
        // Receivers read "uniq_id", "status" and "title" from this intent.
        Intent intent = new Intent("PLAYSTATUS_CHANGE");
        intent.putExtra("uniq_id", uniqueId);
        intent.putExtra("status", status);
        intent.putExtra("title", title);
        BroadcastHelper.sendAppBroadcast(intent);
    }

    /**
     * Release.
     */
    public void release() {
        // Disables track following and cancels the source, so later ends or errors no longer start
        // another entry.
        trackEnabled = false;
        if (trackSource != null) {
            trackSource.cancel();
            trackSource = null;
        }
    }

    /**
     * Stop lock screen service.
     */
    public void stopLockScreenService() {
        // stop lock screen
        if (!released && isLockScreenRunning()) {
            // Only stops the service when it is running and the player has not been released.
            ServiceUtil.stopService(context, LockScreenService.class);
        }
    }

    /**
     * Gets current position.
     *
     * @return the current position
     */
    public int getCurrentPosition() {
        int position = 0;
        if (playerType == 6) {
            // ExoPlayer positions are longs in milliseconds and are cut to int here. Engines other
            // than ExoPlayer and MediaPlayer report 0.
            position = (int)exoPlayer.getCurrentPosition();
        } else if (playerType == 1) {
            position = mediaPlayer.getCurrentPosition();
        }
        return position;
    }

    /**
     * Gets duration.
     *
     * @return the duration
     */
    public int getDuration() {
        int duration = 0;
        if (playerType == 6) {
            // ExoPlayer reports C.TIME_UNSET while the length is unknown, for example for a live
            // stream. In that case the duration stays 0.
            if (exoPlayer.getDuration() != C.TIME_UNSET) {
                duration = (int)exoPlayer.getDuration();
            }
        } else if (playerType == 1) {
            duration = mediaPlayer.getDuration();
        }
        return duration;
    }

    protected boolean isNetworkAvailable() {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // A connecting network also counts as available, so a retry may start before the link is
        // fully up.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
