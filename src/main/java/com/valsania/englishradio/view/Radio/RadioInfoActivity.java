/*
 * Drives a station detail screen that plays the station's live stream, lists its podcast episodes
 * and playlist in a sectioned list, and plays, downloads and queues those episodes. onCreate reads
 * the station id from the intent, shows cached RSS and playlist data, then fetches fresh data from
 * the server; each network reply rebuilds the podcast sections through refreshPodcastSections.
 * Playback state lives in the shared MusicPlayer statics and the service player. Broadcasts and a
 * one-second handler loop started in onResume keep the play button, seek bar, sleep timer and
 * saved resume positions in step. Video episodes play inline in a VideoView instead of the audio
 * player, and can be handed to a full-screen player whose position is restored on return.
 */
package com.valsania.englishradio.view.Radio;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.valsania.Class.ExtRecyclerView;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;
import com.valsania.datastruct.PodcastPlayHistMgr;
import com.valsania.datastruct.PodcastPlayHistObject;
import com.valsania.datastruct.RadioConfig;
import com.valsania.datastruct.RadioInfo;
import com.valsania.datastruct.RadioRss.RadioPlaylistData;
import com.valsania.datastruct.RadioRss.RadioRss;
import com.valsania.datastruct.RadioRss.RssPodcast;
import com.valsania.datastruct.RadioRss.RssSection;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ExoVideoPlayActivity;
import com.valsania.englishradio.view.Product.ProductDownloadedListActivity;
import com.valsania.englishradio.view.Settings.SleepSettingActivity;
import com.valsania.englishradio.view.WebBrowserActivity;

import alarm.MusicPlayer;
import alert.ChatDatabase;
import alert.FfmpegHelper;
import audio.ActivityCallback;
import audio.ActivityTracker;
import app.base.AdActivity;
import app.core.AppConfig;
import app.core.ShareMgr;
import app.core.ChatManager;
import app.dialog.ListDialog;
import http2.DownloadListener;
import http2.HttpCallback;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.list.PodcastSection;
import app.list.RadioPlaylistSection;
import app.list.SectionListener;
import app.dialog.callback.ItemClickListener;
import download.DownloadEntry;
import download.DownloadTask;
import app.product.DownloadRecord;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the sectioned list's click listener and as the volume tracker's callback, so list rows
 * and system volume changes both report back to this activity.
 */
public class RadioInfoActivity extends AdActivity implements SectionListener, ActivityCallback {
   
	/**
	 * Last known inline video position in milliseconds; saved on leave, on pause from a row tap
	 * and before going full screen, then used to seek back on resume or restart.
	 */
	private int videoPosition;
	/**
	 * Set in onPause when a playing video was paused because the screen is leaving; onStop checks
	 * it to reset the shared player state, and onResume clears it.
	 */
	private boolean videoPausedByLeave;
	/**
	 * Identity token for the one-second refresh loop: onResume installs a new Handler and onPause
	 * sets this to null, and each loop runnable keeps running only while this field still holds
	 * its own handler.
	 */
	private Handler progressHandler;
	/**
	 * Video episode last started inline, kept so onActivityResult can restore the shared player
	 * title and id after full-screen playback.
	 */
	private RssPodcast currentPodcast;
	private ProgressBar loadingBar;
	/**
	 * True while the user drags the seek bar, so updateProgress leaves the bar and the saved
	 * history position alone until the drag ends.
	 */
	private boolean seeking;
	private View audioPanel;
	private View videoPanel;
	private CustomVideoView videoView;
	/**
	 * Source of the inline video, either the local file path or the remote URL; passed on to the
	 * full-screen player.
	 */
	private String videoUrl;
	private ImageButton overlayButton;
	/**
	 * Play button state as last applied by setPlaybackStatus, using the same codes as MusicPlayer:
	 * 1 stopped, 2 buffering, 3 playing, 4 paused.
	 */
	private int playbackStatus;
	/**
	 * RadioConfig entries from the last station properties reply; the Home, Wiki and Schedule
	 * click handlers search it by category name.
	 */
	private ArrayList radioConfigs = new ArrayList();
	private ImageButton homeButton;
	private ImageButton wikiButton;
	private ImageButton scheduleButton;
	private ImageButton playButton;
	private ImageButton playModeButton;
	private ImageButton playlistToggleButton;
	private ImageButton downloadAllButton; 
	private View controlPanel;
	private ImageButton forwardButton;
	private ImageButton rewindButton;
	private TextView remainingTimeText;
	private SeekBar seekBar;
	/**
	 * Pending resume point for an audio episode: set from play history in playPodcast, applied by
	 * onAppBroadcast once the player reports status 3 for the same id, then both fields are
	 * zeroed.
	 */
	private long resumeProductId;
	private int resumePosition;
	private SectionedRecyclerViewAdapter sectionAdapter;
	RadioPlaylistSection playlistSection;
	private ExtRecyclerView recyclerView;
	private int radioId;
	/**
	 * Next RSS page to request; starts at 1 and grows only after a successful page that the server
	 * does not mark as the last.
	 */
	private int pageNumber = 1;
	private PodcastPlayHistMgr podcastHistory;
	private RadioInfo radioInfo; 
	private ImageView coverImage;
	/**
	 * Set once the playlist image starts loading into the cover, so updateHeaderInfo does not
	 * replace it with the station logo.
	 */
	private boolean coverLoaded = false;
	/**
	 * Whether the header is collapsed to give the list more room; persisted per station under
	 * playlistMaximizedKey.
	 */
	private boolean playlistMaximized;
	/**
	 * Sections currently added to sectionAdapter for RSS data, kept so they can be removed before
	 * each rebuild.
	 */
	ArrayList<PodcastSection> podcastSections = new ArrayList<>();
	private SeekBar volumeSeekBar = null;
	private AudioManager audioManager = null;
	/**
	 * Started in onResume and stopped in onPause; reports music stream volume changes to
	 * setVolumeProgress.
	 */
	private ActivityTracker activityTracker;
	
	/**
	 * Called from the video view's touch callback to reveal the overlay button for a few seconds.
	 */
	public void onVideoTouchUp() {
		showOverlayButton();
	}

	/**
	 * Extends the base activity's broadcast filter with the playlist update action, which
	 * onAppBroadcast handles below.
	 */
	@Override
	public void addActions(IntentFilter filter) {
		super.addActions(filter);
	    filter.addAction("NOTIFICATION_RADIO_PLAYLIST_UPDATED");
	    
	}
    @Override
	public void onAppBroadcast(Intent intent, String action) {
        // A missing status extra defaults to 1, so it is treated as stopped.
        if (action.equals("PLAYSTATUS_CHANGE")) {
            int status = intent.getIntExtra("status", 1);
        	// The play button only mirrors the shared player when its unique id equals this
        	// station's id, which is the live stream case; episodes use product ids instead.
        	if (MusicPlayer.getUniqueId() == radioId)
        		setPlaybackStatus(status);
        	if (MusicPlayer.isFilePlaybackMode()) {
	            // When file playback starts, the seek panel is shown and a pending resume position
	            // for the same episode is applied, then cleared so it is not applied twice.
	            if (status == 3) {
	                syncPlaybackUi();
	                if (resumeProductId == MusicPlayer.getUniqueId() && resumePosition > 0) {
	                	ERApplication.getServiceHub().player.seekTo(resumePosition);
	                    resumeProductId = 0;
	                    resumePosition = 0;
	                }
	            } else if (status == 1 || status == 4) {
	                // Stopped or paused file playback hides the seek panel, but only if it is
	                // showing, so the fade is not restarted.
	                if (controlPanel.getVisibility() == View.VISIBLE) {
	                    hideControlPanel();
	                }
	            }
        	}
            // Rows are redrawn for every status change so their play icons follow the player.
            if (sectionAdapter != null)	
            	sectionAdapter.notifyDataSetChanged();
        } else if (action.equals("ACTION_QUERY_MESSAGE")) {
        	// New messages are only checked for a logged-in user.
        	if (ERApplication.getSettingsManager().isLoggedIn()) {
	    		ERApplication.getServiceHub().chatManager.checkNewMessages();
        	}
        } else if(action.equals("NOTIFICATION_RADIO_PLAYLIST_UPDATED")) {
       		// The broadcast may concern any station; only an update for this station refreshes the
       		// cover.
       		long rid = intent.getLongExtra("radio_id", 0);
    		if (rid==this.radioId) {
    			loadPlaylistCover();	// refresh playlist cover
    		}            		
        }
    }
    
