/*
 * Shows a searchable, paged list of emoticon categories from the server. The language segments
 * (all, "en", "chs") and the search text set the request filters, and each change restarts at page
 * 1 through stopRefreshDelayed. loadPage parses each response into EmoticonItems, marking one
 * selected when the chat database already holds that category. refreshList turns them into
 * GridItems for a SelectableGridAdapter, and tapping a row opens that category's collection.
 * Load-more asks for the next page until the server marks the last one.
 */
package com.valsania.englishradio.view.Emoticon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;

import activity.ItemActionListener;
import activity.SelectableGridAdapter;

import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.sharelibrary.controls.SegmentedControlButton;

import emoticon.EmoticonItem;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmojiCategoryListActivity extends ListViewActivity implements ItemActionListener {
	protected SelectableGridAdapter emojiAdapter;
	/**
	 * Holds the items from all loaded pages; it is cleared only when page 1 comes back.
	 */
	private ArrayList<EmoticonItem> items = new ArrayList<EmoticonItem>();
	/**
	 * Rebuilt in place from items on every refresh; the adapter keeps this same list object, so
	 * clearing and refilling it keeps the adapter in step.
	 */
	private ArrayList<GridItem> gridItems = new ArrayList<GridItem>();
	private ProgressBar progressBar;
	/**
	 * The next page to request; loadPage increases it only after a successful response that is not
	 * the last page.
	 */
	private int page = 1;
	private boolean lastPageReached = false;
	private String language = "";
	private String query = "";

	/**
	 * The grid items are rebuilt first, then the adapter is either created once with its click
	 * handler or notified.
	 */
	public void refreshList() {
		buildGridItems();
		if (emojiAdapter == null) {
			emojiAdapter = new SelectableGridAdapter(this, gridItems, R.layout.emojicategoryentry, this);
			xListView.setAdapter(emojiAdapter);
			xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					GridItem item = (GridItem) parent.getItemAtPosition(position);
					openCollection(item);
				}
			});
		} else {
			emojiAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_emoticon_category_list);

		// progress
		progressBar = (ProgressBar) findViewById(R.id.progress);

		// listview
		initListView(R.id.list);
		// The first load starts here. progressBar must already be assigned because loadPage uses
		// it straight away.
		stopRefreshDelayed();

		// search cat
		SegmentedControlButton segmentButton = (SegmentedControlButton) findViewById(R.id.segment_0);
		// Each segment is optional in the layout; missing ones are skipped instead of throwing.
		if (segmentButton != null)
			segmentButton.setText(getString(R.string.common_all_categories));
		segmentButton = (SegmentedControlButton) findViewById(R.id.segment_1);
		if (segmentButton != null)
			segmentButton.setText(getString(R.string.common_language_en_display));
		segmentButton = (SegmentedControlButton) findViewById(R.id.segment_2);
		if (segmentButton != null)
			segmentButton.setText(getString(R.string.common_language_zh_display));

		// focus
		EditText searchField = (EditText) findViewById(R.id.searchstring);
		if (searchField != null)
			searchField.setFocusableInTouchMode(true);
	}

	@Override
	public void onItemAction(int positionId) {
	}

	/**
	 * Load-more hook: once the last page is reached, it only stops the indicator. Otherwise it
	 * requests the stored next page.
	 */
	@Override
	public void stopLoadMoreDelayed() {
		if (lastPageReached) {
			stopLoadMore();
			return;
		}
		loadPage(page);
	}

	/**
	 * Refresh hook, also used by every filter change: it resets paging so the page-1 response
	 * replaces the current items.
	 */
	@Override
	public void stopRefreshDelayed() {
		page = 1;
		lastPageReached = false;
		loadPage(page);
	}

	public void OnClickSearch(View v) {
		hideKeyboard();
		EditText searchField = (EditText) findViewById(R.id.searchstring);
		// The query is read only when search is tapped; typing alone triggers no request.
		query = searchField.getText().toString();
		stopRefreshDelayed();
	}

	public void OnClickSeg0(View v) {
		hideKeyboard();
		language = "";
		stopRefreshDelayed();
	}

	public void OnClickSeg1(View v) {
		hideKeyboard();
		language = "en";
		stopRefreshDelayed();
	}

	public void OnClickSeg2(View v) {
		hideKeyboard();
		language = "chs";
		stopRefreshDelayed();
	}

	/**
	 * Opens the category screen with both browser and select modes off.
	 */
	public void OnClickView(View v) {
		Intent catalogIntent = new Intent(this, EmoticonCategoryActivity.class);
		catalogIntent.putExtra("browser_mode", false);
		catalogIntent.putExtra("select_mode", false);
		startActivity(catalogIntent);
	}

	private void openCollection(GridItem item) {
		Intent catalogIntent = new Intent(this, EmojiCollectionActivity.class);
		catalogIntent.putExtra("cid", item.item_id);
		catalogIntent.putExtra("title", item.item_nm);

		startActivity(catalogIntent);
	}

	/**
	 * Each GridItem copies the id (also as a string code), name and selected flag, and its
	 * description is the item count formatted with common_items_format.
	 */
	private void buildGridItems() {
		gridItems.clear();

		for (int i = 0; i < items.size(); i++) {
			EmoticonItem emoticonItem = items.get(i);
			GridItem gridItem = new GridItem();
			gridItem.item_id = emoticonItem.itemId;
			gridItem.item_code = String.valueOf(emoticonItem.itemId);
			gridItem.item_nm = emoticonItem.itemNm;
			gridItem.selected = emoticonItem.selected;
			gridItem.item_desc = String.format(getString(R.string.common_items_format), emoticonItem.itemCount);
			gridItem.image_url = emoticonItem.imageUrl;
			gridItems.add(gridItem);
		}
	}

	/**
	 * pg is final so the callback can test it. Trace: page 1 with "b"=0 moves page to 2; a
	 * load-more requests 2; "b"=1 then sets lastPageReached and leaves page at 2.
	 */
	public void loadPage(final int pg) {
		progressBar.setVisibility(View.VISIBLE);

		String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_emoticon_v2.php";

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "1");
		params.put("clang", language);
		params.put("query", query);
		params.put("pg", String.valueOf(pg));
		ChatManager.addAuthParams(params);

		ERApplication.getNetwork().get(url, params, new HttpCallback() {

			@Override
			public void onSuccess(int code, String content) {
				try {
					JSONObject json = new JSONObject(content);
					int ret = json.getInt("ret");
					if (ret == 0) {
						if (pg == 1) {
							items.clear();
						}

						// handle results
						JSONArray catalogJson = json.getJSONArray("a");
						for (int i = 0; i < catalogJson.length(); i++) {
							JSONObject j = catalogJson.getJSONObject(i);
							EmoticonItem item = new EmoticonItem();
							item.parseJson(EmojiCategoryListActivity.this, j);
							// Selected means the chat database returns a category for this item's
							// id.
							item.selected = ERApplication.getServiceHub().chatDb.getEmoticonCategory(String.valueOf(item.itemId)) != null;
							items.add(item);
						}

						// Only a "b" value of 1 marks the last page.
						boolean last = AppUtils.optInt(json, "b") == 1;
						lastPageReached = last;
						if (!last) {
							page++;
						}
						refreshList();

					} else if (ret == 2) {
						// A ret of 2 hands off to the chat manager's session-expired handling and
						// leaves the list unchanged; other nonzero codes only show a toast.
						ERApplication.getServiceHub().chatManager.handleSessionExpired();

					} else {
						AppUtils.showToast("");
					}
				} catch (Exception e) {
					// Parse errors are logged, and items keep whatever was added before the error
					// without a refresh.
					AppUtils.logException(e);
				}
			}

			@Override
			public void onFailure(int code, Exception error) {
				AppUtils.showToast("");
				ERApplication.getServerRegistry().reportFailure();
			}

			@Override
			public void onFinish() {
				stopRefresh();
				stopLoadMore();
				progressBar.setVisibility(View.INVISIBLE);
			}
		});
	}
}
