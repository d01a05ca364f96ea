/*
 * Records microphone audio as 16 kHz mono 16-bit PCM into a raw cache file, encodes it to MP3
 * through native calls, and plays MP3 files back. A granted permission creates the AudioRecord and
 * starts recording. A writer thread then streams samples to disk and sends each buffer's loudness
 * to a static handler, while main-thread runnables tick a seconds counter and refresh a speaker
 * icon as long as the recording flag stays true. On stop, an encoder thread joins the writer
 * before encoding, then the MP3 is read into memory and passed to onEncodeComplete. Subclasses
 * hook in through the empty callbacks and layoutId.
 */
package com.valsania.englishradio.view;

import app.base.ImagePickerActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.util.AppUtils;
import app.widget.ToastHelper;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BasicRecordActivity extends ImagePickerActivity {
	
	/**
	 * Sized in the permission callback from AudioRecord.getMinBufferSize; each read fills it and
	 * the writer thread drains it.
	 */
	protected short[] sampleBuffer;
	/**
	 * Resolved from the file cache as temp.raw and voice.mp3, both in onCreate and again in each
	 * startRecording; the raw file is the encoder's input and the MP3 its output.
	 */
	protected File rawFile;
	protected File mp3File;
	/**
	 * Holds the encoded MP3 bytes after a successful encode and is cleared in onDestroy.
	 */
	protected byte[] mp3Data;
	protected int levelMessage = 9001; // message id for level updates
	
	protected TextView statusText;
	protected TextView countText;
	protected View recordIndicator;
	protected View progressOverlay;
	protected ProgressBar progressBar;
	protected ImageView levelIcon;
	
	/**
	 * Volatile because the writer thread polls it while the main thread changes it through
	 * setRecordingState; timerTicker and levelUpdater also stop rescheduling once it is false.
	 */
	protected volatile boolean recording = false;
	/**
	 * Kept so the encoder thread can join it and read the raw file only after the writer has
	 * closed it.
	 */
	private Thread rawWriter;
	protected AudioRecord recorder = null;
	protected MediaPlayer player = null;
	
	protected int seconds = 0;
	
	/**
	 * Created with the activity, so runnables and toasts posted to it run on the main thread.
	 */
	protected Handler handler = new Handler();
	
	/**
	 * A subclass can assign another layout before onCreate calls inflateLayout.
	 */
	protected int layoutId = R.layout.basic_record_layout;
	
	//JNI functions 
    private native void initEncoder(int inChannel, int sampleRate, int bitRate,
			                           int outChannel, int quality);
	/**
	 * encodeInBackground treats any result of zero or more as success and a negative one as
	 * failure.
	 */
	private native int encodeFile(String sourcePath, String targetPath);
	
    static {
        // Loads the native library behind the two native methods once, when the class loads,
        // before either can be called.
        System.loadLibrary("mp3lame");
    }
    
    // update the UI after the encoding process is finished
	private Runnable encodeFinisher = new Runnable () {
		// Runs on the main thread after a successful encode: resets the UI, loads the finished MP3
		// into mp3Data and reports it with the elapsed seconds.
		public void run() {
			showReadyState();
			mp3Data = ERApplication.getServiceHub().fileCache.readBytes(mp3File);
			
			onEncodeComplete(mp3File, seconds);
			
		}
	};
	
    
    private void writeRawAudio(final File file) {
    	// write audio data to the file in a background thread
		rawWriter = new Thread(new Runnable() {
			@Override
			public void run() {
				DataOutputStream output = null;
				try {
					output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
					while (recording) {
						// Blocks until samples arrive; if numberRead is zero or a negative error
						// code, nothing is written and no level is sent.
						int numberRead = recorder.read(sampleBuffer, 0, sampleBuffer.length);
						double sum = 0.0;
						for (int i = 0; i < numberRead; i++) {
							// DataOutputStream writes each sample big-endian, two bytes per short.
							output.writeShort(sampleBuffer[i]);
							// Each sample is promoted to int before squaring, so even 32768
							// squared fits, and the sum is kept as a double.
							sum += sampleBuffer[i] * sampleBuffer[i];
						}
						if (numberRead > 0) {
							// Root mean square of this buffer; for example samples 3 and -4 give
							// sqrt((9+16)/2), about 3.5, truncated to 3.
							int currentLeve = ((int) Math.sqrt(sum/numberRead));
							
							Message message = handler.obtainMessage();
							message.what = levelMessage;
							message.arg1 = currentLeve;
							message.obj = null;
							
							// sHandler is null after onDestroy, so levels are dropped once the
							// activity is gone.
							if (BasicRecordActivity.sHandler != null)
								BasicRecordActivity.sHandler.sendMessage(message);
						}
					}
				}
				catch (IOException e){
					// Toasts are posted to handler so they show on the main thread, not on the
					// writer thread.
					handler.post(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show());
				} finally {
					// Flush and close are nested so that close still runs if flush fails.
					if (output != null) {
						try {
							output.flush();
						} catch (IOException e) {
							handler.post(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show());
						} finally {
							try {
								output.close();
							} catch (IOException e){
								handler.post(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show());
							}
						}
					}
				}
			}
		});
		rawWriter.start();
    }

    private double level = 0;
    
	private final int tickInterval = 1000;
	
	/**
	 * Reposts itself every tickInterval and stops on the first run after the recording flag turns
	 * false.
	 */
	private Runnable timerTicker = new Runnable() {
		public void run() {
			if (recording) {
				onSecondTick();
				handler.postDelayed(timerTicker, tickInterval);
			}
		}
	};
	
	private void setLevelIcon(int ResId) {
		if (levelIcon != null)
			levelIcon.setImageResource(ResId);
	}
	
	// update the volume icon every 100 ms while recording
	private Runnable levelUpdater = new Runnable () {
		public void run() {
			// level lies in 0..1 as set by updateLevel; six icons split that range, for example
			// 0.5 is below 0.6 and shows speaker_4.
			double actual_level = level;
			if (levelIcon != null) {
					if(actual_level<=0.05){
						setLevelIcon(R.drawable.speaker_1);
					}else if(actual_level<=0.2){
						setLevelIcon(R.drawable.speaker_2);
					}else if(actual_level<0.4){
						setLevelIcon(R.drawable.speaker_3);
					}else if(actual_level<0.6){
						setLevelIcon(R.drawable.speaker_4);
					}else if(actual_level<0.8){
						setLevelIcon(R.drawable.speaker_5);
					}else {
						setLevelIcon(R.drawable.speaker_6);
					}

			}
			// Same self-rescheduling pattern as timerTicker, every 100 ms.
			if (recording)
				handler.postDelayed(levelUpdater, 100);
		}
	};
	
	// Recorder
	private void startRecording() {
		
		// Only the permission callback creates the recorder, so a call before it has run does
		// nothing.
		if(recorder==null)
			return;

		stopPlayback();
		level = 0;
		setLevelIcon(R.drawable.speaker_1);
		
		// onSecondTick increments first, so starting from -1 shows a count of 0 at once.
		seconds = -1;
		onSecondTick();

		try {
			rawFile = ERApplication.getServiceHub().fileCache.resolveFile("temp.raw");
			mp3File = ERApplication.getServiceHub().fileCache.resolveFile("voice.mp3");
			
			// Capture must be running before the writer thread starts reading from the recorder.
			recorder.startRecording();
			writeRawAudio(rawFile);
			
			handler.postAtTime(timerTicker, System.currentTimeMillis()+tickInterval);
			// The first tick comes one second from now, and each tick schedules the next.
			handler.postDelayed(timerTicker, tickInterval);
			handler.postDelayed(levelUpdater, 100);
			startRecordingUi();
		} catch (Exception e) {
			// Any failure here, whether from the file cache or the recorder, is shown to the user
			// and logged.
			Toast.makeText(this, "Failed to write to cache file", Toast.LENGTH_LONG).show();
			AppUtils.logException(e);
		}
	}
	
	
	protected void requestPermissionAndRecord() {
		boolean permissionCheck = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.RECORD_AUDIO);
		if (!permissionCheck) {
			// The toast only explains the coming system dialog; the Dexter check below runs
			// whether or not the permission is already held.
			Toast.makeText(getApplicationContext(), getResources().getText(R.string.title_mic_permission), Toast.LENGTH_LONG).show();
		}

		Dexter.withContext(getHostActivity())
				.withPermission(Manifest.permission.RECORD_AUDIO)
				.withListener(new PermissionListener() {
					@Override
					public void onPermissionGranted(PermissionGrantedResponse response) {
						try {
							// Same rate, channel count and encoding as initEncoder in onCreate, so
							// the raw file matches what encodeFile reads.
							int minBufferSize = AudioRecord.getMinBufferSize(16000,
									AudioFormat.CHANNEL_IN_MONO,
									AudioFormat.ENCODING_PCM_16BIT);
							sampleBuffer = new short[minBufferSize];
							recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000,
									AudioFormat.CHANNEL_IN_MONO,
									AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
							startRecording();
						} catch (Exception e) {
							AppUtils.logException(e);
						}
					}

					@Override
					public void onPermissionDenied(PermissionDeniedResponse response) {
						showConfirmDialog(getResources().getString(R.string.title_mic_permission));
					}

					@Override
					public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
						// Lets the system dialog appear without a custom rationale.
						token.continuePermissionRequest();
					}
				}).check();
	}
	
    protected void inflateLayout() {
    	setContentView(layoutId);
    }
    
    protected void updateLevel(int currentLevel) {
		// Maps an RMS amplitude into 0..1 by wrapping at 4000: 2000 gives 0.5, while 5000 gives
		// 1000/4000 = 0.25.
		level = currentLevel % 4000;
		level = level /4000.0f;
	}
	  
	private void stopRecording() {
		recorder.stop();
		setLevelIcon(R.drawable.speaker_1);
		// stopRecordingUi runs last: its setRecordingState(false) sets the final status text and
		// button state, and it clears the flag that ends the writer loop the encoder thread is
		// joining.
		showRecordingState();
		encodeInBackground();
		stopRecordingUi();
	}

    public void playFile(File mp3) {
    	try (FileInputStream is = new FileInputStream(mp3)) {
        	stopPlayback();
        	if (player != null) player.release();
        	player = new MediaPlayer();
        	player.setDataSource(is.getFD());
			player.prepare();
			player.start();
			onPlaybackStarted();
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.stop();
					// Reset returns the player to idle so a later playFile or stopPlayback can
					// reuse or release it.
					mp.reset();
					onPlaybackStopped();
				}
			});
			// The player has already been prepared from the descriptor, so the stream is closed
			// when the try ends. Any failure reports playback as stopped.
    	} catch (Exception e) {
    		// Any failure in opening, preparing or starting reports playback as stopped.
    		onPlaybackStopped();
    	}
    }
    
    public void onPlaybackStarted() {
    	// to be implemented in subclass if needed
    }
    
    public void onPlaybackStopped() {
    	
    }
    
    protected void encodeInBackground() {
    	// Create a background thread for encoding
        new Thread() {
		   @Override
			public void run() {
				// Gives this worker thread its own Looper; all UI work is still posted to handler.
				Looper.prepare();
	            try {
					// The raw file is read only once its writer has flushed and closed it.
					rawWriter.join();
					// Blocks in native code for the whole file, which is why it runs off the main
					// thread.
					int result = encodeFile(rawFile.getAbsolutePath(), mp3File.getAbsolutePath());
					if (result>=0) {
						// update the UI 10ms later once the encoding is done
						handler.postDelayed(encodeFinisher, 10);
					}
					else {
						handler.post(() -> ToastHelper.makeToast(getApplicationContext(), "failed to encode voice data!", Toast.LENGTH_LONG, true).show());
					}
			   }catch (Exception e) {
				   AppUtils.logException(e);
				   handler.post(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show());
				}
			}
        }.start();
    }   
    
    // User interface binding
    public void OnClickCancelRecord(View V) {
    	// Stops capture without encoding; the raw file is left as written.
    	cancelRecording();
    }
    
    public void OnClickRecord(View V) {
    	toggleRecording();
    }
    
    protected void toggleRecording() {
		if (!recording) {
			// Starting always goes through the permission check, which also builds a fresh
			// recorder.
			requestPermissionAndRecord();
		} else {
			stopRecording();
		}
    }
    
  	// this is where we show the ready to record states, texts etc.
  	public void showReadyState() {
  		// Called after encoding finishes; views missing from the layout are skipped.
  		if (statusText != null) statusText.setText(getString(R.string.tip_touch_record));
		if (progressBar != null) progressBar.setVisibility(View.GONE);
		// If you have overlays in your layout
		if (progressOverlay != null)
			hideProgressOverlay();
  	}
  	
  	// this is where populate states for recording
  	public void showRecordingState() {
		if (statusText != null) statusText.setText(getString(R.string.status_processing));
		if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
		if (recordButton != null) recordButton.setEnabled(false);
		// If you need overlay
		if (progressOverlay != null)
			showProgressOverlay(getString(R.string.status_processing));
  	}
  	
  	public void startRecordingUi() {
  		setRecordingState(true);
  	}
  	
  	public void onProgressVisibilityChanged(boolean showing) {
  		
  	}
  	
  	public void showProgressOverlay(String message) {
  		if (progressOverlay != null) {
  			progressOverlay.setVisibility(View.VISIBLE);
  			// The status text and spinner are looked up by id on each call.
  			TextView textView = (TextView) findViewById(R.id.textView_status);
  			if (textView != null) textView.setText(message);
  			ProgressBar progressView = (ProgressBar) findViewById(R.id.progress_bar);
  			if (progressView != null) progressView.setVisibility(View.VISIBLE);
  		}
  		// Subclasses receive false when the overlay is shown and true when it is hidden.
  		onProgressVisibilityChanged(false);
  	}
  	
  	public void hideProgressOverlay() {
  		if (progressOverlay != null) {
  			progressOverlay.setVisibility(View.GONE);
  		}
  		onProgressVisibilityChanged(true);
  	}
  	
  	public void stopRecordingUi() {
  		setRecordingState(false);
  	}
  	
 	public void cancelRecording() {
 		try {
	 		// If stop throws, for example IllegalStateException on an uninitialized AudioRecord,
	 		// stopRecordingUi is skipped and the recording flag stays set.
	 		if (recorder != null) recorder.stop();
	 		stopRecordingUi();
 		}catch (Exception ex) {
 			AppUtils.logException(ex);
 		}
 	}
 	
 	public void stopPlayback() {
 		try {
			// Only a playing player is stopped, and only then does onPlaybackStopped fire.
			if (player != null && player.isPlaying()) {
				 player.stop();
				 player.reset();
				 onPlaybackStopped();
			}
 		}catch (Exception ex) {
 			AppUtils.logException(ex);
 		}
 	}
 	
 	public void setRecordingState(boolean startRecording) {
 		// This assignment is what ends the writer loop and both timers; the view updates below
 		// only reflect it.
 		recording = startRecording;
 		
 		if (!recording) {
			if (statusText != null) {
				statusText.setText(getString(R.string.tip_touch_record));
			}
			if (recordButton != null) {
				recordButton.setEnabled(true);
				// Only a Button gets new text; any other view type is just enabled.
				if(recordButton instanceof Button)
					((Button)recordButton).setText(getString(R.string.action_record));
			}
			
			if (stopIndicator != null)
				stopIndicator.setVisibility(View.INVISIBLE);
			
			if (countText != null)
				countText.setText("");
		} else {
			if (statusText != null) statusText.setText(getString(R.string.tip_touch_stop));
			if (recordButton != null) {
				recordButton.setEnabled(true);
				if(recordButton instanceof Button)
					((Button)recordButton).setText(getString(R.string.action_stop));
			}
			
			if (stopIndicator != null)
				stopIndicator.setVisibility(View.VISIBLE);
		}
 	}
 	
	protected View recordButton;
	protected View stopIndicator;

  	@Override
  	protected void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);

		inflateLayout();
  		
		// Arguments are input channels, sample rate, bit rate, output channels and quality; this
		// must run before any encodeFile call.
		initEncoder(1, 16000, 128, 1, 2);
		
  		rawFile = ERApplication.getServiceHub().fileCache.resolveFile("temp.raw");
		mp3File = ERApplication.getServiceHub().fileCache.resolveFile("voice.mp3");
		// Removes any MP3 left from an earlier session; mp3Data stays null until a new encode
		// finishes.
		ERApplication.getServiceHub().fileCache.deleteFile(mp3File);
		
		statusText = (TextView) findViewById(R.id.textView_send_status);
		countText = (TextView) findViewById(R.id.textView_count_down);
		recordIndicator = findViewById(R.id.linearlayout_count_down);
		
		recordButton = findViewById(R.id.button_start_recording);
		stopIndicator = findViewById(R.id.btn_stop_playing);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		levelIcon = (ImageView) findViewById(R.id.imageview_vol);
		
		setLevelIcon(R.drawable.speaker_1);
		progressOverlay = findViewById(R.id.overlay);
		if (progressOverlay != null)
			progressOverlay.setVisibility(View.GONE);
		
  		// A no-argument Handler binds to the main thread's Looper, so updateLevel and level are
  		// only touched there; being static, it serves whichever instance created it last.
  		sHandler = new Handler() {
    		@Override
    		public void handleMessage(Message msg) {
    			if (msg.what == levelMessage) {
    				updateLevel(msg.arg1);
    			} 
    		}
    	};
  	}
  	
  	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (recorder!=null) {
			recorder.release();
		}
		recorder = null;
		// Clearing the static handler stops a still-running writer from sending level messages.
		sHandler = null;
		mp3Data = null;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (recording) {
			// Capture is dropped without encoding when the activity leaves the foreground.
			cancelRecording();
		}
	}
	
	private static Handler sHandler;
  	
  	public void onSecondTick() {
  		seconds++;
  		if (countText != null)
			countText.setText(String.format(getString(R.string.format_count), seconds));
  		// At 360 counted seconds the tick acts like a record click, which stops and encodes
  		// because the flag is still true.
  		if (seconds>=360) // restrict the recording to 360 seconds
  			OnClickRecord(null);
  	}
  	
  	/**
  	 * Empty hook called on the main thread with the MP3 file and the elapsed seconds, after
  	 * mp3Data has been filled.
  	 */
  	public void onEncodeComplete(File fileName, int recordLength) {
  		
  	}
}
