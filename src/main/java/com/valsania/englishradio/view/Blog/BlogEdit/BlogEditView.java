/*
 * A post editor that keeps its images in a nine-cell photo grid backed by nine BlogImageItem
 * slots. Picked photos are copied into the app cache under a random id, each filling the first
 * free slot. Deleting a photo removes its slot and appends a fresh one, and tapping a photo opens
 * the image pager. The save button starts BlogEditScanThread, which scores any barcodes in the
 * images and then calls OnClickSave. attach creates the picker launcher and file copier, so it
 * must run before either is used.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import app.core.AppConfig;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import alert.MediaThumbnailer;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ImagePagerActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BlogEditView extends BlogEditor implements BGASortableNinePhotoLayout.Delegate {
	private ActivityResultLauncher pickMediaLauncher;
	private MediaThumbnailer fileCopier;
	private BGASortableNinePhotoLayout photoLayout;

	public BlogEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		View view = inflate(context, R.layout.view_blog_edit, this);

		photoLayout = view.findViewById(R.id.photoLayout);
		// Nine matches the slots created below and the picker limit set in attach.
		photoLayout.setMaxItemCount(9);
		photoLayout.setEditable(true);
		photoLayout.setPlusEnable(true);
		photoLayout.setSortable(false);
		photoLayout.setDelegate(this);

		// A slot counts as free while its uniqueId is empty.
		for (int i = 0; i < 9; i++) {
			addPhotoSlot();
		}
	}

	// Save
	private void startScan(View v) {
		hideKeyboard();
		showLoading(getActivity().getString(R.string.please_wait));
		// Disabled so a second scan cannot start while this one runs; the scan runs off the main
		// thread because it reads files and waits on barcode tasks.
		saveButton.setEnabled(false);

		new BlogEditScanThread(this, v).start();
	}

	// Photo picker
	private void launchPicker() {
		PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
				.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
		pickMediaLauncher.launch(request);
	}

	private void onPicked(List<Uri> uris) {
		ArrayList<String> paths = new ArrayList<>();
		for (Uri uri : uris) {
			// URIs without a path are skipped; once all nine slots are taken, the remaining picks
			// are dropped.
			if (uri.getPath() == null)
				continue;

			BlogImageItem item = getNextAvailableTask();
			if (item == null)
				break;

			copyToCache(uri, item);
			paths.add(item.imageFile.getAbsolutePath());
		}

		// Paths reach the grid in one call, in the order the slots were filled, so the grid index
		// matches the slot index.
		if (!paths.isEmpty()) {
			photoLayout.addMoreData(paths);
		}
	}


	private void copyToCache(Uri uri, BlogImageItem item) {
		item.uploaded = false;
		// A new random id marks the slot taken and names the cache file, as uuid plus .jpg in the
		// cache directory; uploaded is reset for the new file.
		item.uniqueId = UUID.randomUUID().toString();
		item.imageFile = new File(getActivity().getCacheDir(), item.uniqueId + ".jpg");
		fileCopier.saveScaledImage(uri, item.imageFile, MediaThumbnailer.maxSize);
	}

	private void addPhotoSlot() {
		BlogImageItem item = new BlogImageItem();
		// kind is the list size when the slot is made. After a deletion it no longer matches the
		// index: deleting slot 0 leaves kinds 1 to 8 and appends a new slot with kind 8.
		item.kind = items.size();
		item.thumbnail = null;
		item.checkMark = null;
		item.removeButton = null;
		items.add(item);
	}

	private BlogImageItem getNextAvailableTask() {
		for (BlogImageItem item : items) {
			if (AppUtils.isEmptyString(item.uniqueId))
				return item;
		}

		return null;
	}

	// Accessor for the scan thread
	static BGASortableNinePhotoLayout getPhotoLayout(BlogEditView view) {
		return view.photoLayout;
	}

	private int matchKeywords(String strText) {
		if (TextUtils.isEmpty(strText))
			return 0;

		// Only the text is lower-cased, so a keyword matches only as it is stored in AppConfig.
		// Primary keywords are checked first, so text with both kinds scores 2.
		strText = strText.toLowerCase();

		for (String keyword : AppConfig.sbPrimaryList) {
			if (strText.contains(keyword))
				return 2;
		}

		for (String keyword : AppConfig.sbSecondaryList) {
			if (strText.contains(keyword))
				return 1;
		}

		return 0;
	}

	// Accessor for the scan thread
	static int classifyText(BlogEditView view, String strText) {
		return view.matchKeywords(strText);
	}

	@Override
	public void initAnimator() {
		super.initAnimator();
	}

	@Override
	public void attach(AppCompatActivity activity, BlogEditPanelListener listener, int listenerIndex) {
		super.attach(activity, listener, listenerIndex);
		this.fileCopier = new MediaThumbnailer(activity);
		this.pickMediaLauncher = activity.registerForActivityResult(
				new ActivityResultContracts.PickMultipleVisualMedia(photoLayout.getMaxItemCount()),
				this::onPicked);
	}

	@Override
	public void initViews() {
		for (BlogImageItem item : items) {
			item.reset(true);
			item.showPlaceholder();
		}

		ImageButton locButton = findViewById(R.id.locatorButton);
		locButton.setOnClickListener((@NonNull View v) -> {
			OnClickLocation(v);
		});

		// saveButton is inherited from BlogEditor; here pressing it runs the barcode scan before
		// saving.
		saveButton = findViewById(R.id.saveButton);
		saveButton.setEnabled(true);
		saveButton.setOnClickListener((@NonNull View v) -> {
			startScan(v);
		});

		EditText editText = (EditText) findViewById(R.id.editName);
		editText.setText("");

		editText = (EditText) findViewById(R.id.editText);
		editText.setText("");

		// The grid is emptied, while items keeps its nine slots, reset above.
		photoLayout.setData(new ArrayList<>());
	}

	@Override
	public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {
		// not sortable
	}

	@Override
	public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
		// Add
		launchPicker();
	}

	@Override
	public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
		AppCompatActivity activity = getActivity();
		if (activity == null) {
			return;
		}

		ArrayList<String> imageList = new ArrayList<>();
		for (String p : arrayList) {
			imageList.add("file://" + p);
		}

		// View
		Intent intent = new Intent(activity, ImagePagerActivity.class);
		intent.putExtra("image_list", imageList.toArray(new String[0]));
		intent.putExtra("index", i);
		intent.putExtra("enable_cm", true);

		getActivity().startActivity(intent);
	}

	@Override
	public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
		// delete
		photoLayout.removeItem(i);
		items.remove(i);
		addPhotoSlot();
	}
}
