/*
 * Shows a server-driven page of radio category sections in a pull-to-refresh list, with a
 * slide-out category menu, a play button that mirrors the shared player, and playlist syncing for
 * some radio sections. A page load runs loadPage, then loadCachedPage or requestPage, then
 * onPageLoaded, then parseSections, then refreshCategoryList. Server responses are cached per
 * navigation hash, both in memory and in files. The fields items, currentNavigate, newPage,
 * backPush, pageNumber and navigateStack are shared by these steps. Callers set newPage, and
 * optionally backPush, before calling loadPage, so that onPageLoaded replaces currentNavigate and
 * can push the old page onto the back stack. Adapter callbacks, app broadcasts and lifecycle hooks
 * feed into the same paths.
 */
package com.valsania.englishradio.view.Radio;

import app.base.PullRefreshActivity;

import tutorial.TutorialSequence;
import tutorial.TutorialSequenceListener;
import tutorial.TutorialTargetListener;

import tutorial.shape.TutorialRadius;

import tutorial.target.TutorialBase;
import tutorial.target.TutorialTarget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;
import com.valsania.datastruct.NavigateInfo;
import com.valsania.datastruct.RadioCategoryItem;
import com.valsania.datastruct.RadioInfo;
import com.valsania.datastruct.RadioRss.RadioPlaylistData;
import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.define;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.BirthdayActivity;
import com.valsania.sharelibrary.controls.XListView;

import alarm.MusicPlayer;

import app.core.AppConfig;
import app.core.ChatManager;
import app.core.ShareMgr;

import app.product.ProductInfo;

import app.util.AppUtils;

import alert.ChatDatabase;

import category.CategoryAdapter;
import category.CategoryItem;

import http2.HttpCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the section adapter's listener, so row, header, product, app and load-more clicks
 * arrive here as a section rec_id plus a position inside that section's item_list.
 */
public class RadioCategoryListActivity extends PullRefreshActivity implements RadioSectionAdapter.RadioSectionListener {
	/**
	 * Raw list of RadioCategoryItem sections; the same list object is handed to the adapter, so
	 * changing it and then calling refreshCategoryList updates the screen.
	 */
	protected ArrayList items=new ArrayList();
	/**
	 * Page now shown; set to the startup page in onCreate and replaced only by onPageLoaded when
	 * newPage is true.
	 */
	protected NavigateInfo currentNavigate=null;
	protected NavigateInfo pendingNavigate=null;
	protected RadioSectionAdapter categoryAdapter=null;
	private CategoryAdapter menuAdapter=null;
	/**
	 * Page number sent to the server; every navigation and refresh resets it to 1, and onLoadMore
	 * sends its current value.
	 */
	private int pageNumber=1;
	/**
	 * Tells onPageLoaded that the loaded data belongs to a new page, so currentNavigate must be
	 * replaced; it is cleared after use.
	 */
	protected boolean newPage=false;
	/**
	 * When set together with newPage, onPageLoaded pushes the outgoing page with its scroll
	 * position onto navigateStack before replacing it.
	 */
	protected boolean backPush=false;
	/**
	 * Back stack of NavigateInfo, used last-in first-out: onPageLoaded pushes onto it and goBack
	 * pops from it.
	 */
	protected ArrayList navigateStack=new ArrayList();
	/**
	 * In-memory cache entries, searched by getCachedPage before the file cache is read; entries
	 * are added there and in requestPage.
	 */
	protected ArrayList cacheObjects=new ArrayList();
	public void OnClickBirthday(View view)
	{
		openBirthday();
	}
	public void OnClickMenu(View view)
	{
		setMenuOpen(!menuOpen);
	}
	/**
	 * Acts on playState, the last status drawn by updatePlayButton: 1 (play image) starts
	 * playback, 2 (loading) and 3 (pause image) pause, 4 (resume image) resumes, and any other
	 * value does nothing.
	 */
	public void OnClickPlay(View view)
	{
		if (playState==1) {
			// The player is released first; a stream with a positive id is then restarted through
			// playRadio, and anything else is treated as a product.
			ERApplication.getServiceHub().player.release();
			if (MusicPlayer.isStreamPlaybackMode() && MusicPlayer.getUniqueId()>0) {
				RadioInfo radioInfo=ERApplication.getServiceHub().getRadioById(MusicPlayer.getUniqueId());
				ERApplication.getServiceHub().playRadio((int) MusicPlayer.getUniqueId());
				String defaultTitle="radio_"+MusicPlayer.getUniqueId();
				String title=radioInfo!=null ? radioInfo.title : defaultTitle;
				logSelectContent(String.valueOf(MusicPlayer.getUniqueId()), title, "radioPlay");
				return;
			}
			// The unique id doubles as a product id; playback and the notification happen only
			// when the product is found, but the play event is logged either way.
			long productId=MusicPlayer.getUniqueId();
			ProductInfo pinfo=ERApplication.getServiceHub().productDao.findProductInfo(productId);
			if (pinfo!=null) {
				ERApplication.getServiceHub().player.playCurrent();
				ShareMgr.showNotification(getApplicationContext(), pinfo.productName, "", "", pinfo.imageUrl);
			}
			logSelectContent(String.valueOf(productId), "product_"+productId, "productPlay");
			return;
		}
		if (playState==2) {
			ERApplication.getServiceHub().player.pausePlayback();
			return;
		}
		if (playState==3) {
			ERApplication.getServiceHub().player.pausePlayback();
			return;
		}
		if (playState==4) {
			ERApplication.getServiceHub().player.resume();
		}
	}
	/**
	 * Compared against an item's rec_id in onNavItemClick; an item with this id acts as a back
	 * button instead of opening.
	 */
	public static long backItemId=9999;
	/**
	 * The cid values checked in onNavItemClick that route to the onSpecialCidOne and
	 * onSpecialCidTwo hooks.
	 */
	public static String specialCidOne="10000002";
	public static String specialCidTwo="10000003";

