/*
 * Runs as a foreground service that mirrors the player's current track in an ongoing custom
 * notification and, through a RemoteControlClient, on the lock screen. onStartCommand reads title,
 * album, artist and image extras into the shared static mediaInfo, builds the notification, and
 * installs two Handlers on MusicPlayer: uiHandler carries a playback state in Message.what to
 * updatePlaybackState, and lockScreenHandler carries a new ImageItem in Message.obj to
 * updateRemoteMetadata and updateNotification. Each notification build ends in startForeground
 * with the same id, so it replaces the one shown. onDestroy undoes the registrations and clears
 * both Handlers.
 */
package com.valsania.sharelibrary.sharemgr;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.LayoutIds;
import app.util.StringIds;
import app.util.ViewIds;

import alarm.AlarmSettings;
import alarm.ImageItem;
import alarm.MusicPlayer;
import alarm.NotificationBuilders;
import alarm.NotificationStyles;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import compat.NotificationChannels;

public class LockScreenService extends Service implements
        AudioManager.OnAudioFocusChangeListener {
    /**
     * Set in onStartCommand; non-null means it is registered, so a later start does not register
     * it a second time and onDestroy unregisters it only in that case.
     */
    private LockScreenNotificationBroadcast broadcastReceiver = null;
    /**
     * Built once by registerRemoteControl and reused afterwards; it stays null if the audio
     * service was unavailable, and updatePlaybackState skips the lock screen state while it is
     * null.
     */
    private RemoteControlClient remoteControlClient = null;
    /**
     * One id serves startForeground, the notification channel id and the channel_id extra of every
     * button intent.
     */
    public static int notificationId = 1111;
    /**
     * Kept so onDestroy can unregister the same media button component that registerRemoteControl
     * registered.
     */
    private ComponentName mediaButtonReceiver;

    /**
     * Last track shown, static so it is shared across service instances; url holds the album and
     * text the artist, matching how onStartCommand fills it, and updatePlaybackState redraws the
     * notification from it.
     */
    private static ImageItem mediaInfo = new ImageItem();

    /**
     * Focus changes are ignored; the service only needs a listener to pass to requestAudioFocus.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    /**
     * Returns false, so updateNotification builds only the standard content view.
     */
    public static boolean isBigViewEnabled() {
        return false;
    }

    /**
     * Returns true, so the remote control and metadata steps run on every call that checks it.
     */
    public static boolean isRemoteControlEnabled() {
        return true;
    }

    public static int getNotificationId() {
        return notificationId;
    }

    /**
     * Builds the RemoteControlClient only on the first successful call, then on every call sets
     * its transport flags to play and stop. Any exception is logged and the service carries on
     * without lock screen controls.
     */
    private void registerRemoteControl() {
        if (isRemoteControlEnabled()) {
            try {
                if (remoteControlClient == null) {
                    // Names the receiver class that should get media button broadcasts.
                    mediaButtonReceiver = new ComponentName(getApplicationContext(),
                            new LockScreenNotificationBroadcast().getClassName());
                    AudioManager audioManager =
                            (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        // The media button receiver is registered first; the client's
                        // PendingIntent then targets the same component.
                        audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);
                        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
                        mediaButtonIntent.setComponent(mediaButtonReceiver);
                        PendingIntent pendingIntent;
                        // From Android 12 a PendingIntent must declare its mutability. It is
                        // mutable, as the system fills in the key pressed. Older versions take no flag.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                            pendingIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent,
                                    PendingIntent.FLAG_MUTABLE);
                        }
                        else {
                            pendingIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, 0);
                        }
                        // The client sends its button presses through this broadcast and is
                        // registered so the lock screen shows it.
                        remoteControlClient = new RemoteControlClient(pendingIntent);
                        audioManager.registerRemoteControlClient(remoteControlClient);
                    }
                }
                // Runs on every call, not just on creation; if the client is still null here, the
                // exception is caught and logged below.
                remoteControlClient.setTransportControlFlags(RemoteControlClient
                        .FLAG_KEY_MEDIA_PLAY |
                        RemoteControlClient.FLAG_KEY_MEDIA_STOP);
            }
            catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    /**
     * The service is only started, never bound, so binding is refused.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Rebuilds the whole notification on each call rather than editing the previous one, choosing
     * layout, image, button visibility and texts from the arguments and from MusicPlayer's static
     * state.
     */
    private void updateNotification(String title,
                                            String album, String artist, Bitmap image) {
        AppUtils.logDebug("LockScreenService updateNotification");
        Context context = getApplicationContext();

        // With notificationId 1111 the channel id becomes the string "1111".
        String NOTIFICATION_CHANNEL_ID = String.valueOf(LockScreenService.notificationId);

        final Notification notification;
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O every notification must name a channel; creating a channel whose id
        // already exists makes no second one, so repeat calls reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel r = NotificationChannels
                    .createChannel(NOTIFICATION_CHANNEL_ID, "AudioPlay",
                            NotificationManager.IMPORTANCE_LOW);
            // Hides the launcher badge for this ongoing playback notification.
            r.setShowBadge(false);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(r);
            }

            Notification.Builder builder = NotificationBuilders.createBuilder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(AppConstants.smallIcon)
                    .setContentTitle(title);

            // The custom view style lets the RemoteViews set below stand in for the standard
            // template.
            builder.setStyle(NotificationStyles.createCustomViewStyle());
            notification = builder.build();
        }
        else {
            // Before Android O there are no channels, so the compat builder is used without a
            // channel id.
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(AppConstants.smallIcon).setContentTitle(title).build();
        }

        // The alarm layout is used only while MusicPlayer holds an enabled AlarmSettings;
        // otherwise the standard layout is used.
        int templateLayoutId = LayoutIds.standardLayout;
        AlarmSettings alarmSettings = MusicPlayer.playbackListener;
        if (alarmSettings != null && alarmSettings.enabled) templateLayoutId = LayoutIds.alarmLayout;

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), templateLayoutId);
        // Button PendingIntents are attached before the view becomes the content view.
        setClickIntents(remoteView);

        // Replaces the content the builder produced with the custom layout.
        notification.contentView = remoteView;

        if (LockScreenService.isBigViewEnabled()) {
            RemoteViews bigRemoteView = new RemoteViews(context.getPackageName(), LayoutIds.bigLayout);
            setClickIntents(bigRemoteView);

            notification.bigContentView = bigRemoteView;
        }

        try {
            // A missing image falls back to the app's default image, so the image view is never
            // left empty.
            if (image != null) {
                notification.contentView.setImageViewBitmap(ViewIds.imageView, image);
                if (LockScreenService.isBigViewEnabled()) {
                    notification.bigContentView.setImageViewBitmap(ViewIds.imageView, image);
                }
            } else {
                notification.contentView.setImageViewResource(ViewIds.imageView, AppConstants.defaultImage);
                if (LockScreenService.isBigViewEnabled()) {
                    notification.bigContentView.setImageViewResource(ViewIds.imageView, AppConstants.defaultImage);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        // status 3: playing, 2: paused, anything else: stopped
        if (MusicPlayer.status == 3) {
            // Playing shows only the stop button. Each branch sets all three buttons so no
            // visibility from the layout or an earlier state lingers.
            notification.contentView.setViewVisibility(ViewIds.playButton, android.view.View.GONE);
            notification.contentView.setViewVisibility(ViewIds.pauseButton, android.view.View.GONE);
            notification.contentView.setViewVisibility(ViewIds.stopButton, android.view.View.VISIBLE);

            if (LockScreenService.isBigViewEnabled()) {
                notification.bigContentView.setViewVisibility(ViewIds.playButton, android.view.View.GONE);
                notification.bigContentView.setViewVisibility(ViewIds.pauseButton, android.view.View.GONE);
                notification.bigContentView.setViewVisibility(ViewIds.stopButton, android.view.View.VISIBLE);
            }
        } else if (MusicPlayer.status == 2) {
            // Paused shows only the pause button.
            notification.contentView.setViewVisibility(ViewIds.playButton, android.view.View.GONE);
            notification.contentView.setViewVisibility(ViewIds.pauseButton, android.view.View.VISIBLE);
            notification.contentView.setViewVisibility(ViewIds.stopButton, android.view.View.GONE);

            if (LockScreenService.isBigViewEnabled()) {
                notification.bigContentView.setViewVisibility(ViewIds.playButton, android.view.View.GONE);
                notification.bigContentView.setViewVisibility(ViewIds.pauseButton, android.view.View.VISIBLE);
                notification.bigContentView.setViewVisibility(ViewIds.stopButton, android.view.View.GONE);
            }
        } else {
            // Any other status shows only the play button.
            notification.contentView.setViewVisibility(ViewIds.playButton, android.view.View.VISIBLE);
            notification.contentView.setViewVisibility(ViewIds.pauseButton, android.view.View.GONE);
            notification.contentView.setViewVisibility(ViewIds.stopButton, android.view.View.GONE);
            if (LockScreenService.isBigViewEnabled()) {
                notification.bigContentView.setViewVisibility(ViewIds.playButton, android.view.View.VISIBLE);
                notification.bigContentView.setViewVisibility(ViewIds.pauseButton, android.view.View.GONE);
                notification.bigContentView.setViewVisibility(ViewIds.stopButton, android.view.View.GONE);
            }
        }
        // The second text line receives the album value.
        notification.contentView.setTextViewText(ViewIds.titleText, title);
        notification.contentView.setTextViewText(ViewIds.artistText, album);
        if (LockScreenService.isBigViewEnabled()) {
            notification.bigContentView.setTextViewText(ViewIds.titleText, title);
            notification.bigContentView.setTextViewText(ViewIds.artistText, album);
        }

        // An ongoing notification cannot be swiped away by the user.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;

        // Same test as the layout choice above, so the alarm icon and text are set only when the
        // alarm layout is in use.
        AlarmSettings currentAlarm = MusicPlayer.playbackListener;
        if (currentAlarm != null && currentAlarm.enabled) {
            AppUtils.logDebug("init alarm view");
            // The time text comes from the alarmFormat string resource, filled with the alarm's
            // display text.
            String timeDisplay = String.format(getApplicationContext()
                    .getString(StringIds.alarmFormat), MusicPlayer.playbackListener.getDisplayText());
            notification.contentView.setViewVisibility(ViewIds.alarmIcon, android.view.View.VISIBLE);
            notification.contentView.setTextViewText(ViewIds.alarmText, timeDisplay);
        }
        else {
            AppUtils.logDebug("init standard view");
        }

        // Reusing the same id each time replaces the shown notification and keeps the service in
        // the foreground.
        startForeground(LockScreenService.getNotificationId(), notification);
    }

    /**
     * Pushes the track's metadata and artwork to the lock screen client, creating the client first
     * if needed, then requests audio focus.
     */
    private void updateRemoteMetadata(final String title, final String album, final String artist,
                                      Bitmap image) {
        if (LockScreenService.isRemoteControlEnabled()) {
            if (remoteControlClient == null) {
                registerRemoteControl();
            }
            if (remoteControlClient != null) {
                try {
                    RemoteControlClient.MetadataEditor metadataEditor = remoteControlClient
                            .editMetadata(true);
                    metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ALBUM,
                            album);
                    metadataEditor.putString(
                            MediaMetadataRetriever.METADATA_KEY_ARTIST, artist);
                    metadataEditor.putString(
                            MediaMetadataRetriever.METADATA_KEY_TITLE, title);
                    metadataEditor.putBitmap(
                            RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, image);
                    // Nothing reaches the lock screen until apply commits the edits.
                    metadataEditor.apply();
                    AudioManager audioManager =
                            (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        // Focus is requested on every metadata update, with this service as the
                        // listener.
                        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                                AudioManager.AUDIOFOCUS_GAIN);
                    }
                }
                catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }
    }

    /**
     * Wires the stop, pause, play and delete buttons of a RemoteViews to broadcasts carrying the
     * notification id as channel_id.
     */
    protected void setClickIntents(RemoteViews view) {
        Intent stopIntent = new Intent("com.valsania.audioplayer.stop");
        stopIntent.putExtra("channel_id", getNotificationId());

        Intent playIntent = new Intent("com.valsania.audioplayer.play");
        playIntent.putExtra("channel_id", getNotificationId());

        Intent deleteIntent = new Intent("com.valsania.audioplayer.delete");
        deleteIntent.putExtra("channel_id", getNotificationId());

        // Immutable, since the system has nothing to fill in for these button taps.
        int pendingIntentMutability = PendingIntent.FLAG_IMMUTABLE;

        // All four use request code 0 yet stay distinct because their actions differ; the pause
        // one below equals this stop one, as it wraps the same intent.
        PendingIntent pendingStopIntent = PendingIntent.getBroadcast(getApplicationContext(), 0,
                stopIntent, pendingIntentMutability);
        view.setOnClickPendingIntent(ViewIds.stopButton, pendingStopIntent);

        // the pause button sends the stop action as well
        PendingIntent pendingPauseIntent = PendingIntent.getBroadcast(getApplicationContext(), 0,
                stopIntent, pendingIntentMutability);
        view.setOnClickPendingIntent(ViewIds.pauseButton, pendingPauseIntent);

        PendingIntent pendingPlayIntent = PendingIntent.getBroadcast(getApplicationContext(), 0,
                playIntent, pendingIntentMutability);
        view.setOnClickPendingIntent(ViewIds.playButton, pendingPlayIntent);

        PendingIntent pendingDeleteIntent = PendingIntent.getBroadcast(getApplicationContext(), 0,
                deleteIntent, pendingIntentMutability);
        view.setOnClickPendingIntent(ViewIds.deleteButton, pendingDeleteIntent);

    }

    /**
     * Maps 1 to stopped, 3 to playing and 4 to paused on the lock screen client; other values
     * leave its state as it was. The notification is then redrawn from mediaInfo either way.
     */
    protected void updatePlaybackState(int state) {
        if (LockScreenService.isRemoteControlEnabled()) {
            if (remoteControlClient != null) {
                switch (state) {
                    case 1: {
                        remoteControlClient
                                .setPlaybackState(RemoteControlClient.PLAYSTATE_STOPPED);
                        break;
                    }
                    case 3: {
                        remoteControlClient
                                .setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
                        break;
                    }
                    case 4: {
                        remoteControlClient
                                .setPlaybackState(RemoteControlClient.PLAYSTATE_PAUSED);
                        break;
                    }
                }
            }
            // The redraw reads MusicPlayer.status for the buttons, not the state argument.
            if (mediaInfo != null) {
                updateNotification(mediaInfo.title, mediaInfo.url, mediaInfo.text,
                        mediaInfo.thumbnail);
            }
        }
    }

    /**
     * No setup happens here; registration is done in onStartCommand.
     */
    @Override
    public void onCreate() {
        AppUtils.logDebug("LockScreenService onCreate");
        super.onCreate();

    }

    /**
     * Releases the receiver, the remote control client and the media button receiver taken in
     * onStartCommand.
     */
    @Override
    public void onDestroy() {
        AppUtils.logDebug("LockScreenService onDestroy");
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        if (remoteControlClient != null) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.unregisterRemoteControlClient(remoteControlClient);
            audioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
        }
        // Clearing the handlers stops MusicPlayer from routing messages to this destroyed
        // instance.
        MusicPlayer.uiHandler = null;
        MusicPlayer.lockScreenHandler = null;
    }

    /**
     * Each start registers remote control, replaces both MusicPlayer handlers, loads the intent's
     * track into mediaInfo, shows the notification and, once per service, registers the broadcast
     * receiver.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            registerRemoteControl();

            // A Handler built without a Looper binds to the calling thread; onStartCommand runs on
            // the main thread, so both callbacks update views there. Returning false lets the
            // Handler's own default handleMessage run afterwards.
            MusicPlayer.uiHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    int state = message.what;
                    updatePlaybackState(state);
                    return false;
                }
            });

            MusicPlayer.lockScreenHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    // This local shadows the static field until it is stored below.
                    ImageItem mediaInfo = (ImageItem) message.obj;
                    updateRemoteMetadata(mediaInfo.title, mediaInfo.url, mediaInfo.text,
                            mediaInfo.thumbnail);
                    // Stored so later updatePlaybackState calls can redraw with this track.
                    LockScreenService.mediaInfo = mediaInfo;
                    updateNotification(mediaInfo.title, mediaInfo.url, mediaInfo.text,
                            mediaInfo.thumbnail);
                    return false;
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        // The album extra goes into url and the artist extra into text; the handlers and
        // updatePlaybackState read them back in that order.
        mediaInfo.title = intent.getStringExtra("title");
        mediaInfo.url = intent.getStringExtra("album");
        mediaInfo.text = intent.getStringExtra("artist");
        // A missing image extra gives null, which updateNotification turns into the default image.
        mediaInfo.thumbnail = (Bitmap) intent.getParcelableExtra("image");

        updateNotification(mediaInfo.title, mediaInfo.url, mediaInfo.text,
                mediaInfo.thumbnail);

        // The receiver is registered only from Android O on, once per service until onDestroy.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts sent by this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && broadcastReceiver == null) {
            final IntentFilter filter = new IntentFilter();

            // Besides the actions the notification buttons send, the filter also takes previous,
            // pause, next and media button broadcasts.
            filter.addAction("com.valsania.audioplayer.previous");
            filter.addAction("com.valsania.audioplayer.delete");
            filter.addAction("com.valsania.audioplayer.pause");
            filter.addAction("com.valsania.audioplayer.play");
            filter.addAction("com.valsania.audioplayer.stop");
            filter.addAction("com.valsania.audioplayer.next");
            filter.addAction(Intent.ACTION_MEDIA_BUTTON);

            broadcastReceiver = new LockScreenNotificationBroadcast();
            registerReceiver(broadcastReceiver, filter, RECEIVER_NOT_EXPORTED);
        }
        AppUtils.logDebug("LockScreenService started");
        // 2 is Service.START_NOT_STICKY: if the system kills the service, it is not recreated
        // until a new start command arrives.
        return 2;
    }

}
