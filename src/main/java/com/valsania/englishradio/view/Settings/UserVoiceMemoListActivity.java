/*
 * Shows the current user's voice memos as a paged, pull-to-refresh list and lets the user pick
 * one, play it or delete it. All three server actions post to the same endpoint with an "act"
 * code: 1 loads a page, 2 selects, 3 deletes. Each reply updates memoList, which the adapter
 * shares, and refreshList redraws it. Page 1 always begins with a rec_id 0 placeholder meaning "no
 * memo". Playback looks for a cached copy named from the MD5 of the file URL and downloads the
 * file if none exists. The memo's playStatus (1 idle, 2 downloading, 3 playing) drives this, and
 * only one static MediaPlayer plays at a time.
 */
package com.valsania.englishradio.view.Settings;

import app.base.PullRefreshActivity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.core.AppConfig;
import app.core.ChatManager;
import app.ui.adapter.VoiceMemoAdapter;
import app.util.AppUtils;

import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.UserVoiceMemo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.DownloadCallback;
import http2.HttpCallback;

import app.dialog.callback.ItemClickListener;
import app.dialog.ListDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserVoiceMemoListActivity extends PullRefreshActivity {
	/**
	 * Holds UserVoiceMemo objects and is the same list the adapter displays, so any change needs
	 * refreshList afterwards; after a page-1 load, index 0 is the placeholder.
	 */
	private ArrayList memoList=new ArrayList();
	/**
	 * The next page to request: reset to 1 by finishRefreshDelayed, and advanced after each
	 * successful load unless the server reports is_eof 1.
	 */
	private int	page=1;
	private ProgressBar	progressBar;
	
	/**
	 * Sent as the "refresh" parameter, as "1" or "0", and set back to true when the recorder
	 * returns.
	 */
	protected boolean	refresh=true;
	/**
	 * A static player shared by every instance of this activity; playFile replaces it and
	 * onDestroy releases it.
	 */
	protected static MediaPlayer mediaPlayer=null;
	protected VoiceMemoAdapter	adapter;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.voice_memo_list_activity);
		initListView(R.id.listView);
		
		progressBar=(ProgressBar)findViewById(R.id.progressBar);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		// Reloads from page 1 each time the activity becomes visible, so the list is current after
		// returning from other screens.
		finishRefreshDelayed();
	}
	
	@Override
	public void finishRefreshDelayed(){
		page=1;
		loadPage(1);
	}
	@Override
	public void stopRefreshDelayed(){
		// After a load that was not the last page, page has already been advanced, so this fetches
		// the next page; hasMemo drops entries that are already shown.
		loadPage(page);
	}
	
	@Override
	protected void onDestroy() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// Returns whatever memo URL the local user record holds, so the caller gets the current
		// choice even if the user only backs out.
		int user_id=ERApplication.getSettingsManager().getCurrentUser().user_id;
		UserInfo userInfo=ERApplication.getServiceHub().chatDb.getUserInfo(user_id);
		Intent intent=new Intent();
		intent.putExtra("voice_memo", userInfo.voice_memo);
		setResult(Activity.RESULT_OK, intent);
		
		finish();
	}
	
	public void OnClickAdd(View v){
		ERApplication.getServiceHub().imageLoader.startViewAnimation(v);
		
		Intent intent=new Intent(this,VoiceMemoRecordActivity.class);
		// Request code 500 is what onActivityResult checks to reload the list after recording.
		startActivityForResult(intent, 500);
	}
	
	@Override
	public void finishRefresh() {
		super.finishRefresh();
	}
	
	public void deleteMemo(final UserVoiceMemo memo){
		progressBar.setVisibility(View.VISIBLE);

		// Act 3 deletes by rec_id; the callback removes the entry whose rec_id the server echoes
		// back, not the argument's.
		String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/user_voice_memo.php";
		HashMap params=new HashMap();
		params.put("act", "3");
		params.put("rec_id", String.valueOf(memo.rec_id));

		ChatManager.addAuthParams(params);
		ERApplication.getNetwork().post(url, params, new HttpCallback(){

			public void onSuccess(int statusCode, String resp) {
				try{
					JSONObject jsonObj=new JSONObject(resp);
					int ret=jsonObj.getInt("ret");
					if(ret==0){
						long	rec_id=AppUtils.optLong(jsonObj,"rec_id");
						// Removes only the first matching entry; if no entry matches, the list is
						// simply redrawn unchanged.
						for(int i=0;i<memoList.size();i++){
							UserVoiceMemo memo=(UserVoiceMemo)memoList.get(i);

							if(memo.rec_id==rec_id){
								memoList.remove(i);
								break;
							}
							
						}
						refreshList();
					}
				}catch(JSONException e){}
			}
			public void onFailure(int statusCode,  Exception error) {

			}
			
			public void onFinish(){
				progressBar.setVisibility(View.INVISIBLE);
				
				// Ends the pull-refresh indicator as well, because this request can start while a
				// pull gesture is active.
				finishRefresh();
				stopRefresh();
			}
			
		});
	}
	
	/**
	 * Idle (1) plays from cache or starts a download, and playing (3) stops. Downloading (2)
	 * matches neither branch, so tapping during a download only redraws the list.
	 */
	public void playMemo(final UserVoiceMemo memo){
		//Download and play file
		if(TextUtils.isEmpty(memo.file_url))
			return;
		
		// playStatus: 1 idle, 2 downloading, 3 playing
		if(memo.playStatus==1){
			// Cache name is the MD5 hex of the URL plus the extension from the last dot onward;
			// for example a URL ending "memo.mp3" gives "<hash>.mp3". downloadMemo must build the
			// same name.
			String ext=memo.file_url.substring(memo.file_url.lastIndexOf("."));
			String url_hash=AppUtils.md5Hex(memo.file_url);

			String pathname=url_hash+ext;
			File file=ERApplication.getServiceHub().fileCache.resolveFile(pathname);
			if(file.exists()){
				// Resetting every memo to idle first keeps a single memo marked as playing.
				resetPlayStatus();
				memo.playStatus=3;
				playFile(file);
			}
			else
			{
				// Status 2 tells downloadMemo's success callback to start playback once the file
				// arrives.
				memo.playStatus=2;
				downloadMemo(memo);
			}
		}else if(memo.playStatus==3){
			stopPlayback();
		}

		refreshList();
	}
	
	public void loadPage(final int loadPg){
		progressBar.setVisibility(View.VISIBLE);
		
		String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/user_voice_memo.php";
		HashMap params=new HashMap();
		params.put("refresh", refresh?"1":"0");
		params.put("act", "1");
		params.put("pg", String.valueOf(loadPg));
		ChatManager. addAuthParams(params);

		ERApplication.getNetwork(). post(url, params, new HttpCallback(){

			public void onSuccess(int statusCode, String resp) {
				try{
					JSONObject jsonObj=new JSONObject(resp);
					int ret=jsonObj.getInt("ret");
					if(ret==0){
						// A first-page load replaces the whole list, and the rec_id 0 placeholder
						// always takes index 0.
						if(loadPg==1){
							memoList.clear();
							
							// entry with rec_id 0 stands for no voice memo
							UserVoiceMemo memo=new UserVoiceMemo();
							memo.rec_id=0;
							memoList.add(memo);
						}
						
						JSONArray jsonArray=jsonObj.getJSONArray("rec_list");
						for(int i=0;i<jsonArray.length();i++){
							JSONObject	memoObj=jsonArray.getJSONObject(i);
							UserVoiceMemo memo=new UserVoiceMemo();
							memo.load_fromJSON(memoObj);
							// New entries start idle, whatever play state an older copy of the
							// same memo had.
							memo.playStatus=1;

							if(!hasMemo(memo.rec_id))
								memoList.add(memo);
						}
						
						// If no loaded entry has the selected flag set, the placeholder at index 0
						// is marked instead, so the list shows exactly one choice.
						boolean found=false;
						for(int i=0;i<memoList.size();i++){
							UserVoiceMemo memo=(UserVoiceMemo)memoList.get(i);
							if(memo.selected){
								found=true;
								break;
							}
						}
						
						if(!found)
							((UserVoiceMemo)memoList.get(0)).selected=true;
						
						
						int is_eof=AppUtils.optInt(jsonObj, "is_eof");
						if(is_eof!=1)
							page++;
						
						refreshList();
						
						// Scrolls back to the top only for a fresh first page; later pages keep
						// the user's scroll position.
						if(loadPg==1){
							if(memoList.size()>0)
								innerListView.setSelection(0);
						}
					}
				}catch(JSONException e){}
			}
			public void onFailure(int statusCode,  Exception error) {

			}
			
			public void onFinish(){
				progressBar.setVisibility(View.INVISIBLE);
				
				finishRefresh();
				stopRefresh();
			}
			
		});		
	}
	
	/**
	 * Act 2 makes this memo the user's voice memo. On success it stores the returned file_url in
	 * the local user record, updates every entry's selected flag, and returns the URL to the
	 * caller.
	 */
	public void selectMemo(final UserVoiceMemo memo){
		// Read before the request so the callback updates the same user that made it.
		int 	user_id=ERApplication.getSettingsManager().getCurrentUser().user_id;
		
		progressBar.setVisibility(View.VISIBLE);

		String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/user_voice_memo.php";
		HashMap params=new HashMap();
		params.put("act", "2");
		params.put("rec_id", String.valueOf(memo.rec_id));

		ChatManager.addAuthParams(params);
		ERApplication.getNetwork().post(url, params, new HttpCallback(){

			public void onSuccess(int statusCode, String resp) {
				try{
					JSONObject jsonObj=new JSONObject(resp);
					int ret=jsonObj.getInt("ret");
					if(ret==0){
						boolean 	found=false;
						long	rec_id=AppUtils.optLong(jsonObj,"rec_id");
						String	voice_memo=AppUtils.optString(jsonObj, "file_url");
						
						UserInfo	userInfo=ERApplication.getServiceHub().chatDb.getUserInfo(user_id);
						userInfo.voice_memo=voice_memo;
						ERApplication.getServiceHub().chatDb.saveUserInfo(userInfo);
						
						// Every entry is overwritten, so only the entry matching the returned
						// rec_id stays selected.
						for(int i=0;i<memoList.size();i++){
							UserVoiceMemo memo=(UserVoiceMemo)memoList.get(i);
							
							found=memo.rec_id==rec_id;
							memo.selected=found;
						}
						Intent	intent=new Intent();
						intent.putExtra("voice_memo",voice_memo);
						setResult(Activity.RESULT_OK,intent);
						finish();
					}
				}catch(JSONException e){
					AppUtils.logException(e);
				}
			}
			public void onFailure(int statusCode,  Exception error) {

			}
			
			public void onFinish(){
				progressBar.setVisibility(View.INVISIBLE);
				
				finishRefresh();
				stopRefresh();
			}
			
		});
	}
	
	/**
	 * The first call creates the adapter over memoList and hooks item clicks to showMemoMenu;
	 * later calls only notify it of changes.
	 */
	public void refreshList(){
		
		if(adapter==null){
			adapter=new VoiceMemoAdapter(this,memoList,R.layout.voice_memo_list_item);
			innerListView.setAdapter(adapter);
			innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> adapter, View arg1,
						int position, long id) {
					UserVoiceMemo memo=(UserVoiceMemo)adapter.getItemAtPosition(position);
					
					showMemoMenu(memo);
				}
				
			});
		}else
			adapter.notifyDataSetChanged();
	}
	
	/**
	 * Failure shows a toast and sets the memo back to idle. Success caches the bytes under the
	 * name playMemo expects, and plays them only if the memo is still status 2. If playback was
	 * stopped meanwhile, the file stays cached and plays on the next tap.
	 */
	public void downloadMemo(final UserVoiceMemo memo){
		AppUtils.startViewAnimation(this, R.id.loadingPanel);
		ERApplication.getNetwork().download(this, memo.file_url, null, new DownloadCallback(){

			@Override
			public void onFailure(String err_str) {
				Toast.makeText(UserVoiceMemoListActivity.this, getString(R.string.voicememo_download_fail), Toast.LENGTH_LONG).show();
				memo.playStatus=1;
				UserVoiceMemoListActivity.this.refreshList();
			}

			@Override
			public void onProgress(long total, long downloaded) {
				
			}

			@Override
			public void onSuccess(byte[] data) {
				String ext=memo.file_url.substring(memo.file_url.lastIndexOf("."));
				String url_hash=AppUtils.md5Hex(memo.file_url);
				
				String pathname=url_hash+ext;
				File file=ERApplication.getServiceHub().fileCache.resolveFile(pathname);
				ERApplication.getServiceHub().fileCache.writeBytes(data, file);
				
				if(memo.playStatus==2){
					UserVoiceMemoListActivity.this.resetPlayStatus();
					memo.playStatus=3;
					UserVoiceMemoListActivity.this.playFile(file);
					UserVoiceMemoListActivity.this.adapter.notifyDataSetChanged();
				}
			}
			
		} );
	}
	
	/**
	 * Linear scan by rec_id, used to skip duplicates when pages overlap.
	 */
	protected boolean hasMemo(long rec_id){
		for(int i=0;i<memoList.size();i++){
			UserVoiceMemo m=(UserVoiceMemo)memoList.get(i);
			
			if(m.rec_id==rec_id)
				return true;
		}
		
		return false;
	}
	
	/**
	 * Releases any previous player and prepares a new one synchronously from the file's descriptor
	 * before starting it; the input stream is closed once setup is done.
	 */
	public void playFile(File file) {
		try {

			FileInputStream fs = new FileInputStream(file);
			try {

			if (mediaPlayer != null)
				mediaPlayer.release();
			mediaPlayer = new MediaPlayer();

			mediaPlayer.setDataSource(fs.getFD());
			mediaPlayer.prepare();
			mediaPlayer.start(); 
				
			// On completion the player is stopped and reset rather than released, and every memo
			// goes back to idle.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {

					mediaPlayer.stop();
					mediaPlayer.reset();

					resetPlayStatus();
				}
			});

			} finally {
				fs.close();
			}
		} catch (Exception e) {
			// Any error while opening or preparing the file puts every memo back to idle, so the
			// list never stays marked as playing.
			resetPlayStatus();
		}
	}
	
	/**
	 * Items are added in a fixed order so the dialog index maps to the switch: 0 calls selectMemo,
	 * 1 playMemo, 2 deleteMemo. The placeholder gets only item 0, and a selected memo has no
	 * delete item.
	 */
	protected void showMemoMenu(final UserVoiceMemo memo){
		ArrayList listItems=new ArrayList();
		listItems.add(getString(R.string.text_not_used));
		
		if(memo.rec_id>0){
			listItems.add(getString(R.string.text_use));
			if(!memo.selected)
				listItems.add(getString(R.string.menu_delete));
		}
		
		final ListDialog		dialog=new ListDialog(this,(String[])listItems.toArray(new String[]{}), null);
		dialog.setTitleVisible(false).title(getString(R.string.voicememo_title)).show();
		dialog.setOnItemClickListener(new ItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int item, long arg3) {
				dialog.dismiss();
				
				switch(item){
				case 0:
					selectMemo(memo);
					break;	
				case 1:
					playMemo(memo);
					break;	
					
				case 2:
					deleteMemo(memo);
					break;
				}
			}
			
		});
	}
	
	/**
	 * Marks every entry idle, the placeholder included, and redraws the list.
	 */
	protected void resetPlayStatus(){
		for(int i=0;i<memoList.size();i++){
			UserVoiceMemo	m=(UserVoiceMemo)memoList.get(i);
			m.playStatus=1;
		}
		
		refreshList();
	}
	
	/**
	 * Stops and resets the player only if it is playing, logging any error, and then marks all
	 * entries idle in every case.
	 */
	public void stopPlayback() {
		try {
			if (mediaPlayer != null){
				if( mediaPlayer.isPlaying()){
					mediaPlayer.stop();
					mediaPlayer.reset();
				}
			}
		} catch(Exception e) {
			AppUtils.logException(e);
		}

		resetPlayStatus();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any return from the recorder reloads from page 1, whatever its result code.
		if(requestCode==500){
			refresh=true;
			finishRefreshDelayed();
		}else
			super.onActivityResult(requestCode, resultCode, data);
	}
}