	private XListView listView;
	private ImageButton menuButton;
	private boolean menuOpen;
	protected ProgressBar progressBar;
	protected String radioLang="";
	protected String syncTime="";
	protected boolean adapterFlag=false;
	/**
	 * Starts at 0, which matches no status branch, so the first real status passed to
	 * updatePlayButton is always applied.
	 */
	private int playState=0;

	/**
	 * Takes radios back out of the sync playlist before a new page replaces items. A section
	 * qualifies when it is a category section, its cell_tmpl is 6 through 10, and its item_list is
	 * not empty; only that list's first item is used, and only if it carries radio_data. The same
	 * selection rule is repeated in the playlist methods below and in the playlist broadcast.
	 */
	private void removeCachedRadios() {
		for (RadioCategoryItem radioItem : (ArrayList<RadioCategoryItem>) items) {
			if (radioItem.section_type==RadioCategoryItem.RadioSectionTypeCategory
					&& radioItem.cell_tmpl>=6 && radioItem.cell_tmpl<=10 && radioItem.item_list.size()>0) {
				RadioCategoryItem firstItem = radioItem.item_list.get(0);
				if (firstItem.radio_data==null) continue;
				if (ERApplication.getProxyManager().radioService.canSync()) {
					ERApplication.getProxyManager().radioService.removeFromPlaylist(firstItem.radio_data.radio_id);
				}
			}
		}
	}

