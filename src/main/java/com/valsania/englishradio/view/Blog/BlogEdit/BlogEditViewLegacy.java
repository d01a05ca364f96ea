/*
 * An older post editor built from nine fixed image slots, each with a delete button and a badge,
 * linked to BlogImageItem entries by a tag holding the slot index. Tapping an empty slot opens the
 * multi-image picker, and picked images are copied to the cache and shown in the first free slots.
 * editBlog loads an existing post's server images into the first slots. Deleting a slot either
 * clears its local file or removes the server image by id. submit locks every slot before handing
 * off to BlogEditor.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.appcompat.app.AppCompatActivity;

import alert.MediaThumbnailer;

import com.valsania.datastruct.BlogImage;
import com.valsania.datastruct.BlogInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BlogEditViewLegacy extends BlogEditor {
    /**
     * These untyped lists hold the nine views in slot order, so index i in each list matches
     * items.get(i) and the tag set in initViews.
     */
    protected ArrayList imageViews = new ArrayList();
    protected ArrayList deleteButtons = new ArrayList();
    protected ArrayList editBadges = new ArrayList();

    /**
     * The index of the empty slot tapped last. The picker still fills the first free slots, not
     * necessarily this one.
     */
    public int currentEditIndex = 0;
    private ActivityResultLauncher pickMediaLauncher;
    private MediaThumbnailer fileCopier;

    public BlogEditViewLegacy(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void copyToCache(Uri uri, BlogImageItem item) {
        item.uploaded = false;
        // The new id marks the slot taken and names its cache file; uploaded is reset for the new
        // file.
        item.uniqueId = UUID.randomUUID().toString();
        item.imageFile = new File(getActivity().getCacheDir(), item.uniqueId + ".jpg");

        this.fileCopier.saveScaledImage(uri, item.imageFile, MediaThumbnailer.maxSize);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.view_blog_edit_legacy, this);

        imageViews.add(findViewById(R.id.imageButton1));
        imageViews.add(findViewById(R.id.imageButton2));
        imageViews.add(findViewById(R.id.imageButton3));
        imageViews.add(findViewById(R.id.imageButton4));
        imageViews.add(findViewById(R.id.imageButton5));
        imageViews.add(findViewById(R.id.imageButton6));
        imageViews.add(findViewById(R.id.imageButton7));
        imageViews.add(findViewById(R.id.imageButton8));
        imageViews.add(findViewById(R.id.imageButton9));

        editBadges.add(findViewById(R.id.badge1));
        editBadges.add(findViewById(R.id.badge2));
        editBadges.add(findViewById(R.id.badge3));
        editBadges.add(findViewById(R.id.badge4));
        editBadges.add(findViewById(R.id.badge5));
        editBadges.add(findViewById(R.id.badge6));
        editBadges.add(findViewById(R.id.badge7));
        editBadges.add(findViewById(R.id.badge8));
        editBadges.add(findViewById(R.id.badge9));

        deleteButtons.add(findViewById(R.id.delButton1));
        deleteButtons.add(findViewById(R.id.delButton2));
        deleteButtons.add(findViewById(R.id.delButton3));
        deleteButtons.add(findViewById(R.id.delButton4));
        deleteButtons.add(findViewById(R.id.delButton5));
        deleteButtons.add(findViewById(R.id.delButton6));
        deleteButtons.add(findViewById(R.id.delButton7));
        deleteButtons.add(findViewById(R.id.delButton8));
        deleteButtons.add(findViewById(R.id.delButton9));

        // kind equals the slot index and stays so, because this class never adds or removes slots
        // after this loop.
        for (int i = 0; i < imageViews.size(); i++) {
            BlogImageItem item = new BlogImageItem();

            item.kind = i;
            item.thumbnail = (ImageView) imageViews.get(i);
            item.checkMark = (ImageView) editBadges.get(i);
            item.removeButton = (ImageButton) deleteButtons.get(i);

            items.add(item);
        }

        // Sets listeners, tags and visibility on all slots through the overriding initViews, which
        // first runs BlogEditor's version.
        initViews();
    }

    private void onPicked(List<Uri> uris) {
        AppUtils.logDebug("BlogEditViewLegacy pickMultipleMedia result");
        for (Uri uri : uris) {
            // URIs without a path are skipped; picks beyond the free slots are dropped.
            if (uri.getPath() != null) {
                BlogImageItem item = getNextAvailableTask();
                if (item == null)
                    break;

                copyToCache(uri, item);
                // The thumbnail is decoded from the copied cache file rather than the picked URI,
                // and the slot's delete button is shown.
                item.thumbnail.setImageDrawable(Drawable.createFromPath(item.imageFile.getAbsolutePath()));
                item.removeButton.setVisibility(ImageView.VISIBLE);
            }
         }
    }

    private void launchPicker() {
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
        pickMediaLauncher.launch(request);
    }


    public void OnClickDelBlogImage(View v) {
        if (v == null) {
            return;
        }

        // The tag is the slot index set in initViews.
        int idx = (Integer) v.getTag();
        BlogImageItem item = this.items.get(idx);
        // A local file means the image was picked in this session, so only the slot is cleared.
        // Without one, the slot came from editBlog and the image is removed from the post by its
        // server imageId.
        if (item.imageFile != null) {
            clearItem(item);
            return;
        }

        deleteImage(item.imageId);
    }

    private BlogImageItem getNextAvailableTask() {
        for (BlogImageItem item : items) {
            if (AppUtils.isEmptyString(item.uniqueId))
                return item;
        }

        return null;
    }


    public void OnClickEditBlogImage(View v) {
        if (v == null) {
            return;
        }

        Animation shake = AnimationUtils.loadAnimation(getActivity(), 2130772040);
        if (shake != null)
            v.startAnimation(shake);

        int idx = (Integer) v.getTag();
        BlogImageItem item = this.items.get(idx);

        // The picker opens only for a slot with neither a description nor a local file.
        if (TextUtils.isEmpty(item.description)) {
            this.currentEditIndex = idx;
            // Add

            if (item.imageFile == null) {
                launchPicker();
            }
        }
    }

    @Override
    public void initAnimator() {
        super.initAnimator();

        // Each slot's reset(true) runs after BlogEditor has set up its animator.
        for (int i = 0; i < this.items.size(); i++) {
            BlogImageItem item = this.items.get(i);
            item.reset(true);
        }

    }

    @Override
    public void attach(AppCompatActivity activity, BlogEditPanelListener listener, int listenerIndex) {
        super.attach(activity, listener, listenerIndex);
        this.fileCopier = new MediaThumbnailer(activity);
        // The picker allows up to nine images, matching the nine slots. registerForActivityResult
        // must run before the activity starts, so the host has to call attach early, as in
        // onCreate.
        this.pickMediaLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(9),
                this::onPicked);
    }

    @Override
    public void submit() {
        // Slots become unclickable and their delete buttons and badges hidden, so the images can't
        // change while BlogEditor submits.
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView iView = (ImageView) imageViews.get(i);
            iView.setClickable(false);

            ImageButton iBtn = (ImageButton) deleteButtons.get(i);
            iBtn.setVisibility(ImageButton.GONE);

            ImageView badge = (ImageView) editBadges.get(i);
            badge.setVisibility(ImageView.GONE);
        }

        super.submit();
    }

    /**
     * The post's images fill the first slots. Each keeps its server id, so removing one deletes
     * it from the post (act 5); the slot counts as taken for new picks.
     */
    @Override
    public void editBlog(BlogInfo blog) {
        super.editBlog(blog);
        // Stops at the shorter list: a post with 12 images fills only the nine slots, and one with
        // 3 fills slots 0 to 2.
        for (int i = 0; i < this.items.size() && i < blog.image_list.size(); i++) {
            BlogImageItem item = this.items.get(i);
            BlogImage image = blog.image_list.get(i);
            item.imageId = image.image_id;
            item.uniqueId = String.valueOf(image.image_id);
            ERApplication.getServiceHub().imageLoader.displayImage(image.image_thumb_url, item.thumbnail);
            item.removeButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initViews() {
        super.initViews();

        // Every slot becomes clickable and visible with its delete button and badge hidden. Its
        // tag is the index the click handlers read back to find the BlogImageItem.
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView iView = (ImageView) imageViews.get(i);
            iView.setOnClickListener(this::OnClickEditBlogImage);
            iView.setTag(i);
            iView.setClickable(true);
            iView.setVisibility(View.VISIBLE);

            ImageButton iBtn = (ImageButton) deleteButtons.get(i);
            iBtn.setOnClickListener(this::OnClickDelBlogImage);
            iBtn.setTag(i);
            iBtn.setVisibility(ImageButton.GONE);

            ImageView badge = (ImageView) editBadges.get(i);
            badge.setVisibility(ImageView.GONE);
        }
    }
}