	/**
	 * Fades the seek panel to transparent over 100 ms and sets it GONE only when the animation
	 * ends, so it still takes layout space during the fade.
	 */
	private void hideControlPanel() {
		controlPanel.animate()
		.alpha(0f)
		.setDuration(100)
		.setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				controlPanel.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

		});
    }

	
    /**
     * Fades the panel back in; visibility becomes VISIBLE only in onAnimationEnd, so callers that
     * need it visible at once, such as syncPlaybackUi, set it themselves first.
     */
    private void showControlPanel() {
		controlPanel.animate()
		.alpha(1f)
		.setDuration(100)
		.setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				controlPanel.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

		});
    }

    /**
     * Shows the overlay button and posts a hide five seconds later; each call posts its own delay,
     * so an earlier delay still hides the button at its own deadline.
     */
    private void showOverlayButton() {
        if (overlayButton != null) {
            overlayButton.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    overlayButton.setVisibility(View.GONE);
                }
            }, 5000);
        }
    }

    /**
     * Starts one episode. Episodes whose URL contains .mp4 play inline in the VideoView and only
     * update the shared MusicPlayer fields; all others go through the service player with the
     * playlist queue, the play history resume point and a notification.
     */
    private void playPodcast(RssPodcast podcast) {
        long productId = podcast.product.productId;
        MusicPlayer player = ERApplication.getServiceHub().player;
        File localFile = podcast.getLocalMediaFile(this);
        // Example: a URL ending in /ep12.mp4 takes the video path; any URL without .mp4 takes the
        // audio path.
        boolean isVideo = podcast.mp3_url.contains(".mp4");
        
        if (isVideo) {
        	currentPodcast = podcast;
            videoPosition = 0;
            // Hide audio UI, show video UI
            audioPanel.setVisibility(View.GONE);
            videoPanel.setVisibility(View.VISIBLE);
            
            // A controller whose show and hide do nothing, so the stock controller overlay never
            // appears while the view still has a controller attached.
            MediaController mediaController = new MediaController(this) {
                @Override
                public void show() {
                    // Block showing
                }

                @Override
                public void hide() {
                    // Block hiding
                }
            };
            
            mediaController.setAnchorView(videoView);
            // Start video
            videoUrl = podcast.mp3_url;
            // A downloaded copy of the video takes precedence over streaming it.
            if (localFile.exists()) {
                videoUrl = localFile.getAbsolutePath();
            }
            Uri videoUri = Uri.parse(videoUrl);

            videoView.setMediaController(mediaController);
            videoView.setVideoURI(videoUri);
            videoView.start(); 
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                   
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
                    // A playback error is shown as stopped in the list; returning false leaves the
                    // VideoView's own error handling in place.
                    MusicPlayer.status = 1;
                    refreshPodcastSections(); // Update UI to show stopped state
                    return false;
				}
			});
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(android.media.MediaPlayer mp) {
                    // On completion the audio panel returns and the video panel hides; the shared
                    // status is not changed here.
                    audioPanel.setVisibility(View.VISIBLE);
                    videoPanel.setVisibility(View.GONE);
                }
            });
            videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    // Rendering start marks the episode playing and buffering start marks it
                    // buffering; other info codes return false and get the default handling.
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        // Video is playing after buffering
                        MusicPlayer.status = 3;
                        refreshPodcastSections(); // Update UI to show playing state
                        return true;
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        // Video is buffering
                        MusicPlayer.status = 2;
                        refreshPodcastSections(); // Update UI to show buffering state
                        return true;
                    }
                    return false;
                }
            });
            
        	// The video path only sets the shared player title, media type, id and status so list
        	// rows can match this episode; the service player is not started for video.
        	player.setTitle(podcast.podTitle);
        	player.setMediaType(1);
        	MusicPlayer.uniqueId = productId;
        	MusicPlayer.status = 3;
        	return;
        }
        // Audio path: stop whatever is playing, then rebuild the playlist queue before starting
        // the new track.
        player.stopPlayback();
        prepareDownloadTasks();
        String mediaType = podcast.product.format;
        player.setTitle(podcast.podTitle);
        player.setMediaType(1);
        logSelectContent(String.valueOf(productId), podcast.podTitle, "podcast");

        // If history holds a position for this episode it becomes the pending resume point,
        // applied when status 3 arrives; otherwise any earlier pending resume is cleared.
        PodcastPlayHistObject pphObj = podcastHistory.find(productId);
        if (pphObj != null) {
            resumeProductId = productId;
            resumePosition = pphObj.last_pos;
        } else {
            resumeProductId = 0;
            resumePosition = 0;
        }

        // Plays the local file when present, otherwise streams the episode URL, with the product
        // format passed as the media type.
        if (localFile.exists()) {
            player.playFrom(productId, localFile.getAbsolutePath(), mediaType);
        } else {
            player.playFrom(productId, podcast.mp3_url, mediaType);
        }
        ShareMgr.showNotification(this, podcast.podTitle, "", radioInfo.title, podcast.image_url);
    }

	/**
	 * Body of the one-second loop: reloads a stale playlist, redraws the sleep countdown and
	 * updates the seek bar and stored position.
	 */
	private void refreshPlaybackState() {
		if (radioInfo != null && radioInfo.playlistData != null && radioInfo.playlistData.needUpdate()) {
			loadPlaylist();
		}
		updateSleepTimer();
		updateProgress();
	}

	/**
	 * Copies the current playlist mode onto the player's queue, but only when that queue belongs
	 * to this station, so another station's queue keeps its own settings.
	 */
	private void syncDownloadTask() {
		MusicPlayer player = ERApplication.getServiceHub().player;
		DownloadTask di = player.trackSource;
		if (di == null || di.radioId != radioId)
			return;
		int playMode = this.playlistMode;
		// Mode 0 means no shuffle and no loop, 1 shuffle, 2 loop, 3 shuffle plus loop. Mode 4
		// (DISABLE_PLAYLIST) and any unknown value fall back to no shuffle and no loop.
		switch (playMode) {
		case 0:
			di.shuffle = false;
			di.loopMode = 0;
			break;
		case 1:
			di.shuffle = true;
			di.loopMode = 0;
			break;
		case 2:
			di.shuffle = false;
			di.loopMode = 1;
			break;
		case 3:
			di.shuffle = true;
			di.loopMode = 1;
			break;
		default:
			di.shuffle = false;
			di.loopMode = 0;
			break;
		}
		// Automatic advance through the queue is switched off only in DISABLE_PLAYLIST mode.
		player.trackEnabled = (playMode != DISABLE_PLAYLIST);
	}

	/**
	 * Runs only for file playback with the seek panel visible and no drag in progress.
	 */
	private void updateProgress() {
		if (MusicPlayer.isStreamPlaybackMode() || controlPanel.getVisibility() != View.VISIBLE || seeking)
			return;
		MusicPlayer player = ERApplication.getServiceHub().player;
		int duration = player.getDuration();
		int currentPosition = player.getCurrentPosition();
		seekBar.setMax(duration);
		seekBar.setProgress(currentPosition);
		updateRemainingTime(currentPosition);
		// Positions more than five seconds before the end are saved as the resume point; within
		// the last five seconds the history entry is removed, so the episode restarts from the
		// beginning next time. Example: duration 600000 and position 596000 leave 4000 ms, so the
		// entry is removed.
		if (duration - currentPosition > 5000) {
			podcastHistory.setItemPos(getApplicationContext(), MusicPlayer.getUniqueId(), currentPosition);
		} else {
			podcastHistory.remove(getApplicationContext(), MusicPlayer.getUniqueId());
		}
	}

	private void hidePodcastView() {
		// A podcast_flag of 2 hides the podcast view; other values leave it as laid out.
		if (radioInfo.podcast_flag == 2) {
			View v = this.findViewById(R.id.podcastView);
			if (v != null)
				v.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets the icon for playlistMode. With fromInit true only the icon changes; a user change also
	 * animates the button, shows the mode toast and pushes the mode onto the queue.
	 */
	private void updatePlaylistModeIcon(boolean fromInit) {
		int iconRes;
		String toastMsg = "";
		if (playModeButton != null) {
			playModeButton.setImageAlpha(255);
			switch(playlistMode) {
			case 0:
				iconRes = R.drawable.icon_btn_random_fwd;
				toastMsg = this.getResources().getString(R.string.play_mode_sequential);
				break;
			case 1:
				iconRes = R.drawable.icon_btn_random;
				toastMsg = this.getResources().getString(R.string.play_mode_shuffle);
				break;
			case 2:
				iconRes = R.drawable.icon_btn_repeat;
				toastMsg = this.getResources().getString(R.string.play_mode_normal);
				break;
			case 3:
				iconRes = R.drawable.icon_btn_random_repeat;
				toastMsg = this.getResources().getString(R.string.play_mode_shuffle_all);
				break;
			case DISABLE_PLAYLIST:
				iconRes = R.drawable.icon_btn_playlist_off;
				toastMsg = this.getResources().getString(R.string.play_mode_disabled);
				break;
				
			default:
				iconRes = R.drawable.icon_btn_random_fwd;
				// An unknown mode falls back to the sequential icon at half opacity, and no toast
				// is shown because toastMsg stays empty.
				playModeButton.setImageAlpha(128);
				break;
			}	
			playModeButton.setImageResource(iconRes);
			if (!fromInit) {
				ERApplication.getServiceHub().imageLoader.startViewAnimation(playModeButton);
				if (!TextUtils.isEmpty(toastMsg)) {
	        		Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
	        	}
				syncDownloadTask();
			}
		}
	}

    /**
     * Maps a rating from 0 to 5 onto its star image; any other value leaves the current image.
     */
    public void setRateIcon(int rate) {
    	int resId;
        ImageView imageButton = findViewById(R.id.RateTouchView); 
        if (imageButton != null) {

	        if (rate==0)
	        	resId = R.drawable.btn_rate_00;
	        else if (rate==1)
	        	resId = R.drawable.btn_rate_01;
	        else if (rate==2)
	        	resId = R.drawable.btn_rate_02;
	        else if (rate==3)
	        	resId = R.drawable.btn_rate_03;
	        else if (rate==4)
	        	resId = R.drawable.btn_rate_04;
	        else if (rate==5)
	        	resId = R.drawable.btn_rate_05;
	        else
	        	return;
			imageButton.setImageResource(resId);
        }
	}

    /**
     * Shows the time left as a negative clock, using the seek bar max as the duration. Example:
     * max 3725000 and position 0 give 3725 seconds, that is 1 hour 2 minutes 5 seconds, shown as
     * -01:02:05; under an hour the hours field is dropped, as in -02:05.
     */
    private void updateRemainingTime(int currentPosition) {
        int mMaxSeconds = seekBar.getMax();
        
        int iPos = mMaxSeconds - currentPosition;
        String timeFormatted = "";
        iPos /= 1000;
        int hours = iPos / 3600;
        int remainer = iPos - hours * 3600;
        int minutes = remainer / 60;
        remainer -= minutes * 60;
        int seconds = remainer;
        if (hours > 0)
        	timeFormatted = String.format("-%02d:%02d:%02d", hours, minutes, seconds);
        else
        	timeFormatted = String.format("-%02d:%02d", minutes, seconds);
        
    	remainingTimeText.setText(timeFormatted);
    }
    /**
     * Shows the configured auto-sleep duration in the same clock format, or 00:00 when auto-sleep
     * is off. Example: 5400 seconds gives 1 hour and 1800 left, 30 minutes, shown as 01:30:00.
     */
    public void updateSleepTimer() {
    	

        TextView button = this.findViewById(R.id.sleepTimeBt);
        if (button == null) return;
        
        if (AppConfig.autoSleepEnabled) {
        	long total_seconds = AppConfig.autoSleepSeconds;
            int hours = (int) (total_seconds / 3600);
            long remainingSeconds = total_seconds - hours * 3600;
            int minutes = (int) (remainingSeconds / 60);
            remainingSeconds -= minutes * 60;
            int seconds = (int) remainingSeconds;
            String timerText = "";
            if (hours > 0)
            	timerText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            else
                timerText = String.format("%02d:%02d", minutes, seconds);
            button.setText(timerText);
        } else {
        	button.setText("00:00");
        }
    }

    /**
     * Shows a notice on Android 8 (API 26) and later until OK is pressed; the flag is stored only
     * from the OK button, so dismissing the dialog another way shows it again on the next play.
     */
    private void showBackgroundNotifyDialog() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        if (ERApplication.getServiceHub().chatDb.getFlagConfig("android8_background_notify", false)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        String message = getString(R.string.IDS_ANDROID8_BACKGROUND_NOTIFY);
        builder.setTitle(getString(R.string.IDS_NOTICE))
                .setMessage(message)
                .setPositiveButton(getString(R.string.IDS_OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ERApplication.getServiceHub().chatDb.setFlagConfig("android8_background_notify", true);
                    }
                }).setIcon(android.R.drawable.ic_dialog_info).show();
    }

    /**
     * Loads the playlist when none is held or the held one reports needUpdate.
     */
    private void refreshPlaylistIfStale() {
        if (radioInfo.playlistData == null || radioInfo.playlistData.needUpdate()) {
            loadPlaylist();
        }
    }

    /**
     * Fetches the current RSS page only when the station has podcasts (flag not 0) and either no
     * RSS data or stale data is held.
     */
    private void requestRssIfStale() {
        if (radioInfo != null && radioInfo.podcast_flag != 0) {
            if (radioInfo.rssData == null || radioInfo.rssData.needUpdate()) {
                requestRss(pageNumber);
            }
        }
    }
    /**
     * Walks every section's episodes: files already on disk are registered as downloaded if the
     * DAO has no record, and missing ones are recorded as not downloaded and then queued through
     * downloadPodcast.
     */
    private void downloadAllPodcasts() {
        if (radioInfo == null || radioInfo.rssData == null) {
            return;
        }
        
        ArrayList<RssPodcast> needDownloadList = new ArrayList<>();
        ERApplication.getServiceHub().imageLoader.startViewAnimation(downloadAllButton);
        for (RssSection section : radioInfo.rssData.sectionList) {
            for (RssPodcast podcast : section.podcastList) {
                if (podcast.product == null)
                	continue;
                File localFile = podcast.getLocalMediaFile(this);
                if (localFile == null) continue;
                
                // If file exists, check if it's registered in product manager
                if (localFile.exists()) {
                    boolean inDb = ERApplication.getServiceHub().productDao.hasDownloadTask(podcast.product.productId);
                    if (!inDb) {
                    	ERApplication.getServiceHub().productDao.saveDownloadTask(podcast.product.productId, true);
                    }
                } else {
                    needDownloadList.add(podcast);
                }
            }
        }
        
        // Mark the missing files as not downloaded
        for (int i = needDownloadList.size() - 1; i >= 0; i--) {
            RssPodcast podcast = needDownloadList.get(i);
        	ERApplication.getServiceHub().productDao.saveDownloadTask(podcast.product.productId, false);
        }
        
        // Start downloads
        for (RssPodcast podcast : needDownloadList) {
            downloadPodcast(podcast);
        }
	}

	/**
	 * Queues one episode download when its local file is missing. podcast.status goes from 0 to 1
	 * when queued, to 2 on the first progress report, and back to 0 on success or failure; each
	 * change redraws the list.
	 */
	private void downloadPodcast(RssPodcast podcast) {
		if (podcast == null || podcast.product == null)
			return;
        long productId = podcast.product.productId;

    	File localFile = podcast.getLocalMediaFile(this);
		if ((localFile != null) && !localFile.exists()) {
	        String url = podcast.mp3_url;
	     
	        podcast.status = 1;
	    	if (sectionAdapter != null)
	    		sectionAdapter.notifyDataSetChanged();
			ERApplication.getServiceHub().downloadQueue.enqueue(productId, url, localFile, new DownloadListener() {
			    @Override
			    public void onSuccess(long id, String fileUrl, File file) {
	                ERApplication.getServiceHub().productDao.saveDownloadTask(productId, true);
	        		long fzize = file.length();
	        		// On success, the cached product record found for this id, if any, is updated
	        		// with the downloaded file's length.
	        		DownloadRecord record = ERApplication.getServiceHub().productDao.findProductCache(productId, 1);
	                if (record != null) {
						record.fileSize = (int) fzize;
		    			ERApplication.getServiceHub().productDao.saveProductCache(record);
	        		}
	                podcast.status = 0;
			    	if (sectionAdapter != null)
			    		sectionAdapter.notifyDataSetChanged();
			    }

			    @Override
			    public void onFailure(long id, String fileUrl, File file) {
	                podcast.status = 0;
			    	if (sectionAdapter != null)
			    		sectionAdapter.notifyDataSetChanged();
	            }
			    
			    @Override
			    public void onProgress(long id, String fileUrl, File file, long downloaded, long total) {
			    	// Progress is reported many times; the status check redraws the list only on
			    	// the first report.
			    	if (podcast.status != 2) {
			    		podcast.status = 2;
			    		if (sectionAdapter != null)
			    			sectionAdapter.notifyDataSetChanged();
			    	}
			    }
			});
		}
	}
	/**
	 * Opens the screen listing downloaded products.
	 */
	private void openDownloadedList() {
        Intent i = new Intent(this, ProductDownloadedListActivity.class);
        startActivity(i);		
	}
    /**
     * Offers two choices whose list positions 0 and 1 map to the switch in the click handler, so
     * the order of the add calls must match that switch.
     */
    private void showDownloadOptions() {
    	ArrayList list = new ArrayList();
        list.add(getString(R.string.IDS_DOWNLOAD_ALL));
        list.add(getString(R.string.IDS_DOWNLOADED_LIST));
        String options[] = (String[])list.toArray(new String[0]);
        final ListDialog dialog = new ListDialog(this, options, null);
        dialog.cancelable(false).title(getString(R.string.IDS_DOWNLOAD)).show();
    	dialog.setOnItemClickListener(new ItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView parent, View convertView, int position, long id) {
				// The dialog is dismissed before the chosen action runs.
				dialog.dismiss();
		    	switch(position) {
		    		case 0:	// download all
		    			downloadAllPodcasts();
		    			break;
		    		case 1:	// downloaded list
		    			openDownloadedList();
		    			break;
		    	}
			}
		});

    }
 

	/**
	 * Playlist modes cycle from 0 to 4 through onClickPlaylistMode; 0 to 3 combine shuffle and
	 * loop as syncDownloadTask maps them, and 4 turns queue playback off.
	 */
	static final int NORMAL_PLAYLIST = 0;
	static final int DISABLE_PLAYLIST = 4;	// disable playlist
	/**
	 * Current mode, loaded per station from ChatDatabase in onCreate and saved on each change.
	 */
	private int playlistMode = NORMAL_PLAYLIST;


    /**
     * Cache file key for page one of this station's RSS; md5Hex turns it into a fixed-length hex
     * string.
     */
    private String buildRssCacheKey() {
        return AppUtils.md5Hex(String.format("radio_rss_%d", radioId));
    }

    /**
     * Per-station key, so each station keeps its own header state. Example: station 42 uses
     * radio_42_PlaylistMaximized.
     */
    private String playlistMaximizedKey() {
        return String.format("radio_%d_PlaylistMaximized", radioId);
    }

	/**
	 * Per-station key for the playlist mode. Example: station 42 uses radio_42_playlistmode.
	 */
	private String playlistModeKey() {
		return String.format("radio_%d_playlistmode", radioId);
	}
    /**
     * Does nothing when the state is unchanged; otherwise saves it, fades or instantly toggles the
     * header view and arrow icon, then passes the state to the playlist section and redraws.
     */
    private void setPlaylistMaximized(boolean maximized, boolean animate) {
		if (playlistMaximized != maximized) {
	    	playlistMaximized = maximized;
	    	ERApplication.getServiceHub().chatDb.setFlagConfig(playlistMaximizedKey(), maximized);
	    	final View v = findViewById(R.id.playlistHeaderView);
	    	if (animate) {
		    	if (playlistMaximized) {
		    		if (v != null) {
		    			v.animate()
		    			.alpha(0f)
		    			.setDuration(100)
		    			.setListener(new Animator.AnimatorListener() {
		    				@Override
		    				public void onAnimationStart(Animator animation) {
		    				}
		    				
		    				@Override
		    				public void onAnimationRepeat(Animator animation) {
		    				}
		    				
		    				@Override
		    				public void onAnimationEnd(Animator animation) {
		    					// The header is hidden and the arrow swapped only when the fade
		    					// ends.
		    					v.setVisibility(View.GONE);
		    					playlistToggleButton.setImageResource(R.drawable.ic_arrow_right_gray);
		    				}
		    				
		    				@Override
		    				public void onAnimationCancel(Animator animation) {
		    				}
		    				
		    			});		
		    		}
		    	} else {
		    		if (v != null) {
		    			v.animate()
		    			.alpha(1f)
		    			.setDuration(100)
		    			.setListener(new Animator.AnimatorListener() {
		    				@Override
		    				public void onAnimationStart(Animator animation) {
		    				}
		    				
		    				@Override
		    				public void onAnimationRepeat(Animator animation) {
		    				}
		    				
		    				@Override
		    				public void onAnimationEnd(Animator animation) {
		    					v.setVisibility(View.VISIBLE);
		    			    	playlistToggleButton.setImageResource(R.drawable.icon_arrow_down_gray);
		    				}
		    				
		    				@Override
		    				public void onAnimationCancel(Animator animation) {
		    				}
		    				
		    			});		
		    		}
		    	}
	    	} else {
	    		// Without animation the change applies at once; this path is used when restoring
	    		// the saved state.
	    		if (playlistMaximized) {
	    			v.setVisibility(View.GONE);
	    			playlistToggleButton.setImageResource(R.drawable.ic_arrow_right_gray);

	    		} else {
	    			v.setVisibility(View.VISIBLE);
	    			playlistToggleButton.setImageResource(R.drawable.icon_arrow_down_gray);
	    		}
	    	}
	    	if (playlistSection != null) {
	    		playlistSection.setMaximized(maximized);
	    		sectionAdapter.notifyDataSetChanged();
	    	}
    	}
	}
    /**
     * Adds a later RSS page onto the data already held; with no data yet it behaves like
     * loadRssData.
     */
    private void mergeRssData(JSONObject oldRec) {
        if (radioInfo == null) return;

        if (radioInfo.rssData == null) {
            loadRssData(oldRec);
        } else {
            RadioRss newDb = new RadioRss();
            newDb.load_fromJSON(oldRec);

            // A page that carries no feed list has each new section's podcast info updated from
            // the feeds already held before merging.
            if (newDb.rssList.size() == 0) {
                for (RssSection s : newDb.sectionList) {
                    newDb.updatePodcastRssInfo(s, radioInfo.rssData.rssList);
                }
            }
            for (RssSection s : newDb.sectionList) {
                radioInfo.rssData.mergeRssSection(s);
            }
        }
    }
    /**
     * Creates the RSS data if needed and loads one JSON reply into it; a null reply or a missing
     * station is ignored.
     */
    private void loadRssData(JSONObject oldRec) {
        if (oldRec == null || radioInfo == null) return;
        
        if (radioInfo.rssData == null)
            radioInfo.rssData = new RadioRss();
        radioInfo.rssData.load_fromJSON(oldRec);
    }

	/**
	 * Builds the screen for the station id in the radio_id extra, defaulting to 0. If the station
	 * already has property data, cached playlist and RSS are used and refreshes start; otherwise
	 * loadRadioInfo fetches properties first. Setup runs in one try, so an exception part way
	 * leaves later steps undone and is only logged.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_radio_info);
            Intent intent = getIntent();
            radioId = intent.getIntExtra("radio_id", 0);
    
            coverImage = (ImageView) findViewById(R.id.coverImage);
            setupRateTouch();
            // Videoview
            audioPanel = findViewById(R.id.AudioPanel);
            videoPanel = findViewById(R.id.VideoPanel);
            videoView = (CustomVideoView) findViewById(R.id.videoView);
            overlayButton = findViewById(R.id.overlayButton);
            
            homeButton = findViewById(R.id.homeBt);
            wikiButton = findViewById(R.id.wikiBt);
            scheduleButton = findViewById(R.id.scheduleBt);
            
            playButton = findViewById(R.id.playBt);
            
            
            downloadAllButton = findViewById(R.id.downloadBt);
            playModeButton = findViewById(R.id.playModeBt);
            
            // Playlist buttons start hidden; refreshPodcastSections shows them once podcast
            // sections exist.
            downloadAllButton.setVisibility(View.GONE);
            playModeButton.setVisibility(View.GONE);
            
            playlistToggleButton = findViewById(R.id.playlistToggleBt);
            playlistToggleButton.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				ERApplication.getServiceHub().imageLoader.startViewAnimation(v);
    				setPlaylistMaximized(!playlistMaximized, true);
    			}
    		});
            
            
            
            controlPanel = findViewById(R.id.controlPanel);
            forwardButton = findViewById(R.id.forwardBt);
            rewindButton = findViewById(R.id.rewindBt);
            remainingTimeText = findViewById(R.id.remainingTimeText);
            seekBar = findViewById(R.id.seekBar);
    
            controlPanel.setVisibility(View.GONE);
            // Hardware volume keys control the music stream while this screen is in front.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            setupVolumeControl();
            loadingBar = findViewById(R.id.loading);
    
            // The play button takes the shared status only when this station's live stream is
            // loaded; otherwise it starts as stopped.
            if (radioId == MusicPlayer.getUniqueId() && MusicPlayer.isStreamPlaybackMode()) {
                setPlaybackStatus(MusicPlayer.getStatus());
            } else {
                setPlaybackStatus(1);
            }
    
            radioInfo = ERApplication.getServiceHub().getRadioById(radioId);
            if (radioInfo != null) {
                hidePodcastView();
                setupRecyclerView();
    
                // Page one of the RSS saved by requestRss is shown at once from the file cache,
                // before any network reply.
                BasicCacheObject obj = new FileCacheObject(buildRssCacheKey());
                obj.load(getApplicationContext());
                byte[] bData = obj.getData();
                if (bData != null) {
                    try {
                        JSONObject json = new JSONObject(new String(bData));
                        loadRssData(json);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
    
                if (radioInfo.property_data != null) {
                    applyRadioProperties(radioInfo.property_data);
                    try {
                        RadioPlaylistData playlistData = new RadioPlaylistData();
                        playlistData.radio_id = radioId;
                        // The saved playlist is used only if it loads; a failure leaves
                        // playlistData as it was.
                        if (playlistData.load(getApplicationContext())) {
                            radioInfo.playlistData = playlistData;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    refreshPlaylistIfStale();
                    requestRssIfStale();
                    loadPlaylistCover();
                    refreshPodcastSections();
    
                } else {
    
    
                    loadRadioInfo();
                }
                updateHeaderInfo();
                logSelectContent(String.valueOf(radioInfo.radio_id), radioInfo.title, "radioInfo");
            }
    
    
            // Get initial mode
            playlistMode = ChatDatabase.getInstance(getApplicationContext()).getIntConfig(playlistModeKey(), 0);
            // The mode is applied after the list is built; fromInit true sets the icon without a
            // toast or queue update.
            updatePlaylistModeIcon(true);
    
            // Play history is loaded at the end of setup; playPodcast and updateProgress read and
            // write it.
            podcastHistory = new PodcastPlayHistMgr();
            podcastHistory.load(getApplicationContext());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // Created outside the try, so it exists even if setup failed.
        activityTracker = new ActivityTracker(this);

        
    }
    
    /**
     * Tracker callback: mirrors the system music volume onto the slider, including changes made
     * with hardware keys.
     */
    @Override
    public void setVolumeProgress(int streamValue, int streamMaxValue) {
    	if (volumeSeekBar != null) {
    		volumeSeekBar.setMax(streamMaxValue);
    		volumeSeekBar.setProgress(streamValue);
    	}
    }
    /**
     * Matches the slider to the music stream's range and current level, then writes slider moves
     * back to the stream with flags 0, so no system volume panel is shown.
     */
    private void setupVolumeControl() {
        try {
            volumeSeekBar = (SeekBar)this.findViewById(R.id.VolumeSeekBar);
            
            // Initialize audio manager
        	audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
            
            // Set up volume seekbar listener
            volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                	// Also runs when setVolumeProgress moves the bar, which writes back the level
                	// just read.
                	if (audioManager != null) {
                		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                	}
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            
        } catch (Exception ex) {
        	AppUtils.logException(ex);
        }
    }
    /**
     * Stops the refresh loop by clearing progressHandler, pauses a playing inline video and
     * records its position, stops volume tracking and removes this station from sync.
     */
    @Override
    public void onPause() {
    	progressHandler = null;
        if (videoView != null && videoView.isPlaying()) {
        	// The play/pause listener is detached before pausing; onResume attaches a new one.
        	videoView.setPlayPauseListener(null);
            if (videoView.canPause()) {
            	videoPosition = videoView.getCurrentPosition();
            	videoView.pause();
            	videoPausedByLeave = true;
            	// Status 4 marks the shared player paused, and videoPausedByLeave lets onStop
            	// reset the shared state afterwards.
            	ERApplication.getServiceHub().player.setStatus(4);
            }
        }

        if (activityTracker != null)
        	activityTracker.stop();

        // With sync available, the station is taken off the service's playlist while hidden and
        // added back in onResume.
        if (ERApplication.getProxyManager().radioService.canSync())
        	ERApplication.getProxyManager().radioService.removeFromPlaylist(this.radioId);
    	super.onPause();
   	}

	/**
	 * Starts a fresh refresh loop, re-registers for sync and volume updates, and re-syncs the list
	 * and seek panel with the player.
	 */
	@Override
    public void onResume() {
    	super.onResume();
    	videoPausedByLeave = false;
    	progressHandler = new Handler();
        Runnable progressRunnable = new Runnable() {
            // Each runnable keeps the handler that was current when it was created; once onPause
            // clears the field or a later onResume replaces it, the check fails and that loop ends
            // without reposting.
            private final Handler handler = progressHandler;
            @Override
            public void run() {
                if (progressHandler == handler) {
                    refreshPlaybackState();
                    progressHandler.postDelayed(this, 1000);
                }
            }
        };
        // The first tick runs immediately rather than after one second.
        progressRunnable.run();
        
        if (ERApplication.getProxyManager().radioService.canSync()) {
        	ERApplication.getProxyManager().radioService.addToPlaylist(this.radioId);
        }
   	
        if (activityTracker != null)
        	activityTracker.start(AudioManager.STREAM_MUSIC, this);
        
        refreshPodcastSections();
        syncPlaybackUi();
        if (videoView != null) {
            // The inline video is moved back to the saved point; a zero position is skipped.
            if (videoPosition > 0) {
            	videoView.seekTo(videoPosition);
            }
            // This listener keeps the shared status and list icons in step with play and pause on
            // the video itself.
            videoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener(){

				@Override
				public void onPlay() {
                    MusicPlayer.status = 3;
                    refreshPodcastSections(); // Update UI to show playing state
                    showOverlayButton();
				}

				@Override
				public void onTouchUp() {
                    onVideoTouchUp();
				}

				@Override
				public void onPause() {
                    MusicPlayer.status = 4;
                    refreshPodcastSections(); // Update UI to show paused state
				}
            	
            });
        }
        
    }
	/**
	 * Shows the seek panel and wires its controls only when the current file playback id matches
	 * an episode of this station; a live stream always hides it. If no episode matches, visibility
	 * is left as it is.
	 */
	private void syncPlaybackUi() {
        if (MusicPlayer.isStreamPlaybackMode()) {
        	controlPanel.setVisibility(View.GONE);
        	return;
        }

        if (radioInfo == null || radioInfo.rssData == null || radioInfo.rssData.sectionList == null) {
        	return;
        }

        for (RssSection section : radioInfo.rssData.sectionList) {
            if (section.podcastList == null) continue;
            for (RssPodcast podcast : section.podcastList) {
                if (podcast.product != null && podcast.product.productId == MusicPlayer.getUniqueId()) {
                	// Visibility is set directly before setupControls starts the fade-in, so the
                	// updateProgress call inside it already sees the panel as visible.
                	controlPanel.setVisibility(View.VISIBLE);
                	setupControls();
                	return;
                }
            }
        }
    }

    /**
     * The playlist section is added first so it stays at the top; podcast sections are appended
     * after it by refreshPodcastSections.
     */
    private void setupRecyclerView() {
        sectionAdapter = new SectionedRecyclerViewAdapter();
        playlistSection = new RadioPlaylistSection(radioInfo, this);
        playlistSection.setMaximized(playlistMaximized);
        sectionAdapter.addSection(playlistSection);
        recyclerView = (ExtRecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(sectionAdapter);
        // Reaching the last row requests the next RSS page; the page counter grows only after a
        // successful page that is not the last.
        recyclerView.setOnLastItemVisibleListener(new ExtRecyclerView.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible(int category, int position) {
                requestRss(pageNumber);
            }
        });
    	

    }

	/**
	 * Rebuilds every podcast section from rssData, giving each its index and the feed template,
	 * and shows the playlist buttons only when at least one section exists.
	 */
	private void refreshPodcastSections() {
		for (PodcastSection ps : podcastSections) {
			sectionAdapter.removeSection(ps);
		}
        podcastSections.clear();
        if (radioInfo.rssData != null) {
        	for (int i=0;i<radioInfo.rssData.sectionList.size();i++) {
    	    	RssSection rs = radioInfo.rssData.sectionList.get(i);
    	    	PodcastSection ps = new PodcastSection(getApplicationContext(), i, rs, radioInfo.rssData.tmpl, this);
    	        sectionAdapter.addSection(ps);
    	        podcastSections.add(ps);
        	}
        }
        if (podcastSections.size() == 0) {
            playlistToggleButton.setVisibility(View.GONE);
            downloadAllButton.setVisibility(View.GONE);
            playModeButton.setVisibility(View.GONE);
        } else {
            playlistToggleButton.setVisibility(View.VISIBLE);
            downloadAllButton.setVisibility(View.VISIBLE);
            playModeButton.setVisibility(View.VISIBLE);
        }
        sectionAdapter.notifyDataSetChanged();
        // The saved header state is restored only when there is a podcast section or a playlist to
        // show below it.
        if ((podcastSections.size() > 0) || (radioInfo.playlistData != null)) {
        	setPlaylistMaximized(ERApplication.getServiceHub().chatDb.getFlagConfig(playlistMaximizedKey(), false), false);
        }
        
	}

	/**
	 * Handles a tap on an episode row. For the episode already loaded, taps act by status: stopped
	 * starts it, buffering stops, playing pauses and paused resumes, with .mp4 episodes handled in
	 * the VideoView. Any other episode stops current playback and starts fresh.
	 */
	private void playPodcastItem(RssPodcast podcast) {
        long productId = podcast.product.productId;
        ERApplication.getServiceHub().recordVisit(radioId, 2, 0);

        MusicPlayer player = ERApplication.getServiceHub().player;
        // mediaType 1 is what playPodcast sets, so this branch is taken for an episode and not for
        // a live stream whose id happens to be equal.
        if (productId == MusicPlayer.getUniqueId() && MusicPlayer.mediaType == 1) {
            // Selected item is the current podcast
            int status = MusicPlayer.getStatus();

            if (status == 1) {
                playPodcast(podcast);
            } else if (status == 2) {
                player.stopPlayback();
            } else if (status == 3) {
                if (podcast.mp3_url.contains(".mp4")) {
                    // The pause happens only when canPause is true; otherwise the status stays 3.
                    if (videoView.canPause()) {
                    	videoPosition = videoView.getCurrentPosition();
                    	videoView.pause();
                    	MusicPlayer.status = 4;
                    }
                } else {
                    player.pausePlayback();
                }
            } else if (status == 4) {
                if (podcast.mp3_url.contains(".mp4")) {
                	// Resumes from the position stored when this method paused it.
                	videoView.seekTo(videoPosition);
                	videoView.start();
                    MusicPlayer.status = 3;
                } else {
                    player.resume();
                }
            }
        } else {
            // Not current podcast
            player.stopPlayback();
            setPlaybackStatus(1);
            playPodcast(podcast);
        }
        // Redraws rows so their icons follow the new state.
        sectionAdapter.notifyDataSetChanged();
    }


	/**
	 * Posts for one page of this station's RSS with the station id, page and ep=1 plus auth
	 * parameters. Page 1 replaces the sections and rewrites the file cache; later pages are
	 * merged. Each successful reply rebuilds the sections, records every episode's product and
	 * updates the end-of-data flag.
	 */
	private void requestRss(final int pageNumber) {
        if (loadingBar != null)
            loadingBar.setVisibility(View.VISIBLE);
        
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.liveRadioPath + "/get_radio_rss.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("rid", String.valueOf(radioId));
        params.put("pg", String.valueOf(pageNumber));
        params.put("ep", "1");
        ChatManager.addAuthParams(params);
        
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
		    @Override
		    public void onFinish() {
		        // Clears the list's loading flag and hides the spinner once the request is done.
		        recyclerView.setLoading(false);
                if (loadingBar != null)
                    loadingBar.setVisibility(View.GONE);
            }

		    @Override
		    public void onSuccess(int code, String content) {
		        try {
		            JSONObject jsonObj = new JSONObject(content);
		            int status = jsonObj.getInt("ret");
		            // A non-zero ret leaves the data and the page number untouched.
		            if (status == 0) {
		                // Reload data
		                if (pageNumber == 1) {
		                    if (radioInfo != null && radioInfo.rssData != null && radioInfo.rssData.sectionList != null) {
		                        // Existing sections are cleared first, so a page 1 refresh
		                        // replaces rather than appends.
		                        radioInfo.rssData.sectionList.clear();
		                    }
		                    loadRssData(jsonObj);
		                    // Save cache
		                    FileCacheObject obj = new FileCacheObject(buildRssCacheKey());
		                    obj.save(getApplicationContext(), content.getBytes());
		                } else {
		                    mergeRssData(jsonObj);
		                }

		                
		                refreshPodcastSections();
        		    	// Product writes for all episodes run inside one DAO transaction,
        		    	// committed after the loop.
        		    	ERApplication.getServiceHub().productDao.beginTransaction();
                        // Update product management
                        for (RssSection s : radioInfo.rssData.sectionList) {
                            for (RssPodcast podcast : s.podcastList) {
                            	if (podcast.product != null) {
                            		 // Add to product management
                            		ERApplication.getServiceHub().productDao.saveProductInfo(podcast.product, 0, 0);
                            	}
                            }
                        }
                        ERApplication.getServiceHub().productDao.commitTransaction();
                        // A d value of 1 marks the last page; otherwise the page number advances,
                        // named through the outer instance because the parameter shadows the
                        // field. Example: after page 1 with d 0, the next scroll asks for page 2.
                        boolean dataEOF = (jsonObj.getInt("d")==1);
                        recyclerView.setDataEof(dataEOF);
		                if (!dataEOF) {
		                    RadioInfoActivity.this.pageNumber++;
		                }
		            }
		        } catch (JSONException e) {
		        	AppUtils.logException(e);
		        }
		    }

		    @Override
		    public void onFailure(int code, Exception error) { }
		});
    }


	/**
	 * Builds the player's queue from every episode that has a product before an audio episode
	 * plays. Another station's queue is released when queue playback is on; in DISABLE_PLAYLIST
	 * mode no new queue is built.
	 */
	private void prepareDownloadTasks() {
		MusicPlayer player = ERApplication.getServiceHub().player;
		if (player.trackEnabled && player.trackSource != null && player.trackSource.radioId != radioId) {
			player.trackSource.release();
		}
		if (playlistMode != DISABLE_PLAYLIST) {
			player.trackEnabled = true;
			DownloadTask di = new DownloadTask();
			di.radioId = radioId;
			// Starts with no shuffle and no loop; syncDownloadTask below applies the real settings
			// from playlistMode.
			di.downloadMode = 0;
			di.shuffle = false;
			di.loopMode = 0;
			DownloadEntry newDP;
			// The queue follows the section order and assumes rssData is loaded and each podcast has a
			// local file path; podcasts without a product are skipped.
			for (RssSection rs : radioInfo.rssData.sectionList) {
				for (RssPodcast podcast:rs.podcastList) {
					if (podcast.product == null)
						continue;
					newDP = di.addEntry(podcast.product.productId, podcast.mp3_url, podcast.product.format);
					newDP.title = podcast.podTitle;
					newDP.mediaType = 1;
					newDP.imageUrl = podcast.image_url;
					File mediaFile = podcast.getLocalMediaFile(this);
					newDP.localPath = mediaFile.getAbsolutePath();
				}
			}
			// The queue is installed before syncDownloadTask, which only changes a queue whose
			// radioId matches this station.
			player.trackSource = di;
			syncDownloadTask();
		}
	}

	/**
	 * Fades the panel in and installs the rewind, forward and seek handlers; called each time
	 * syncPlaybackUi finds the current episode, replacing the earlier listeners.
	 */
	private void setupControls() {
	    showControlPanel();
	    
	    rewindButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
            	ERApplication.getServiceHub().imageLoader.startViewAnimation(v);
	            MusicPlayer player = ERApplication.getServiceHub().player;
	            // Rewind 15 seconds, clamped at 0. Example: at 10000 ms the new position is 0.
	            int newPos = Math.max(player.getCurrentPosition() - 15000, 0);
	            player.seekTo(newPos);
	            updateProgress();
	        }
	    });
	    

	    
	    forwardButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
            	ERApplication.getServiceHub().imageLoader.startViewAnimation(v);
	            MusicPlayer player = ERApplication.getServiceHub().player;
	            // Forward 15 seconds, clamped at the duration. Example: 590000 in a 600000 ms
	            // track goes to 600000.
	            int newPos = Math.min(player.getCurrentPosition() + 15000, player.getDuration());
	            player.seekTo(newPos);
	            updateProgress();
	        }
	    });

	    
	    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	        @Override
	        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	            // Only user drags update the label here; programmatic moves come from
	            // updateProgress, which sets the label itself.
	            if (!fromUser) return;
	            
	            updateRemainingTime(progress);
	        }

	        @Override
	        public void onStartTrackingTouch(SeekBar seekBar) {
	            seeking = true;
	        }

	        @Override
	        public void onStopTrackingTouch(SeekBar seekBar) {
	            seeking = false;
	            // The player seeks only when the drag ends, not on every move.
	            ERApplication.getServiceHub().player.seekTo(seekBar.getProgress());
	            updateProgress();
	        }
	    });

	    
	    updateProgress();
	}

	
    /**
     * Updates the play button only on a real change. The animation started for status 2 is stopped
     * only when leaving 2 through this method.
     */
    private void setPlaybackStatus(int newStatus) {
        if (playbackStatus== newStatus) return;

        // Stop previous animation
        if (playbackStatus == 2)
        	AppUtils.stopViewAnimation(this, R.id.playBt);

        playbackStatus = newStatus;
        
        // Set play button icon
        if (playbackStatus == 1) {
        	playButton.setImageResource(R.drawable.ic_media_play);
        } else if (playbackStatus == 2) {
        	playButton.setImageResource(R.drawable.ic_media_stop);
            AppUtils.startViewAnimation(this, R.id.playBt);
        } else if (playbackStatus == 3) {
        	playButton.setImageResource(R.drawable.ic_media_pause);
        } else if (playbackStatus == 4) {
        	playButton.setImageResource(R.drawable.ic_media_play);
        }
    }

    /**
     * When the sync service can sync, the station is only added to its playlist and no request is
     * sent here; otherwise one request at a time is posted, guarded by playlistLoading.
     */
    public void loadPlaylist() {
        if (ERApplication.getProxyManager().radioService.canSync()) {
        	ERApplication.getProxyManager().radioService.addToPlaylist(this.radioId);
        	return;
        }
        if (radioInfo == null || radioInfo.playlistLoading) {
            return;
        }

        radioInfo.playlistLoading = true;

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.liveRadioPath + "/get_playlist.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("radio_id", String.valueOf(this.radioId));
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFinish() {
                // Cleared when the request finishes, so a later stale check can request again.
                radioInfo.playlistLoading = false;
            }

            @Override
            public void onSuccess(int code, String content) {
                try {
                    JSONObject result = new JSONObject(content);
                    if (result.getInt("ret") == 0) {
                        // found other than 1 leaves any existing playlist as is, but the cover is
                        // still refreshed.
                        if (result.getInt("found") == 1) {
                            JSONObject rec = result.getJSONObject("rec");
                            if (radioInfo.playlistData == null) radioInfo.playlistData = new RadioPlaylistData(radioId);
        	            	// The reply is loaded, stamped and saved only when sync is unavailable
        	            	// at reply time.
        	            	if (!ERApplication.getProxyManager().radioService.canSync()) {
                                radioInfo.playlistData.load_fromJSON(rec);
                                radioInfo.playlistData.lastUpdate = new Date();
                                radioInfo.playlistData.save(getApplicationContext());
        	            	}
                        }
                        loadPlaylistCover();
                    }
                } catch (JSONException e) {
                	AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int code, Exception error) { }
        });

    }

    /**
     * Linear scan of the shared favorite id list for this station.
     */
    protected boolean isFavorite() {
        for (int i = 0; i < ERApplication.getServiceHub().favIds.size(); i++)   {
            if (((Integer)ERApplication.getServiceHub().favIds.get(i)).intValue() == this.radioId) {
            	return true;
            }
        }
        return false;
    }
	
    
    /**
     * Fills the header from radioInfo: a playlist image takes priority over the station logo,
     * genre falls back to program info and country falls back to language.
     */
    protected void updateHeaderInfo() {
        if (radioInfo == null) return;

        RadioPlaylistData playlistData = radioInfo.playlistData;
        if (playlistData != null && !TextUtils.isEmpty(playlistData.image_url)) {
            loadPlaylistCover();
        } else if (coverImage != null) {
            if (!coverLoaded) {
            	ERApplication.getServiceHub().imageLoader.displayImage(radioInfo.img_url, coverImage, 0);
            }
        }
        TextView tv = (TextView)findViewById(R.id.h1TextView);
        if (tv != null)
            tv.setText(radioInfo.title);

        tv = (TextView)findViewById(R.id.h2TextView);
        if (tv != null) {
            if (!TextUtils.isEmpty(radioInfo.genre)) {
                tv.setText(radioInfo.genre);
            } else {
                tv.setText(radioInfo.programinfo);
            }
        }
        tv = (TextView)findViewById(R.id.h3TextView);
        if (tv != null) {
            if (!TextUtils.isEmpty(radioInfo.country)) {
                tv.setText(radioInfo.country);
            } else {
                tv.setText(radioInfo.language);
            }
        }

        tv = (TextView)findViewById(R.id.textView9);
        // The score is formatted with Locale.US so the decimal separator is a dot, for example 4.5
        // shows as 4.50, and it is rendered as HTML in bold orange.
        String rateTitle = getString(R.string.IDS_RATE) + "&nbsp;" +
                "<b><font color=\"#fd8e0e\">" +
                String.format(Locale.US, "%.2f", radioInfo.rate) +
                "</font></b>&nbsp;";
        String commentCountTitle = String.format(getString(R.string.IDS_COMMENT_COUNT), radioInfo.rate_cnt);
        if (tv != null) {
        	tv.setText(Html.fromHtml(rateTitle + commentCountTitle));
        }
        tv = (TextView)findViewById(R.id.textView10);
        if (tv != null) {
            tv.setText(String.format(getString(R.string.IDS_COMMENT_CNT), radioInfo.comment_cnt));
        }
        ImageButton favButton = (ImageButton)findViewById(R.id.favbutton_done);
        if (favButton != null) {
            if (isFavorite()) {
            	favButton.setImageResource(R.drawable.friendbtnon);
            }
            else
            	favButton.setImageResource(R.drawable.friendbtn);
        }
        
        setRateIcon(ERApplication.getServiceHub().getRate(radioInfo.radio_id));
        
        // Schedule button visibility
        ImageButton scheduleButton = this.findViewById(R.id.scheduleBt);
        // A local variable shadows the field here; this shows the button only when the station has
        // a schedule URL, and hides it otherwise even if a Schedule config entry showed it.
        if (scheduleButton != null) {
        	if (!TextUtils.isEmpty(radioInfo.schedule_url)) {
	        	scheduleButton.setVisibility(View.VISIBLE);
        	} else {
        		scheduleButton.setVisibility(View.GONE);
        	}
        }
    }

    /**
     * Fetches station properties, stores the reply on the shared RadioInfo with a timestamp, then
     * applies it and runs the same refreshes onCreate runs with cached data.
     */
    public void loadRadioInfo() {
        RadioInfo info = ERApplication.getServiceHub().getRadioById(radioId);
        if (info == null) {
            return;
        }
        if (loadingBar!=null)
        	loadingBar.setVisibility(View.VISIBLE);
        
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.liveRadioPath + "/get_radio.php";
        HashMap<String, String> params = new HashMap<>();
        
        params.put("radio_id", String.valueOf(info.radio_id));
        params.put("key", AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFinish() {
                if (loadingBar != null)
                    loadingBar.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(int code, String content) {
                try {
                	JSONObject jsonObj = new JSONObject(content);
                	RadioInfo info = ERApplication.getServiceHub().getRadioById(radioId);
                	if (info != null) {
                		info.property_data = jsonObj;
                		info.property_updatetime = new Date();
                	}
                	applyRadioProperties(jsonObj);
                } catch (JSONException e) {
                	AppUtils.logException(e);
                }
                // These follow-ups run even if parsing failed, using whatever data is already
                // held.
                refreshPlaylistIfStale();
                requestRssIfStale();
                updateHeaderInfo();
                loadPlaylistCover();
                refreshPodcastSections();
            }
            @Override
            public void onFailure(int code, Exception error) { }
        });
    }
    
    /**
     * Redraws the list and, if the playlist has an image, loads it into the cover; coverLoaded is
     * set as soon as loading starts, whatever its outcome.
     */
    protected void loadPlaylistCover() {
    	if (radioInfo != null) {
    		sectionAdapter.notifyDataSetChanged();
            RadioPlaylistData playlistData = radioInfo.playlistData;
            if (playlistData != null && !TextUtils.isEmpty(playlistData.image_url)) {
                if (coverImage != null) {
                	coverLoaded = true;
                	ImageLoader.getInstance().displayImage(radioInfo.playlistData.image_url, coverImage, new ImageLoadingListener() {
    				    @Override
    				    public void onLoadingStarted(String imageUri, View view) {
    				    }
    				
    				    @Override
    				    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    				    }
    				
    				    @Override
    				    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    					    // Center-crop is applied only after a successful load.
    					    RadioInfoActivity.this.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    				    }
    				
    				    @Override
    				    public void onLoadingCancelled(String imageUri, View view) {
    				    }
    				});
                }
            }
    	}
    }

    /**
     * Applies a properties reply when ret is 0: podcast flag, comment count and schedule URL, the
     * Home, Wiki and Schedule link entries, and the playlist, which is cleared when the reply has
     * none.
     */
    protected void applyRadioProperties(JSONObject json) {
        try {
            if (json.getInt("ret") == 0) {
                if (radioInfo == null) {
                    radioInfo = ERApplication.getServiceHub().getRadioById(radioId);
                }
                if (radioInfo != null) {
                    radioInfo.podcast_flag = AppUtils.optInt(json, "podcast");
                    radioInfo.comment_cnt = AppUtils.optInt(json, "comment_cnt");
                    radioInfo.schedule_url = AppUtils.optString(json, "schedule_url");
                    if (radioInfo.podcast_flag == 2) {
                        View v = findViewById(R.id.podcastView);
                        if (v != null)
                            v.setVisibility(View.GONE);
                    }
                }
                // The config list is replaced, not appended. Each entry named Home, Wiki or
                // Schedule makes its button visible; this method never hides them.
                radioConfigs.clear();
                JSONArray configs = json.getJSONArray("config");
                for (int i = 0; i < configs.length(); i++) {
                    JSONObject item = configs.getJSONObject(i);
                    RadioConfig rc = new RadioConfig();
                    rc.load_fromJSON(item);
                    if (rc.category_nm.equals("Home")) {
                        homeButton.setVisibility(View.VISIBLE);
                    } else if (rc.category_nm.equals("Wiki")) {
                        wikiButton.setVisibility(View.VISIBLE);
                    } else if (rc.category_nm.equals("Schedule")) {
                        scheduleButton.setVisibility(View.VISIBLE);
                    }
                    radioConfigs.add(rc);
                }
                if (radioInfo != null) {
                    if (json.has("playlist")) {
                        JSONObject playlist = json.getJSONObject("playlist");
                        if (radioInfo.playlistData == null) {
                            radioInfo.playlistData = new RadioPlaylistData(radioId);
                            // A newly created playlist restores the saved header state at once.
                            setPlaylistMaximized(ERApplication.getServiceHub().chatDb.getFlagConfig(playlistMaximizedKey(), false), false);
                        }
                        radioInfo.playlistData.load_fromJSON(playlist);
                    } else {
                        radioInfo.playlistData = null;
                    }
                }
            }
        } catch (JSONException e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Toggles the favorite flag, adds the id to the shared list if absent or removes its first
     * match, uploads the list and records the visit.
     */
    public void OnClickFav(View v) {
    	if (radioInfo == null) {
    		return;
    	}
        radioInfo.fav = !radioInfo.fav;
        if (radioInfo.fav) {
            boolean found = false;
            for (int i=0; i<ERApplication.getServiceHub().favIds.size(); i++) {
                if (((Integer)ERApplication.getServiceHub().favIds.get(i)).intValue() == radioInfo.radio_id) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                ERApplication.getServiceHub().favIds.add(radioInfo.radio_id);
            }
        } else {
            for (int i=0; i<ERApplication.getServiceHub().favIds.size(); i++) {
                if (((Integer)ERApplication.getServiceHub().favIds.get(i)).intValue() == radioInfo.radio_id) {
                    ERApplication.getServiceHub().favIds.remove(i);
                    break;
                }
            }
        }

        ERApplication.getServiceHub().uploadFavoriteRadios();
   	
        ImageButton favButton = (ImageButton)findViewById(R.id.favbutton_done);
        if (radioInfo.fav) {
            favButton.setImageResource(R.drawable.friendbtnon);
			ERApplication.getServiceHub().recordVisit(radioInfo.radio_id, 3, 0);
        } else {
            favButton.setImageResource(R.drawable.friendbtn);
			ERApplication.getServiceHub().recordVisit(radioInfo.radio_id, 5, 0);
        }
    }

    /**
     * An id of 0 means the intent carried no station, so nothing opens.
     */
    public void OnClickComment(View v) {
    	if (radioId == 0) return;
        Intent intent = new Intent(this, CommentListActivity.class);
        intent.putExtra("radio_id", radioId);
        startActivity(intent);
	}


	/**
	 * The header's action behaves exactly like the play button.
	 */
	@Override
	public void onHeaderActionClick() {
		OnClickPlay(playButton);
	}

    @Override
    public void onItemClick(RssSection section, int position) {
    	try {
    		// A bad position is caught and logged instead of crashing the list.
    		RssPodcast podcast = section.podcastList.get(position);
    		playPodcastItem(podcast);
    	} catch (Exception ex) {
    		AppUtils.logException(ex);
    	}
    }
    @Override
    public void onPlayClick(RssSection section, int position) {
    	try {
    		// Play taps follow the same path as row taps.
    		RssPodcast podcast = section.podcastList.get(position);
    		playPodcastItem(podcast);
    	} catch (Exception ex) {
    		AppUtils.logException(ex);
    	}
	}

	/**
	 * For the loaded episode it opens the product; otherwise it queues a download only when the
	 * file is missing and status 0 shows no download in progress.
	 */
	@Override
	public void onDownloadClick(RssSection section, int position) {
    	try {
	    	RssPodcast podcast = section.podcastList.get(position);
	    	if (podcast.product==null)
	    		return;
	        long uniqueId = podcast.product.productId;
	        
	    	if ((uniqueId == MusicPlayer.getUniqueId()) && 
	    			(MusicPlayer.mediaType == 1)) {
	    		// playing item
	    		ERApplication.getServiceHub().openProduct(this, podcast.product);
	    	} else {
		        boolean isDownloaded = podcast.mediaDownloaded(this);
		        if (!isDownloaded && podcast.status == 0) {
	        		downloadPodcast(podcast);
		        }
	    	}
	        
    	} catch (Exception ex) {
    		AppUtils.logException(ex);
    	}
		
	}

	/**
	 * Play button for the live stream. If the shared player holds another id it is stopped and
	 * treated as stopped here, so the tap starts this station. Stopped starts it, buffering or
	 * playing stops it, and paused (4) takes no branch.
	 */
	public void OnClickPlay(View v) {
		if (radioId != MusicPlayer.getUniqueId()) {
			ERApplication.getServiceHub().player.stopPlayback();	// playing another stream, stop it
			playbackStatus = 1;
		}
		
		if (playbackStatus == 1) {
			RadioInfo info = ERApplication.getServiceHub().getRadioById(radioId);
			
			if (info !=null) {
	            logSelectContent(String.valueOf(info.radio_id), info.title, "radioPlay");
	            showBackgroundNotifyDialog();
				ERApplication.getServiceHub().playRadio(radioId);
            }
		} else if (playbackStatus == 2) {
	    		ERApplication.getServiceHub().player.stopPlayback();
	    } else if (playbackStatus == 3) {
    		ERApplication.getServiceHub().player.stopPlayback();
	    }
	} 

	public void onClickPlaylistDownload(View v) {
        ERApplication.getServiceHub().imageLoader.startViewAnimation(v);
        showDownloadOptions();
	}

	/**
	 * Cycles 0, 1, 2, 3, 4 and back to 0; for example from 4 the increment gives 5, which wraps to
	 * NORMAL_PLAYLIST. The value is saved as a string under the per-station key.
	 */
	public void onClickPlaylistMode(View v) {
    	ERApplication.getServiceHub().imageLoader.startViewAnimation(v);
    	playlistMode++;

    	if (playlistMode > DISABLE_PLAYLIST)
			playlistMode = NORMAL_PLAYLIST;
		ChatDatabase.getInstance(getApplicationContext()).setConfig(playlistModeKey(), String.valueOf(this.playlistMode));			
    	updatePlaylistModeIcon(false);
	}

	/**
	 * Opens the first config entry named Home; with none, the tap has no effect.
	 */
	public void OnClickHome(View v) {
	    // Home
	    for (int i=0;i<radioConfigs.size(); i++) {
	    	RadioConfig rc = (RadioConfig)radioConfigs.get(i);
	    	if (rc.category_nm.equals("Home")) {
	    		openUrl(rc.url, rc.ext_param);
	    		return;
	    	}
	    }
	}
	/**
	 * Opens the first config entry named Wiki; with none, the tap has no effect.
	 */
	public void OnClickWiki(View v) {
	    // Wiki
	    for (int i=0;i<radioConfigs.size(); i++) {
	    	RadioConfig rc = (RadioConfig)radioConfigs.get(i);
	    	if (rc.category_nm.equals("Wiki")) {
	    		openUrl(rc.url, rc.ext_param);
	    		return;
	    	}
	    }
	}
	/**
	 * Opens the first config entry named Schedule; with none, the tap has no effect.
	 */
	public void OnClickSchedule(View v) {
	    // Schedule
	    for (int i=0;i<radioConfigs.size(); i++) {
	    	RadioConfig rc = (RadioConfig)radioConfigs.get(i);
	    	if (rc.category_nm.equals("Schedule")) {
	    		openUrl(rc.url, rc.ext_param);
	    		return;
	    	}
	    }
	}
	public void OnClickTimer(View v) {
        Intent intent = new Intent(this, SleepSettingActivity.class);
        startActivity(intent);    
	}

    public void OnClickMaximizeVideo(View view) {
        maximizeVideo();
    }

    /**
     * When appendParams is true, appends app, language, version, device, user and session values
     * as query parameters. A URL with no ? gets ?app_id=... added, while one that already has a
     * query such as ?x=1 gets &app_id=...
     */
    public void openUrl(String url, boolean appendParams) {
        if (appendParams) {
            String appId = ERApplication.getServiceHub().appInfo.configKey;
            String version = ERApplication.getServiceHub().appInfo.appVersion;
            String deviceId = ERApplication.getServiceHub().deviceInfo.devId;
            Integer userId = ERApplication.getSettingsManager().getUserInfo().user_id;
            String userSessionKey = ERApplication.getSettingsManager().getCurrentUser().user_session_key;
            // Start a query string when the url has none yet
            if (url.indexOf("?") == -1) {
                url = String.format("%s?app_id=%s&lang=%s&ver=%s&dev_id=%s&user_id=%d&key=%s&os_type=2", url, appId,
                        AppConfig.language, version, deviceId, userId, userSessionKey);
            } else {
                url = String.format("%s&app_id=%s&lang=%s&ver=%s&dev_id=%s&user_id=%d&key=%s&os_type=2", url, appId,
                        AppConfig.language, version, deviceId, userId, userSessionKey);
            }
        }
        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
    

    /**
     * Changes the star image when the rating differs from the stored one, and records the rating
     * as a visit only when it came from a touch; the stored rating is not written here.
     */
    public void applyRating(int newRate, boolean fromTouch) {
		RadioInfo thisRadioInfo = ERApplication.getServiceHub().getRadioById(this.radioId);
		if (thisRadioInfo != null) {
	        int oldRate = ERApplication.getServiceHub().getRate(this.radioId);
	    	if (oldRate != newRate)
	        	setRateIcon(newRate);

	    	if (fromTouch)
	        	ERApplication.getServiceHub().recordVisit(thisRadioInfo.radio_id, 4, newRate);
		}
		
	}
	/**
	 * Maps the touch x position on the rating strip to 0 to 5 stars: under 10% of the width is 0,
	 * under 20% is 1, then 20% steps. Example: width 500 and x 260 is not below 200 but below 300,
	 * so 3 stars. Returning false lets the view handle the event as well.
	 */
	private void setupRateTouch() {
        ImageView imageButton = (ImageView)findViewById(R.id.RateTouchView); 
	    if (imageButton == null) return;
	    
		imageButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int width = ((ImageView)v).getMeasuredWidth();
				if (event.getAction()==MotionEvent.ACTION_DOWN) {
					
					// Inside this branch fromTouch is always true.
					boolean fromTouch = event.getAction()==MotionEvent.ACTION_DOWN;
					
					float x = event.getX();
					
					if (x < width/10)
						applyRating(0, fromTouch);
					else if (x < width/5)
						applyRating(1, fromTouch);
					else if (x < width*2/5)
						applyRating(2, fromTouch);
					else if (x < width*3/5)
						applyRating(3, fromTouch);
					else if (x < width*4/5)
						applyRating(4, fromTouch);
					else
						applyRating(5, fromTouch);
				}
				return false;
			}
			
		});
	}
    /**
     * Hands the inline video to the full-screen player with its URL and current position; request
     * code 100 is matched in onActivityResult.
     */
    private void maximizeVideo() {
    	// Store video position
    	videoPosition = videoView.getCurrentPosition();
        Intent intent = new Intent(this, ExoVideoPlayActivity.class);
        intent.putExtra("url", videoUrl);
        intent.putExtra("position", videoPosition); // Pass position for resume
        startActivityForResult(intent, 100); // Start for result
    }
    
    /**
     * Only after a video was paused by leaving: resets the shared player to the last played
     * station as stopped, or to no station, so it no longer refers to the video episode.
     */
    @Override
    protected void onStop() {
    	if (videoPausedByLeave) {
	        videoView.setPlayPauseListener(null);
	        if (AppConfig.lastPlayRadioId>0) {
				RadioInfo info = ERApplication.getServiceHub().getRadioById(AppConfig.lastPlayRadioId);
				if (info != null) {
					MusicPlayer.setUniqueId(info.radio_id);
					MusicPlayer.mediaType = 0;
					MusicPlayer.title = info.title;
					ERApplication.getServiceHub().player.setStatus(1);
				} else {
					MusicPlayer.setUniqueId(0);
					MusicPlayer.title = "";
					ERApplication.getServiceHub().player.setStatus(1);
				}
	        } else {
	        	MusicPlayer.setUniqueId(0);
	        	MusicPlayer.title = "";
	        	ERApplication.getServiceHub().player.setStatus(1);
	        	
	        }
    	}
        super.onStop();
    }

    /**
     * For request 100, resumes inline playback whatever the result code, and restores the shared
     * player fields for the current video episode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
                // The position comes from FfmpegHelper.cacheTimestamp rather than from the
                // returned intent.
                videoPosition = (int) FfmpegHelper.cacheTimestamp;
                if (videoView != null) {
                    videoView.seekTo(videoPosition); // Resume player
                    videoView.start();
                    if (currentPodcast != null) {
                        ERApplication.getServiceHub().player.setTitle(currentPodcast.podTitle);
                        ERApplication.getServiceHub().player.setMediaType(1);
                        MusicPlayer.uniqueId = currentPodcast.product.productId;
                        MusicPlayer.status = 3;
                        refreshPodcastSections();
                   }
                }
        }
    }
	
}