	/**
	 * Defers the list refresh to the main looper, so broadcast handlers never touch the adapter in
	 * the middle of their own dispatch.
	 */
	private void refreshAdapterLater() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				refreshCategoryList();
			}
		});
	}

	/**
	 * Adds each qualifying radio to the sync playlist when the radio service can sync; otherwise
	 * it falls back to a direct HTTP fetch through fetchPlaylist.
	 */
	private void fetchRadioPlaylists() {
		for (RadioCategoryItem radioItem : (ArrayList<RadioCategoryItem>) items) {
			if (radioItem.section_type==RadioCategoryItem.RadioSectionTypeCategory
					&& radioItem.cell_tmpl>=6 && radioItem.cell_tmpl<=10 && radioItem.item_list.size()>0) {
				RadioCategoryItem firstItem = radioItem.item_list.get(0);
				if (firstItem.radio_data==null) continue;
				if (ERApplication.getProxyManager().radioService.canSync()) {
					ERApplication.getProxyManager().radioService.addToPlaylist(firstItem.radio_data.radio_id);
				} else {
					// Fallback: fetch playlist from API
					fetchPlaylist(firstItem.radio_data);
				}
			}
		}
	}

	/**
	 * Fills qualifying radios from their saved playlist files; it makes no network calls.
	 */
	private void loadRadioPlaylistsLocal() {
		for (RadioCategoryItem radioItem : (ArrayList<RadioCategoryItem>) items) {
			if (radioItem.section_type==RadioCategoryItem.RadioSectionTypeCategory
					&& radioItem.cell_tmpl>=6 && radioItem.cell_tmpl<=10 && radioItem.item_list.size()>0) {
				RadioCategoryItem firstItem = radioItem.item_list.get(0);
				if (firstItem.radio_data==null) continue;
				loadPlaylistFromCache(firstItem.radio_data);
			}
		}
	}

	/**
	 * A fresh RadioPlaylistData keyed by radio_id is loaded, and it replaces
	 * radioInfo.playlistData only when load succeeds. On failure or exception the old data stays
	 * in place.
	 */
	private void loadPlaylistFromCache(RadioInfo radioInfo) {
		try {
			RadioPlaylistData playlist = new RadioPlaylistData();
			playlist.radio_id = radioInfo.radio_id;
			if (playlist.load(getApplicationContext())) {
				radioInfo.playlistData = playlist;
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public void onPlayRadio(int radioId) {
		ERApplication.getServiceHub().playRadio(radioId);
		RadioInfo radioInfo = ERApplication.getServiceHub().getRadioById(radioId);
		if (radioInfo!=null) {
			logSelectContent(String.valueOf(radioId), radioInfo.title, "radioPlay");
		}
	}

	@Override
	public void onNavItemClick(long sectionId, int position) {
		RadioCategoryItem sectionItem = findItemById(sectionId);
		if (sectionItem==null) return;
		if (position >= 0 && position < sectionItem.item_list.size()) {
			RadioCategoryItem clickedItem = sectionItem.item_list.get(position);
			if (clickedItem.rec_id==backItemId) {
				goBack();
			} else if (clickedItem.cid.equals(specialCidOne)==true) {
				onSpecialCidOne();
			} else if (clickedItem.cid.equals(specialCidTwo)==true) {
				onSpecialCidTwo();
			} else {
				openItem(clickedItem);
			}
		}
	}

	@Override
	public void onItemSelected(long sectionId, int position) {
		if (menuOpen) setMenuOpen(false);
		RadioCategoryItem sectionItem = findItemById(sectionId);
		if (sectionItem==null) return;
		if (position < 0) {
			onHeaderClick(sectionId);
			return;
		}
		if (position < sectionItem.item_list.size()) {
			RadioCategoryItem clickedItem = sectionItem.item_list.get(position);
			if (clickedItem.item_type==RadioCategoryItem.RadioSectionItemTypeRadio) {
				openRadio(clickedItem.radio_data);
			}
		}
	}

	@Override
	public void onAppItemClick(long sectionId, int position) {
		if (menuOpen) setMenuOpen(false);
		RadioCategoryItem secItem = findItemById(sectionId);
		if (secItem==null || secItem.item_list==null || position >= secItem.item_list.size()) return;
		RadioCategoryItem appItem = secItem.item_list.get(position);
		if (!TextUtils.isEmpty(appItem.app_package_nm)) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appItem.app_package_nm)));
		}
	}

	@Override
	public void onLoadMore() {
		loadPage(currentNavigate, pageNumber, true);
	}

	@Override
	public void onProductClick(long sectionId, int position) {
		if (menuOpen) setMenuOpen(false);
		RadioCategoryItem sectionItem = findItemById(sectionId);
		if (sectionItem==null) return;
		if (position < 0) {
			openProduct(sectionItem.product_data);
			return;
		}
		if (position < sectionItem.item_list.size()) {
			RadioCategoryItem productItem = sectionItem.item_list.get(position);
			if (productItem.item_type==RadioCategoryItem.RadioSectionItemTypeProduct) {
				openProduct(productItem.product_data);
			}
		}
	}

	@Override
	public void onHeaderClick(long sectionId) {
		if (menuOpen) setMenuOpen(false);
		RadioCategoryItem sectionItem = findItemById(sectionId);
		if (sectionItem!=null && sectionItem.is_eof==false) {
			openItem(sectionItem);
		}
	}

	@Override
	public void finishRefreshDelayed() {
		pageNumber=1;
		currentNavigate.table_offset_y=0;
		loadPage(currentNavigate, pageNumber, true);
	}

	@Override
	protected boolean canPullFromStart() {
		return true;
	}

	@Override
	protected boolean canPullFromEnd() {
		return false;
	}

	/**
	 * Empty hooks for the two special cids; subclasses can override them.
	 */
	protected void onSpecialCidOne()
	{

	}
	protected void onSpecialCidTwo()
	{

	}
	protected void goBack()
	{
		//no more history: load the default page
		if (navigateStack.size()==0) {
			NavigateInfo tmpInfo=new NavigateInfo();
			pageNumber=1;
			newPage=true;
			loadPage(tmpInfo, pageNumber, false);
			return;
		}
		int idx=navigateStack.size()-1;
		NavigateInfo info=(NavigateInfo)navigateStack.get(idx);
		navigateStack.remove(idx);
		pageNumber=1;
		newPage=true;
		loadPage(info, pageNumber, false);
	}
	/**
	 * A usable cache with bForceReload false ends the load with no request. With bForceReload true
	 * the cached page is drawn and the server is also asked. A missing or expired cache always
	 * leads to a request.
	 */
	protected void loadPage(NavigateInfo navigateInfo, int pageNo, boolean bForceReload)
	{
		if (menuAdapter !=null) {
			menuAdapter.selectedId = navigateInfo.target_page_id;
			refreshMenuList();
		}
		// The menu selection and the menu manager are updated before any data arrives, so the menu
		// highlights the target page even if the load fails.
		ERApplication.getMenuManager().setVersion(navigateInfo.target_page_id);

		// Runs before the cache or server data replaces items, while the old sections are still
		// listed.
		removeCachedRadios();

		//load cache file if exist
		if (navigateInfo.disable_cache==false) {
			if (loadCachedPage(navigateInfo)==true) {
				if (bForceReload==false) {
					completeAllDelayed();
					return;
				}
			}
		}
		//request the page from the server
		requestPage(navigateInfo, pageNo, true);
	}

	/**
	 * Looks first in memory, matching each entry with equals against the navigation hash, and then
	 * in the file cache with lifetime 3*60*60 = 10800. A file entry is kept in memory only if it
	 * loads and is not expired. A match found in memory is returned even if it has expired.
	 */
	protected BasicCacheObject getCachedPage(NavigateInfo navInfo)
	{
		String url=navInfo.get_hash();
		for (int i=0; i<cacheObjects.size(); i++) {
			BasicCacheObject obj=(BasicCacheObject)cacheObjects.get(i);
			if (obj.equals(url)) {
				return obj;
			}
		}
		BasicCacheObject obj=new FileCacheObject(url, 3*60*60);
		if (obj.load(getApplicationContext())==true && obj.expired()==false) {
			cacheObjects.add(obj);
			return obj;
		}
		return null;
	}
	/**
	 * Returns true only when the cached bytes parse and the entry is not expired. An expired entry
	 * from memory is still drawn but returns false, so loadPage goes on to request the page.
	 * Cached data is always parsed as page 1.
	 */
	protected boolean loadCachedPage(NavigateInfo navigateInfo)
	{
		try {
			BasicCacheObject obj=getCachedPage(navigateInfo);
			if (obj==null || obj.getData()==null) return false;

			//parse cache file
			if (onPageLoaded(navigateInfo, 1, obj.getData())==false) return false;
			return !(obj.expired());
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
		return false;
	}
	/**
	 * Sections are keyed by the long under "s1": a known rec_id is reloaded in place and keeps its
	 * list position, while a new one is appended.
	 */
	protected void parseSection(JSONObject jsonSection, Date cacheDate)
	{
		long rec_id=AppUtils.optLong(jsonSection, "s1");
		RadioCategoryItem sectionItem=findSectionById(rec_id);
		if (sectionItem==null) {
			sectionItem=new RadioCategoryItem(getApplicationContext());
			sectionItem.load_fromJSON(getApplicationContext(), jsonSection, cacheDate);
			items.add(sectionItem);
		} else {
			sectionItem.load_fromJSON(this, jsonSection, cacheDate);
		}
	}
	protected void parseSections(JSONObject jsonRoot)
	{
		// sync_time is parsed as yyyy-MM-dd HH:mm:ss in the US locale; if it is empty or cannot be
		// parsed, the current time is used as the cache date.
		String strTime=AppUtils.optString(jsonRoot,"sync_time");
		Date cacheDate=new Date();
		if (TextUtils.isEmpty(strTime)==false) {
			try {
				SimpleDateFormat format1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
				cacheDate=format1.parse(strTime);
			}
		catch(Exception e) {
			AppUtils.logException(e);
		}
		}
		//begin transaction for product/radio db
		ERApplication.getServiceHub().productDao.beginTransaction();
		ERApplication.getServiceHub().radioDb.beginTransaction();
		ERApplication.getServiceHub().radioDb.changed=false;

		try {
			JSONArray sectList=jsonRoot.getJSONArray("sect_list");
			for(int i=0; i<sectList.length(); i++) {
				JSONObject jsonSection=sectList.getJSONObject(i);
				parseSection(jsonSection, cacheDate);
			}
		}catch(Exception e) {
			AppUtils.logException(e);
		}
		//commit transaction for product/radio db
		ERApplication.getServiceHub().radioDb.commitTransaction();
		ERApplication.getServiceHub().productDao.commitTransaction();
	}
	/**
	 * The data is decoded with the platform default charset. Only a ret of 0 changes items: page 1
	 * clears them first, and later pages merge into them. Whatever ret is, the list refreshes and
	 * the method returns true; false comes only from an exception, such as invalid JSON or a
	 * missing ret.
	 */
	protected boolean onPageLoaded(NavigateInfo navigateInfo, int pageNo, byte [] data)
	{
		try {
			String jsonString=new String(data);
			JSONObject jsonRoot=new JSONObject(jsonString);
			int retValue=jsonRoot.getInt("ret");
			if (retValue==0) {
				//first page: clear the current items
				if (pageNo==1) {
					items.clear();
				}
				syncTime=AppUtils.optString(jsonRoot,"sync_time");
				AppUtils.optInt(jsonRoot,"reload");
				//keep new navigation info
				if (newPage==true) {
					//keep previous root info for backtrace
					if (backPush==true) {
						currentNavigate.table_offset_y=innerListView.getFirstVisiblePosition();
						navigateStack.add(currentNavigate);
						backPush=false;
					}

					currentNavigate=new NavigateInfo();
					currentNavigate.copyfrom(navigateInfo);
					newPage=false;
				}
				parseSections(jsonRoot);
			}

			syncDownloadedRadios();

			refreshCategoryList();
			if (pageNo==1) {
				// The scroll position is restored only on page 1; for a page popped by goBack this
				// is the saved first visible row, and for new pages it is 0.
				innerListView.setSelection(navigateInfo.table_offset_y);
			}
			return true;
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
		return false;
	}

	/**
	 * Same selection as fetchRadioPlaylists, but with no HTTP fallback when the radio service
	 * cannot sync.
	 */
	private void syncDownloadedRadios() {
		for (RadioCategoryItem radioItem : (ArrayList<RadioCategoryItem>) items) {
			if (radioItem.section_type==RadioCategoryItem.RadioSectionTypeCategory
					&& radioItem.cell_tmpl>=6 && radioItem.cell_tmpl<=10 && radioItem.item_list.size()>0) {
				RadioCategoryItem firstItem = radioItem.item_list.get(0);
				if (firstItem.radio_data==null) continue;
				if (ERApplication.getProxyManager().radioService.canSync()) {
					ERApplication.getProxyManager().radioService.addToPlaylist(firstItem.radio_data.radio_id);
				}
			}
		}
	}

	/**
	 * Posts the page request with the navigation fields, page number, language, last sync_time,
	 * CPU ABI and auth params. On success the raw body is saved to the file cache under the
	 * navigation hash, then parsed. On failure the server registry is told. onFinish runs in both
	 * cases and hides the progress bar and ends the refresh.
	 */
	protected void requestPage(final NavigateInfo navigateInfo, final int pageNo, boolean bShowLoading)
	{
		// show loading indicator
		progressBar.setVisibility(View.VISIBLE);
		final String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.liveRadioPath+"/get_radiocategory.php";
		java.util.HashMap<String,String> params=new java.util.HashMap<String,String>();
		params.put("key",AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
		params.put("pg",String.valueOf(pageNo));
		params.put("target_page_id",String.valueOf(navigateInfo.target_page_id));
		params.put("cid",navigateInfo.cid);
		params.put("sid",navigateInfo.sid);
		params.put("cc",navigateInfo.cc);
		params.put("sc",navigateInfo.sc);
		params.put("ac",navigateInfo.ac);
		params.put("radio_lang",radioLang);
		params.put("sync_time",syncTime);
		params.put("abi", Build.CPU_ABI);
		ChatManager.addAuthParams(params);

		ERApplication.getNetwork().post(url, params, new HttpCallback() {
			@Override
			public void onSuccess(int statusCode, String responseBody) {
				// getCachedPage may return an expired in-memory entry; it is overwritten with the
				// new body, so the next visit reads fresh data.
				BasicCacheObject obj=getCachedPage(navigateInfo);
				if (obj==null) {
					obj=new FileCacheObject(
							navigateInfo.get_hash(), 3*60*60);
					cacheObjects.add(obj);
				}
				//saved the request to file cache
				obj.save(getApplicationContext(), responseBody.getBytes());
				onPageLoaded(navigateInfo, pageNo, responseBody.getBytes());
			}

			@Override
			public void onFailure(int statusCode, Exception error) {
				ERApplication.getServerRegistry().reportFailure();
			}

			@Override
			public void onFinish() {
				progressBar.setVisibility(View.INVISIBLE);
				finishRefresh();
				stopRefresh();
			}
		});
	}
	/**
	 * Linear scan of items by rec_id; returns the first match, or null when none is found.
	 */
	protected RadioCategoryItem findSectionById(long aid)
	{
		for (int i=0; i<items.size(); i++) {
			RadioCategoryItem item=(RadioCategoryItem)items.get(i);
			if (item.rec_id==aid) return item;
		}
		return null;
	}
	protected RadioCategoryItem findItemById(long mid)
	{
		for (int i=0; i<items.size(); i++) {
			RadioCategoryItem item=(RadioCategoryItem)items.get(i);
			if (item.rec_id==mid) return item;
		}
		return null;
	}

	/**
	 * Skips a null radio, a request already in flight, and a playlist that does not need an
	 * update. playlistLoading is set before posting and cleared in onFinish, whatever the result,
	 * so at most one request per radio runs at a time. Data is stored only when ret is 0 and found
	 * is 1; it is then time-stamped, saved to file, and the list is refreshed.
	 */
	public void fetchPlaylist(final RadioInfo radio) {
		if (radio == null || radio.playlistLoading) return;
		RadioPlaylistData data = radio.playlistData;
		if (data != null && !data.needUpdate()) return;

		radio.playlistLoading = true;
		String url = ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.liveRadioPath+"/get_playlist.php";
		HashMap<String, String> params = new HashMap<>();
		params.put("radio_id", String.valueOf(radio.radio_id));
		ChatManager.addAuthParams(params);

		ERApplication.getNetwork().post(url, params, new HttpCallback() {
			@Override
			public void onSuccess(int statusCode, String responseBody) {
				try {
					JSONObject jsonRoot = new JSONObject(responseBody);
					if (jsonRoot.getInt("ret") == 0) {
						int found = jsonRoot.getInt("found");
						if (found == 1) {
							JSONObject rec = jsonRoot.getJSONObject("rec");
							if (radio.playlistData == null) {
								radio.playlistData = new RadioPlaylistData(radio.radio_id);
							}
							radio.playlistData.load_fromJSON(rec);
							radio.playlistData.lastUpdate = new Date();
							radio.playlistData.save(getApplicationContext());
							refreshCategoryList();
						}
					}
				} catch (JSONException e) {
					AppUtils.logException(e);
				}
			}

			@Override
			public void onFailure(int statusCode, Exception error) {}

			@Override
			public void onFinish() {
				radio.playlistLoading = false;
			}
		});
	}

	/**
	 * The adapter is created on the first call, and compactMode is copied from adapterFlag only
	 * then, so later changes to adapterFlag have no effect. Later calls just notify it that the
	 * shared items changed.
	 */
	public void refreshCategoryList() {
		if (categoryAdapter==null) {
			categoryAdapter=new RadioSectionAdapter(this, items, this);
			categoryAdapter.compactMode=adapterFlag;
			innerListView.setAdapter(categoryAdapter);
			innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					try {
						RadioCategoryItem item = (RadioCategoryItem) parent.getItemAtPosition(position);
						// Row clicks open the section unless it is marked is_eof; a row that is
						// not a RadioCategoryItem throws and is logged.
						if (!item.is_eof) {
							onHeaderClick(item.rec_id);
						}
					}
					catch (Exception e) {
						AppUtils.logException(e);
					}
				}
			});
		} else {
			categoryAdapter.notifyDataSetChanged();
		}
	}
	/**
	 * The menu button is hidden while the menu manager has no items. The first call reads
	 * currentNavigate.target_page_id, so currentNavigate must already be set, as onCreate does.
	 * Menu entries with id 0 do nothing when clicked.
	 */
	public void refreshMenuList() {
		if (ERApplication.getMenuManager().getItems().size() == 0) {
			menuButton.setVisibility(View.GONE);
		} else {
			menuButton.setVisibility(View.VISIBLE);
		}
		if (menuAdapter == null) {
			menuAdapter = new CategoryAdapter(this, R.layout.category_item, ERApplication.getMenuManager().getItems());
			menuAdapter.selectedId = currentNavigate.target_page_id;
			listView.setAdapter(menuAdapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					try {
						CategoryItem item = (CategoryItem) parent.getItemAtPosition(position);
						if (item.id != 0) {
							openCategoryLink(item);
						}
					}
					catch (Exception e) {
						AppUtils.logException(e);
					}
				}
			});
		} else {
			menuAdapter.notifyDataSetChanged();
		}
	}
	/**
	 * The app name is used until the player has a title.
	 */
	protected String getTitleText()
	{
		if (TextUtils.isEmpty(MusicPlayer.title)==true) {
			return getString(R.string.app_name4);
		}
		return MusicPlayer.title;
	}
	/**
	 * Tapping the title opens whatever is playing: the radio page in stream mode, the product page
	 * otherwise. Nothing happens if it cannot be found.
	 */
	protected void initViews()
	{
		setContentView(R.layout.activity_radio_category_list);
		progressBar=(ProgressBar)findViewById(R.id.progressBar);
		final TextView textview = (TextView)findViewById(R.id.top_title);
		listView = (XListView) findViewById(R.id.menu_list);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		menuButton = (ImageButton) findViewById(R.id.menuButton);
		if (textview!=null) {
			textview.setText(getTitleText());
			textview.setClickable(true);
			textview.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					if (MusicPlayer.isStreamPlaybackMode()) {
						RadioInfo radioInfo = ERApplication.getServiceHub().getRadioById(MusicPlayer.getUniqueId());
						if (radioInfo!=null) {
							openRadio(radioInfo);
						}
					} else {
						//show product info
						ProductInfo pinfo=ERApplication.getServiceHub().productDao.findProductInfo(MusicPlayer.getUniqueId());
						if (pinfo!=null) {
							openProduct(pinfo);
						}
					}
				}
			});
		}
	}

	/**
	 * menuOpen changes at once, so a second tap during the 200 ms animation sets the reverse
	 * target. The menu list width animates between 0 and 160 dp; at density 2.0 that is 320 px.
	 * The button turns 0 to 90 degrees and keeps its final angle because of setFillAfter.
	 */
	private void setMenuOpen(boolean open) {
		menuOpen = open;
		int from = 0, to = 0;
		float rotateFrom = 0, rotateTo = 0;
		if (open) {
			from = 0;
			to = Math.round(dpToPx(this, 160));
			rotateFrom = 0;
			rotateTo = 90;
		} else {
			from = Math.round(dpToPx(this, 160));
			to = 0;
			rotateFrom = 90;
			rotateTo = 0;
		}

		int duration = 200;
		ValueAnimator anim1 = ValueAnimator.ofInt(from, to).setDuration(duration);
		anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				listView.getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
				listView.requestLayout();
			}
		});

		AnimatorSet set1 = new AnimatorSet();
		set1.play(anim1);
		set1.setInterpolator(new AccelerateDecelerateInterpolator());
		set1.start();

		Animation rotateAnim = new RotateAnimation(rotateFrom, rotateTo, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnim.setDuration(duration);
		rotateAnim.setInterpolator(new LinearInterpolator());
		rotateAnim.setFillAfter(true);
		menuButton.startAnimation(rotateAnim);
	}

	/**
	 * backPush makes the current page go onto the back stack. syncTime is cleared so the server
	 * receives an empty sync_time for the new page.
	 */
	private void openCategoryLink(CategoryItem item) {
		setMenuOpen(false);
		NavigateInfo navi=new NavigateInfo();
		navi.target_page_id=item.id;
		navi.cid=item.parentId;
		navi.sid=item.parentName;
		navi.cc="";
		navi.sc="";
		navi.ac="";
		navi.disable_cache = false;

		backPush=true;
		newPage=true;

		pageNumber=1;
		syncTime = "";
		loadPage(navi, pageNumber, false);
	}


	/**
	 * Scales by display density; for example, 160 dp at density 3.0 gives 480.0 px.
	 */
	public float dpToPx(Context context, float dp) {
		float px = dp * context.getResources().getDisplayMetrics().density;
		return px;
	}
	/**
	 * Empty titles are ignored, so the previous title stays.
	 */
	protected void setTitle2(String title)
	{
		if (TextUtils.isEmpty(title)==true) return;
		TextView headerTitle=(TextView)findViewById(R.id.top_title);
		headerTitle.setText(title);
	}
	/**
	 * A positive target_page_id navigates there. Otherwise a positive product_id opens that
	 * product. Radio, product and app item types do nothing. Any other item navigates with its
	 * non-positive target_page_id. enable_backPush decides whether the page being left can be
	 * returned to.
	 */
	protected void openItem(RadioCategoryItem recitem) {
		if (recitem.target_page_id > 0) {
			NavigateInfo navi = new NavigateInfo();
			navi.target_page_id = recitem.target_page_id;
			navi.cid = recitem.cid;
			navi.sid = recitem.sid;
			navi.cc = recitem.cc;
			navi.sc = recitem.sc;
			navi.ac = recitem.ac;
			navi.disable_cache = recitem.disable_cache;

			backPush = recitem.enable_backPush;
			newPage = true;

			pageNumber = 1;
			syncTime = "";
			loadPage(navi, pageNumber, false);
		} else if (recitem.product_id > 0) {
			openProduct(recitem.product_data);
		} else if (recitem.item_type == RadioCategoryItem.RadioSectionItemTypeRadio
				|| recitem.item_type == RadioCategoryItem.RadioSectionItemTypeProduct
				|| recitem.item_type == RadioCategoryItem.RadioSectionItemTypeApp) {
			// radio, product and app items: nothing to open here
		} else {
			NavigateInfo navi = new NavigateInfo();
			navi.target_page_id = recitem.target_page_id;
			navi.cid = recitem.cid;
			navi.sid = recitem.sid;
			navi.cc = recitem.cc;
			navi.sc = recitem.sc;
			navi.ac = recitem.ac;
			navi.disable_cache = recitem.disable_cache;

			backPush = recitem.enable_backPush;
			newPage = true;

			pageNumber = 1;
			syncTime = "";
			loadPage(navi, pageNumber, false);
		}
	}
	public void openProduct(ProductInfo pinfo)
	{
		ERApplication.getServiceHub().openProduct(this, pinfo);
	}
	/**
	 * A null radio or radio_id 0 is ignored; view_tmpl_id 1 opens the URL in the web view, and
	 * every other template opens RadioInfoActivity with the radio_id.
	 */
	public void openRadio(RadioInfo radioInfo)
	{
		if (radioInfo==null || radioInfo.radio_id==0) return;

		// view template 1: show the radio page in a web view
		if (radioInfo.view_tmpl_id==1) {
			Intent intent = new Intent(this, RadioHTMLWebView.class);
			intent.putExtra("url", radioInfo.url);
			startActivity(intent);
			return;
		}
		Intent intent=new Intent(this, RadioInfoActivity.class);
		intent.putExtra("radio_id", radioInfo.radio_id);
		startActivity(intent);
	}
	/**
	 * A unique id of 0 means nothing is loaded in the player: the default title is shown and the
	 * play button is hidden. Otherwise the player title and the matching button image are shown.
	 */
	public void updatePlaybackStatus()
	{
		try {
			ImageButton btnPlay=(ImageButton)findViewById(R.id.playButton);
			if (MusicPlayer.getUniqueId()==0) {
				//no music playback
				setTitle2(getTitleText());
			} else {
				setTitle2(MusicPlayer.title);
				updatePlayButton(MusicPlayer.getStatus());
			}
			if (MusicPlayer.getUniqueId()==0) {
				btnPlay.setVisibility(View.GONE);
			} else {
				btnPlay.setVisibility(View.VISIBLE);
			}
		}
		catch(Exception e)
		{
			AppUtils.logException(e);
		}
	}

	/**
	 * Repeated statuses return early, so an animation already running is not restarted. Leaving
	 * state 2 stops the loading animation; for example, going from 2 to 3 stops it and shows the
	 * pause image. An unknown status is stored, but the image stays as it was.
	 */
	private void updatePlayButton(int status)
	{
		if (playState==status) return;
		// state 2 animates the button; stop it when leaving that state
		if (playState==2) {
			AppUtils.stopViewAnimation(this, R.id.playButton);
		}
		playState=status;
		ImageButton btnPlay=(ImageButton)findViewById(R.id.playButton);
		if (btnPlay==null) return;
		btnPlay.setVisibility(View.VISIBLE);
		if (status==1) {
			btnPlay.setImageResource(R.drawable.btn_play);
			return;
		}
		if (status==2) {
			btnPlay.setImageResource(R.drawable.btn_loading);
			AppUtils.startViewAnimation(this, R.id.playButton);
			return;
		}
		if (status==3) {
			btnPlay.setImageResource(R.drawable.btn_pause);
			return;
		}
		if (status==4) {
			btnPlay.setImageResource(R.drawable.btn_resume);
		}
	}

	@Override
	public void addActions(IntentFilter filter) {
		super.addActions(filter);
		filter.addAction(RadioCategoryItem.INTENT_RADIOCATEGORY_CONTENT_UPDATED);
		filter.addAction("ACTION_APP_MENU_UPDATED");
		filter.addAction("NOTIFICATION_RADIO_PLAYLIST_UPDATED");
		filter.addAction("USER_DEVICE_LOGIN_SUCC");
	}
	
	@Override
	public void onAppBroadcast(Intent intent, String action) {
		if (action.equals(RadioCategoryItem.INTENT_RADIOCATEGORY_CONTENT_UPDATED)) {
			refreshAdapterLater();
		} else if (action.equals("ACTION_APP_MENU_UPDATED")) {
			refreshMenuList();
		} else if (action.equals("PLAYSTATUS_CHANGE")) {
			refreshAdapterLater();
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					updatePlaybackStatus();
				}
			});
		} else if (action.equals("NOTIFICATION_RADIO_PLAYLIST_UPDATED")) {
			long radioId = intent.getLongExtra("radio_id", 0);
			boolean found = false;
			// Find the radio playlist section and update the radio's playlistData
			for (RadioCategoryItem item : (ArrayList<RadioCategoryItem>) items) {
				if (item.section_type == RadioCategoryItem.RadioSectionTypeCategory
						&& item.cell_tmpl >= 6 && item.cell_tmpl <= 10
						&& item.item_list.size() > 0) {
					RadioCategoryItem firstItem = item.item_list.get(0);
					if (firstItem.radio_data != null && firstItem.radio_data.radio_id == radioId) {
						loadPlaylistFromCache(firstItem.radio_data);
						found = true;
						break;
					}
				}
			}
			if (found) refreshAdapterLater();
		} else if ("USER_DEVICE_LOGIN_SUCC".equals(action)) {
			// This Handler binds to the looper of the thread that delivers the broadcast, not
			// explicitly to the main looper.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					refreshCategoryList();
				}
			});
		} else {
			super.onAppBroadcast(intent, action);
		}
	}
	
	/**
	 * Starts a device login only when the auth service is not connected.
	 */
	public void ensureDeviceRegistered() {
		if (ERApplication.getProxyManager().authService.isConnected()) return;
		//refresh session
		ERApplication.getProxyManager().authService.loginWithDevice();
	}
	
	@Override
	public void onUserLogin() {
		super.onUserLogin();
		if (shouldShowAds()==false) {
			if (categoryAdapter != null) {
				categoryAdapter.releaseAdServices();
			}
		}
		refreshCategoryList();
		showBirthdayButton();
	}
	@Override
	public void onUserLogout() {
		super.onUserLogout();
		refreshCategoryList();
		showBirthdayButton();
	}

	private void openBirthday()
	{
		Intent intent=new Intent(this, BirthdayActivity.class);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		if (menuOpen) {
			setMenuOpen(false);
			return;
		}
		if (navigateStack.size()>0) {
			goBack();
			return;
		}
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();

		setAdContainerId(R.id.mainContainer, define.ADMOB_UNITID_MAIN);

		initListView(R.id.listView1);
		// When a row holding an ad frame is recycled, its ad service is paused and detached so the
		// ad is not left on the reused view.
		innerListView.setRecyclerListener(new AbsListView.RecyclerListener() {
			@Override
			public void onMovedToScrapHeap(View view) {
				Object tag = view.getTag();
				if (tag instanceof RadioSectionAdapter.AdFrameHolder) {
					RadioSectionAdapter.AdFrameHolder holder = (RadioSectionAdapter.AdFrameHolder) tag;
					if (holder.adService != null) {
						holder.adService.pause();
						holder.adService.detachAd();
					}
				}
			}
		});

		exitOnDoubleBack=true;
		//display radio category
		currentNavigate=new NavigateInfo();
		currentNavigate.target_page_id = AppConfig.startupPageIdValue;
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshAll();
	}
	/**
	 * A full reload of page 1 starts when either the sections or the hub's radio list is empty.
	 * The remaining steps run on every resume: device login, list and menu refresh, playlist cache
	 * and sync, playback status, tutorial and birthday check.
	 */
	protected void refreshAll() {
		if (items.isEmpty() || ERApplication.getServiceHub().radioList.isEmpty()) {
			//nothing loaded yet
			finishRefreshDelayed();
		}
		//ensure device registered
		if (ERApplication.getServiceHub().deviceLoginDone == false) {
			ensureDeviceRegistered();
		}
		refreshCategoryList();
		loadRadioPlaylistsLocal();
		updatePlaybackStatus();
		refreshMenuList();
		syncDownloadedRadios();
		fetchRadioPlaylists();
		showTutorial();
		showBirthdayButton();
	}
	/**
	 * The button is hidden first and shown only when a logged-in user's birth month and day match
	 * today. The key has the form birthday_<year>_<month>_<day>, for example birthday_<year>_3_5
	 * on March 5. The flag saved in the chat database lets the birthday page open automatically
	 * once per day.
	 */
	private void showBirthdayButton()
	{
		ImageButton btnBirthday=(ImageButton)findViewById(R.id.birthdayButton);
		if (btnBirthday!=null) {
			btnBirthday.setVisibility(View.GONE);
		}
		if (ERApplication.getSettingsManager().isLoggedIn()) {
			UserInfo userInfo=ERApplication.getSettingsManager().getUserInfo();
			Calendar calendar=Calendar.getInstance();
			int year=calendar.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, so 1 is added to compare with birth_month.
			int month=calendar.get(Calendar.MONTH)+1;
			int day=calendar.get(Calendar.DAY_OF_MONTH);
			if (userInfo.birth_month==month && userInfo.birth_day==day) {
				String key=String.format(Locale.US, "birthday_%d_%d_%d", Integer.valueOf(year), Integer.valueOf(month),
						Integer.valueOf(day));
				// open the birthday page only once per day
				ChatDatabase database=ERApplication.getServiceHub().chatDb;
				if (!database.getFlagConfig(key, false)) {
					database.setFlagConfig(key, true);
					openBirthday();
				}
				if (btnBirthday!=null) {
					btnBirthday.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	/**
	 * Runs only on SDK levels above 21, when the menu has items and the tutorial flag is unset.
	 * The flag is saved before anything is shown, so the tutorial appears at most once even if it
	 * is cancelled.
	 */
	private void showTutorial() {
		if (android.os.Build.VERSION.SDK_INT > 21) {
			if ((ERApplication.getMenuManager().getItems().size()!=0) && (AppConfig.tutorialRadioMenu==false)) {
				AppConfig.tutorialRadioMenu=true;
				AppConfig.savePreferences(this);
				menuButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// The listener removes itself on its first call, so the tutorial is built
						// once, after layout has given the button a screen position and size.
						menuButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);

						int[] location = new int[2];
						menuButton.getLocationOnScreen(location);
						// The circle centres on the middle of the button's top edge with radius
						// 120, and the text is placed at x 100, 120 below that edge.
						float x = location[0] + (menuButton.getWidth() / 2.0f);
						float y = location[1];
						//Circle that targets the main button with increased radius
						TutorialTarget targetSingle = new TutorialTarget.Builder(RadioCategoryListActivity.this)
								.center(x, y)
								.setRadius(new TutorialRadius(120))
								.title(getString(R.string.title_tutorial_sideMenuButton))
								.description(getString(R.string.msg_tutorial_sideMenuButton))
								.textPosition(100, y + 120)
								.setListener(new TutorialTargetListener() {
									@Override
									public void onTargetClick(TutorialBase tutorialTarget) {
									}

									@Override
									public void onTargetCancel(TutorialBase tutorialTarget) {
									}
								})
								.build();

						TutorialSequence seq = TutorialSequence.with(RadioCategoryListActivity.this)
								.setColor(R.color.accent8)
								.setDuration(1000)
								.setInterpolator(new DecelerateInterpolator(2))
								.setTargets(targetSingle)
								.setCancelable(true)
								.setListener(new TutorialSequenceListener() {
									@Override
									public void onStart() {}

									@Override
									public void onEnded() {}
								});
						seq.start();
					}
				});
			}
		}
	}
}
