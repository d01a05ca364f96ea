/*
 * Lets the user pick a time range of a video, preview it, then cut and scale that range into a
 * cached MP4 that goes back to the caller if it fits a size limit. onCreate binds the views and
 * listeners and then reads the intent extras. Once the VideoView is prepared, the clip duration
 * sets an initial selection, and the range bar's thumbs then move startSecs and endSecs. A Handler
 * loop moves the progress bar through the selection during preview. Tapping trim shows a
 * non-cancelable spinner, then MediaTrimTask runs and reports back through the TaskListener
 * callbacks, each of which dismisses that spinner.
 */
package com.valsania.englishradio.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.ahmedbadereldin.videotrimmer.customVideoViews.CustomRangeSeekBar;
import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.valsania.datastruct.VideoFileSpecs;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import alert.MediaThumbnailer;
import app.core.MediaTrimTask;
import com.ahmedbadereldin.videotrimmer.customVideoViews.OnRangeSeekBarChangeListener;
import trimmer.TrimStartListener;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class VideoTrimmerActivity extends AppCompatActivity implements View.OnClickListener,  MediaTrimTask.TaskListener {
	String inputPath, outputPath;
	MediaTrimTask compressor;
	private TextView closeButton;		
	private TextView trimButton;
	private TextView timeRangeText;
	private RelativeLayout rootLayout;
	private TileView tileView;
	private  CustomRangeSeekBar rangeSeekBar;
	/**
	 * Clip length in whole seconds, set when the VideoView is prepared; 0 until then.
	 */
	private int durationSecs = 0;
	private int selectedSecs=0;
	/**
	 * Selection bounds in seconds from clip start; maxSecs caps the initial selection and is
	 * replaced by the maxSecs extra.
	 */
	private int startSecs=0,endSecs=0,maxSecs=15;		
	private VideoView videoView;
	private ImageView playButton;
	private SeekBar progressSeekBar;
	private TextView currentTimeText;
	private ProgressDialog progressDialog;
	private final int compressionLevel=1;
	/**
	 * Largest accepted output size in bytes; the default 2*1024*1024 is 2,097,152 and is replaced
	 * by the maxFileSize extra.
	 */
	private int maxFileSize=2*1024*1024;
	/**
	 * Created on the UI thread when the activity is constructed, so progressUpdater runs there and
	 * may touch views.
	 */
	private final Handler handler = new Handler();
	private  VideoFileSpecs inputSpecs=new VideoFileSpecs();
	private final VideoFileSpecs outputSpecs=new VideoFileSpecs();

	/**
	 * Asks MediaThumbnailer for a scaled width and height from the input specs and 320; anything
	 * other than a two-element list ends here and dismisses the spinner shown by onTrimStart.
	 * Otherwise MediaTrimTask trims startSecs to endSecs into outputPath at that size and reports
	 * to this activity's TaskListener methods.
	 */
	private void startCompression()
	{
		File inputFile = new File(inputPath);
		MediaThumbnailer thumbnailer = new MediaThumbnailer(this);
		List<Integer> pnSize = thumbnailer.calcScaledSize(inputSpecs, 320);
		if (pnSize.size()!=2)
		{
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			return;
		}
		int nNewWidth = pnSize.get(0);
		int nNewHeight = pnSize.get(1);
		compressor = new MediaTrimTask(this, Uri.fromFile(inputFile), outputPath,startSecs,endSecs, nNewWidth, nNewHeight, this);
		compressor.start();
	}

	private void showFileTooLargeToast() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(VideoTrimmerActivity.this, getString(R.string.alert_video_file_is_too_large), Toast.LENGTH_LONG).show();
			}
		});
	}


	/**
	 * Runs just before startCompression from the trim click, so progressDialog exists when the
	 * task's completion, failure or cancel callback dismisses it.
	 */
	TrimStartListener trimStartListener = new TrimStartListener() {
		@Override
		public void onTrimStart() {
			progressDialog = new ProgressDialog(VideoTrimmerActivity.this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setTitle(getString(R.string.alert_processing_please_wait));
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	};

	/**
	 * Feeds the same input URI to the thumbnail strip and the player; the player being prepared
	 * later triggers onVideoPrepared.
	 */
	private void loadPreviewVideo() {
		setPreviewVideo(Uri.parse(inputPath));
		videoView.setVideoURI(Uri.parse(inputPath));
	}

	/**
	 * Duration is truncated to whole seconds before the selection is set up, e.g. 14,900 ms gives
	 * 14.
	 */
	private void onVideoPrepared(MediaPlayer player) {
		durationSecs = videoView.getDuration()/1000;
		initSelection();
	}

	private void onPlaybackCompleted(MediaPlayer player) {
		resetPlayback();
	}

	private void onRangeTouchEnd() {}

	/**
	 * Clears any earlier upload.mp4 in the file cache so the trim writes a fresh file there. Then
	 * reads the input file name, maxSecs (default 15) and maxFileSize (default 2 MiB) from the
	 * intent. inputPath comes from the specs MediaThumbnailer returns, not straight from the
	 * extra.
	 */
	private void readIntentExtras()
	{
		File file = ERApplication.getServiceHub().fileCache.resolveFile("upload.mp4");
		outputSpecs.fileName = file.getAbsolutePath();
		outputSpecs.uri = Uri.fromFile(file);
		if (file.exists()) {
			file.delete();
		}

		String fileNm = getIntent().getStringExtra("file");
		MediaThumbnailer thumbnailer = new MediaThumbnailer(this);
		inputSpecs 	 = thumbnailer.getVideoSpecs(this,fileNm);
		maxSecs = getIntent().getIntExtra("maxSecs", 15);
		maxFileSize = getIntent().getIntExtra("maxFileSize",2*1024*1024);
		inputPath=inputSpecs.fileName;
		outputPath=outputSpecs.fileName;
	}

	private void showToast(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(VideoTrimmerActivity.this, message, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Measures the trimmed file; if it exceeds maxFileSize the file is deleted and the user stays
	 * here to choose another range. Otherwise the path and the selected length in seconds go back
	 * as a RESULT_OK intent, e.g. a 5 to 20 second range returns secs 15.
	 */
	@Override
	public void onCompleted2()
	{
		progressDialog.dismiss();
		MediaThumbnailer thumbnailer = new MediaThumbnailer(this);

		VideoFileSpecs videoFileSpecs = thumbnailer.getVideoSpecs(this,outputPath);
		if (videoFileSpecs.fileSize > maxFileSize)
		{
			showFileTooLargeToast();

			File outputFile = new File(outputPath);
			if (outputFile.exists())
			{
				outputFile.delete();
			}
		}else
		{
			Intent outIntent = new Intent();
			outIntent.putExtra("mp4_file_nm", outputPath);
			outIntent.putExtra("secs", (endSecs-startSecs));
			setResult(RESULT_OK, outIntent);

			finish();
		}
	}

	/**
	 * Only dismisses the spinner and tells the user; the activity stays open.
	 */
	@Override
	public void onFailed()
	{
		progressDialog.dismiss();
		showToast("Failed to compress video. Your device doesn't support the required plugin");
	}

	@Override
	public void onCancelled()
	{
		progressDialog.dismiss();
	}

	/**
	 * Splits milliseconds into hours, minutes and seconds, showing hours only when non-zero:
	 * 65,000 gives 01:05 and 3,725,000 gives 1:02:05.
	 */
	public String formatTime(long millis) {
		int hours = (int) (millis / (3600 * 1000));
		int remaining = (int) (millis % (3600 * 1000));
		int minutes = remaining / (60 * 1000);
		remaining = remaining % (60 * 1000);
		int seconds = (int) (remaining / 1000);
		String res = (hours > 0 ? hours + ":" : "") +
				(minutes < 10 ? "0" + minutes : "" + minutes) +
				":" +
				(seconds < 10 ? "0" + seconds : "" + seconds);
		return res;
	}


	/**
	 * Starts the progressUpdater loop after 100 ms; the loop reschedules itself until the
	 * selection ends.
	 */
	public void startProgressUpdates() {
		handler.postDelayed(progressUpdater, 100);
	}

	/**
	 * index 0 is the start thumb and 1 the end thumb, and val is a percentage of the clip: with
	 * durationSecs 60, val 25 gives 15 seconds. The progress bar is then rescaled to the new
	 * selection in milliseconds and the player moved to its start.
	 */
	private void applyRangeChange(int index, float val)
	{
		switch(index)
		{
			case 0:{
				startSecs = (int)(durationSecs*val/100);
				videoView.seekTo(startSecs*1000);
				break;
			}
			case 1:{
				endSecs = (int)(durationSecs*val/100);
				break;
			}
		}
		selectedSecs = endSecs-startSecs;
		progressSeekBar.setMax(selectedSecs*1000);
		progressSeekBar.setProgress(0);
		videoView.seekTo(startSecs*1000);
		String startStr = "" + startSecs;
		if (startSecs < 10) {
			startStr = "0" + startSecs;
		}

		// Splits startSecs into minutes and seconds, e.g. 75 gives 1 and 15, shown as 01:15.
		int startMin = Integer.parseInt(startStr) / 60;
		int startSec = Integer.parseInt(startStr) % 60;

		String endStr = "" + endSecs;
		if(endSecs < 10){
			endStr = "0" + endSecs;
		}

		int endMin = Integer.parseInt(endStr) / 60;
		int endSec = Integer.parseInt(endStr) % 60;
		String text = String.format(Locale.US, "%02d:%02d - %02d:%02d", startMin, startSec, endMin, endSec);
		timeRangeText.setText(text);
	}

	/**
	 * Clips at least maxSecs long start with the first maxSecs seconds selected and the end thumb
	 * placed by percentage, e.g. duration 60 and maxSecs 15 puts it at 25. Shorter clips select
	 * their whole length and leave the thumbs as they are.
	 */
	private void initSelection()
	{
		if (durationSecs >= maxSecs) {
			startSecs = 0;
			endSecs = maxSecs;
			rangeSeekBar.setThumbValue(0,startSecs*100/durationSecs);
			rangeSeekBar.setThumbValue(1,endSecs*100/durationSecs);
		} else {
			startSecs = 0;
			endSecs = durationSecs;
		}
		selectedSecs = endSecs - startSecs;
		rangeSeekBar.initMaxWidth();
		// Scaled to maxSecs here; applyRangeChange and onStartTrackingTouch later rescale it to
		// selectedSecs.
		progressSeekBar.setMax(maxSecs * 1000);
		videoView.seekTo(startSecs * 1000);
		String startStr = "" + startSecs;
		if (startSecs < 10) {
			startStr = "0" + startSecs;
		}

		int startMin = Integer.parseInt(startStr) / 60;
		int startSec = Integer.parseInt(startStr) % 60;

		String endStr = "" + endSecs;
		if(endSecs < 10){
			endStr = "0" + endSecs;
		}

		int endMin = Integer.parseInt(endStr) / 60;
		int endSec = Integer.parseInt(endStr) % 60;
		String text = String.format(Locale.US, "%02d:%02d - %02d:%02d", startMin, startSec, endMin, endSec);
		timeRangeText.setText(text);
	}

	/**
	 * Stops the progress loop and parks the player paused at the selection start; called when
	 * playback completes.
	 */
	private void resetPlayback() {
		handler.removeCallbacks(progressUpdater);
		progressSeekBar.setProgress(0);
		videoView.seekTo(startSecs * 1000);
		videoView.pause();
		playButton.setBackgroundResource(R.drawable.ic_play_arrow);
	}

	private void setPreviewVideo(Uri uri) {
		tileView.setVideo(uri);
	}

	private void showMinLengthToast() {
		Toast.makeText(this, getString(R.string.alert_least_one_second), Toast.LENGTH_LONG).show();
	}

	/**
	 * Trim needs a selection of at least one second. The spinner is shown before startCompression
	 * so that the task callbacks can dismiss it.
	 */
	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
			return;
		}
		if (v == trimButton) {
			if((endSecs-startSecs) < 1) {
				showMinLengthToast();
				return;
			}
			
			if (trimStartListener!=null)
			{
				trimStartListener.onTrimStart();
			}
			
			startCompression();
			return;
		}

		if (v == playButton) {

			if (videoView.isPlaying()) {
				if (videoView != null) {

					videoView.pause();
					playButton.setBackgroundResource(R.drawable.ic_play_arrow);
				}
			} else {
				if (videoView != null) {
					videoView.start();
					playButton.setBackgroundResource(R.drawable.ic_pause);
					// The loop is only posted from a zero position. Pausing with this button
					// leaves a running loop in place, so resuming mid-selection does not post a
					// second one.
					if (progressSeekBar.getProgress() == 0) {
						currentTimeText.setText("00:00");
						startProgressUpdates();
					}
				}
			}
		}

	}

	// Moves the progress bar along with playback and stops at the end of the selection
	private final Runnable progressUpdater = new Runnable() {
		@Override
		public void run() {
			// Progress is milliseconds past startSecs, e.g. position 12,300 with startSecs 5 gives
			// 7,300, shown as 00:07. Once it reaches the bar's max the player is rewound to
			// startSecs and paused, and the loop ends by not reposting; otherwise it polls again
			// in 100 ms.
			if(progressSeekBar.getProgress() >= progressSeekBar.getMax()) { 

				progressSeekBar.setProgress(videoView.getCurrentPosition() - (startSecs*1000));
				currentTimeText.setText("" + formatTime(progressSeekBar.getProgress()));			

				videoView.seekTo(startSecs * 1000);
				videoView.pause();
				progressSeekBar.setProgress(0);
				currentTimeText.setText("00:00");
				playButton.setBackgroundResource(R.drawable.ic_play_arrow);
				
			}else { 
				progressSeekBar.setProgress(videoView.getCurrentPosition() - (startSecs*1000));
				currentTimeText.setText("" + formatTime(progressSeekBar.getProgress()));

				
				handler.postDelayed(this, 100);
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_trim_video);

		closeButton = (TextView) findViewById(R.id.close_button);		
		trimButton = (TextView) findViewById(R.id.trim_button);
		timeRangeText = (TextView) findViewById(R.id.time_range_text);
		rootLayout = (RelativeLayout) findViewById(R.id.root_view);
		tileView = (TileView) findViewById(R.id.seekbar_preview_thumb);
		rangeSeekBar = (CustomRangeSeekBar) findViewById(R.id.range_seek_bar);
		videoView = (VideoView) findViewById(R.id.video_loader);
		playButton = (ImageView) findViewById(R.id.play_button);
		progressSeekBar = (SeekBar) findViewById(R.id.progress_seek_bar);
		currentTimeText = (TextView) findViewById(R.id.current_time);
		

		// Deferred so it runs after onCreate returns, when readIntentExtras has already set
		// inputPath.
		tileView.post(() -> loadPreviewVideo());
		
		closeButton.setOnClickListener(this);
		trimButton.setOnClickListener(this);
		
		videoView.setOnPreparedListener(player -> onVideoPrepared(player));
		videoView.setOnCompletionListener(player -> onPlaybackCompleted(player));

		rangeSeekBar.addOnRangeSeekBarListener(new OnRangeSeekBarChangeListener() {

			@Override
			public void onCreate(CustomRangeSeekBar customRangeSeekBar, int index, float val) {
			}
			@Override
			public void onSeek(CustomRangeSeekBar customRangeSeekBar, int index, float val) {
				applyRangeChange(index,val);
			}

			@Override
			public void onSeekStart(CustomRangeSeekBar rangeSeekBar, int index, float val) {
				// Dragging a thumb stops preview and rewinds to the current start, so the progress
				// loop does not keep running against the old range.
				if (videoView != null) {
					handler.removeCallbacks(progressUpdater);
					progressSeekBar.setProgress(0);
					videoView.seekTo(startSecs * 1000);
					videoView.pause();
					playButton.setBackgroundResource(R.drawable.ic_play_arrow);
				}

			}

			@Override
			public void onSeekStop(CustomRangeSeekBar rangeSeekBar, int index,float val) {
				onRangeTouchEnd();
			}

		});


		playButton.setOnClickListener(this);


		progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { 
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Touching the progress bar stops preview and resets it to the selection start,
				// sized to the current selection.
				if (videoView != null) {
					handler.removeCallbacks(progressUpdater);
					progressSeekBar.setMax(selectedSecs * 1000);
					progressSeekBar.setProgress(0);
					videoView.seekTo(startSecs * 1000);
					videoView.pause();
					playButton.setBackgroundResource(R.drawable.ic_play_arrow);
				}
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				handler.removeCallbacks(progressUpdater);

				// Moves the player to the dragged offset within the selection; a later play from
				// this non-zero position does not restart the loop.
				videoView.seekTo(startSecs * 1000 + progressSeekBar.getProgress());
			}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});

		readIntentExtras();
		
	}

}
