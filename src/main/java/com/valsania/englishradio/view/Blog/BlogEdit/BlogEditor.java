/*
 * Base editor panel that creates or updates a blog post and then uploads its pending images one at
 * a time. OnClickSave numbers the pending items and calls submit. submit posts the text, location
 * and highest audit value to set_blog.php. On success recId is set and uploadNext starts a chain:
 * each finished uploadImage callback calls uploadNext again, until no pending item remains. A
 * single SweetAlertDialog, created by showLoading and then retitled or retyped by later calls,
 * shows the state of the whole chain. deleteImage removes one stored image from an existing post.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import app.util.AppUtils;

import app.base.BaseActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;

import activity.PermissionActivity;

import app.core.AppConfig;
import app.core.ChatManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsania.datastruct.BlogImage;
import com.valsania.datastruct.BlogInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;


import org.json.JSONException;
import org.json.JSONObject;

//blog edit panel
public abstract class BlogEditor extends BlogEditPanel {
    /**
     * Image slots of the form. An item is pending, and so uploaded, only when it has an imageFile
     * and uploaded is false.
     */
    protected ArrayList<BlogImageItem> items=new ArrayList<>();
    /**
     * Lower bound for the uploadNext scan. It is raised by one after each successful upload;
     * already uploaded items below or at it are skipped by their flag anyway.
     */
    protected int uploadIndex=0;
    /**
     * Null while creating a new post. Set by editBlog, after which saving updates that post and
     * deleteImage becomes usable.
     */
    protected BlogInfo blog=null;

    protected FloatingActionButton saveButton;

    /**
     * Server id of the post that images are attached to, taken from the set_blog response or from
     * blog.
     */
    protected long recId=0;

    //progress dialog
    protected SweetAlertDialog progressDialog;

    public BlogEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Replaces progressDialog with a new non-cancelable progress dialog. The update, error and
     * success methods change whichever dialog was created last, so this must run before them.
     */
    protected void showLoading(String title){
        progressDialog=new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(title);
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    protected void updateProgress(String title) {
        progressDialog.setTitleText(title);
    }

    /**
     * Turns the open progress dialog into an error alert with an OK button instead of opening a
     * new dialog.
     */
    protected void showError(String title){
        progressDialog.setTitleText(title)
                .setConfirmText(getActivity().getString(R.string.sys_ok))
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }

    protected void showSuccess(String title){
        progressDialog.setTitleText(title)
                .setConfirmText(getActivity().getString(R.string.sys_ok))
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    /**
     * Deletes the item's files, clears its state, then shows the placeholder in place of the
     * cleared thumbnail.
     */
    protected void clearItem(BlogImageItem item){
        item.reset(true);
        item.showPlaceholder();

    }

    protected void enableSave(){
        if(saveButton!=null)
            saveButton.setEnabled(true);
    }

    protected void disableSave() {
        if(saveButton!=null)
            saveButton.setEnabled(false);
    }


    //location requester
    protected boolean locationPending=false;
    /**
     * Starts a fresh location request. It stops the tracker, then either restarts it or asks for
     * fine-location permission. It sets locationPending and empties the field so the next address
     * fills it in.
     */
    public void OnClickLocation(View v){
        Animation animation= AnimationUtils.loadAnimation(getActivity(), R.anim.anim_bottom_down);
        if(animation!=null && v!=null)
            v.startAnimation(animation);

        ERApplication.getServiceHub().locationTracker.stop();

        //GPS permission
        Activity activity=getSuperRootActivity();
        // The super root activity may be a BaseActivity that wraps another root, so it is
        // unwrapped once before the permission check. If neither activity type matches, no tracker
        // is started but the field is still cleared.
        if (activity instanceof BaseActivity) {
            activity=((BaseActivity) activity).getRootActivity();
        }
        if (activity instanceof BaseActivity) {
            BaseActivity parent=(BaseActivity) activity;
            if(parent.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                ERApplication.getServiceHub().locationTracker.start();
            }
            else {
                parent.requestLocationPermission();
            }
        }
        else if (activity instanceof PermissionActivity) {
            PermissionActivity parent=(PermissionActivity) activity;
            if(parent.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                ERApplication.getServiceHub().locationTracker.start();
            }
            else {
                parent.requestLocationPermission();
            }
        }

        locationPending=true;
        EditText senderButton=(EditText)findViewById(R.id.location);
        senderButton.setText("");
    }

    @Override
    public void setLocation(String addr) {
        // Only the first address after a click is written. Later calls are ignored until
        // OnClickLocation sets the flag again.
        if(locationPending) {
            EditText senderButton = (EditText) findViewById(R.id.location);
            senderButton.setText(addr);
            locationPending=false;
        }
    }

    /**
     * Resets the upload scan and numbers pending items from 1. For example, with three items where
     * one is already uploaded and one has no file, the remaining item gets sequence 1 and
     * totalCount becomes 1, so progress reads "1/1".
     */
    public void OnClickSave(View v){
        //prepare and save
        uploadIndex=0;

        hideKeyboard();
        //prepare list first
        int index=1;
        for(Iterator iterator=items.iterator();iterator.hasNext();){
            BlogImageItem item=(BlogImageItem)iterator.next();
            if(item.uploaded)
                continue;
            if(item.imageFile==null)
                continue;
            item.sequence=index;
            index++;
        }

        totalCount=index-1;
        submit();
    }

    /**
     * Posts the text fields and returns at once, showing nothing, when there is no text and every
     * item is empty. Otherwise it saves and lets the response drive the image uploads.
     */
    public void submit() {
        //post message to server
        EditText senderText=(EditText)findViewById(R.id.input_msg);
        String input=senderText.getText().toString().trim();

        boolean allEmpty=true;
        // Without text, any item with an imageId or an imageFile is enough to save. That includes
        // images already stored on a post being edited.
        if (TextUtils.isEmpty(input)) {
            for(int index=0; index<items.size(); index++) {
                BlogImageItem item = (BlogImageItem) items.get(index);
                if(!item.isEmpty()) {
                    allEmpty = false;
                    break;
                }
            }

            //nothing to post
            if(allEmpty)
                return;
        }

        // Saving is disabled and the loading dialog is opened before the request, so the response
        // handlers can retitle that dialog.
        disableSave();
        if(listener!=null) {
            listener.onPanelCollapsed(index);
        }

        showLoading(getActivity().getString(R.string.sys_please_wait));

        EditText panel=(EditText)findViewById(R.id.location);
        String location=panel.getText().toString().trim();

        // Sends the highest positive auditValue among pending items, or 0 if there is none. For
        // values 0, 3 and 5 the result is 5.
        int maxAudit=0;
        for(Iterator iterator=items.iterator();iterator.hasNext();){
            BlogImageItem item=(BlogImageItem)iterator.next();
            if(item.uploaded)
                continue;
            if(item.imageFile==null)
                continue;

            if(item.auditValue>0) {
                maxAudit = Math.max(maxAudit, item.auditValue);
            }
        }

        String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+ AppConfig.radioPath+"/set_blog.php";
        HashMap params= new HashMap();
        params.put("content", input);
        params.put("location", location);
        params.put("audit", String.valueOf(maxAudit));
        params.put("public_flag", String.valueOf(publicFlag));
        // act 1 creates a post and act 2 updates blog.rec_id, chosen by whether editBlog was
        // called.
        if(blog==null){
            params.put("act", "1");
        }
        else{
            params.put("act", "2");
            params.put("rec_id", String.valueOf(blog.rec_id));
        }
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    int resCode = root.getInt("ret");

                    if (resCode == 0) {
                        //get rec_id and upload
                        int act=AppUtils.optInt(root, "act");

                        if(listener!=null) {
                            listener.onPanelDeleted(index);
                        }

                        // For a created post the new id comes from the response. Any act other
                        // than 1 or 2 starts no upload.
                        if(act==1) {
                            recId = AppUtils.optInt(root, "rec_id");

                            //upload pictures
                            uploadIndex=0;
                            uploadNext();
                        }
                        else if(act==2){
                            //update picture
                            recId = blog.rec_id;
                            uploadIndex=0;
                            uploadNext();
                        }
                    }
                    else {
                        // ret 2 hands session expiry to the chat manager but still shows the
                        // generic error, not a server message.
                        if(resCode==2){
                            ERApplication.getServiceHub().chatManager.handleSessionExpired();
                            showError(getActivity().getString(R.string.error_unknown));
                        }
                        else{
                            String errorMsg= AppUtils.optString(root, "error");
                            if(!TextUtils.isEmpty(errorMsg))
                                showError(errorMsg);
                            else
                                showError(getActivity().getString(R.string.error_unknown));
                        }
                    }

                } catch (Exception e) {
                    showError(getActivity().getString(R.string.error_unknown));
                }
                enableSave();

            }
            @Override
            public void onFailure(int code, Exception error) {
                showError(getActivity().getString(R.string.error_unknown));
                enableSave();
                ERApplication.getServerRegistry().reportFailure();
            }
        });

    }

    /**
     * Opens the panel on an existing post: its text and location fill the fields, and saving then
     * updates that post (act 2) instead of creating one.
     */
    public void editBlog(BlogInfo blog) {
        // Keeping the BlogInfo switches submit to act 2 and gives deleteImage its rec_id.
        this.blog = blog;
        ((EditText) findViewById(R.id.input_msg)).setText(blog.content);
        ((EditText) findViewById(R.id.location)).setText(blog.location);
    }

    /**
     * Finds the next pending item from uploadIndex onward and uploads it, then returns. When none
     * is left it shows success, notifies the listener and calls initAnimator. For example, with
     * items [no file, B, C]: B uploads first, then uploadIndex is 1 and B is skipped by its flag,
     * so C uploads. At uploadIndex 2 nothing remains and success is shown.
     */
    public void uploadNext(){
        for(int index=uploadIndex; index<items.size(); index++){
            BlogImageItem item=(BlogImageItem)items.get(index);
            // Every scanned item loses its remove button, so slots cannot be removed while uploads
            // run.
            if(item.removeButton!=null)
                item.removeButton.setVisibility(View.GONE);

            if(item.uploaded)
                continue;
            if(item.imageFile==null)
                continue;

            uploadImage(item);
            return;
        }
        showSuccess(getActivity().getString(R.string.alert_succ));

        if(listener!=null) {
            listener.onPanelExpanded(index);
        }

        initAnimator();
    }

    /**
     * Resets every item with file deletion and wires the location and save buttons. It also
     * empties both text fields, leaving the form blank and savable.
     */
    public void initViews() {
        for(Iterator iterator=items.iterator();iterator.hasNext();){
            BlogImageItem item=(BlogImageItem)iterator.next();
            item.reset(true);
            item.showPlaceholder();
        }
        ImageButton btn=(ImageButton)findViewById(R.id.location_button);
        btn.setOnClickListener(this::OnClickLocation);

        saveButton=(FloatingActionButton)findViewById(R.id.save_button);
        saveButton.setEnabled(true);
        saveButton.setOnClickListener(this::OnClickSave);

        {
            EditText panel=(EditText)findViewById(R.id.input_msg);
            panel.setText("");
        }

        {
            EditText panel=(EditText)findViewById(R.id.location);
            panel.setText("");
        }

    }

    /**
     * Number of pending items counted by OnClickSave; used only as the denominator in the progress
     * titles.
     */
    private int totalCount=0;
    /**
     * Uploads one item's image as a .jpg under recId and shows its sequence out of totalCount. On
     * success it marks the item and calls uploadNext, which continues the chain. An error response
     * or failure shows an error and does not go on to the next item.
     */
    public void uploadImage(BlogImageItem item) {
        disableSave();
        updateProgress(String.format(Locale.US, "%d/%d...0%%", item.sequence, totalCount));

        String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+ AppConfig.radioPath+"/upload.php";
        HashMap params= new HashMap();
        params.put("act", "8");	//8:upload image
        params.put("rec_id", String.valueOf(recId));
        params.put("uniq_id", item.uniqueId);
        ChatManager.addAuthParams(params);

        // The whole image is read into memory before the request.
        byte[] filedata=ERApplication.getServiceHub().fileCache.readBytes(item.imageFile);
        ERApplication.getNetwork().upload(getActivity(), url, params, filedata, ".jpg", new HttpCallback(){
            @Override
            public void onSuccess(int code, String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    int resCode=root.getInt("ret");

                    if(resCode==0){
                        if(listener!=null) {
                            listener.onPanelDeleted(index);
                        }

                        // The flag is set before uploadNext so the rescan skips this item.
                        item.uploaded=true;
                        uploadIndex++;
                        if(item.checkMark!=null) {
                            item.checkMark.setVisibility(View.VISIBLE);
                        }
                        uploadNext();
                    }
                    else {
                        String errorMsg= AppUtils.optString(root, "error");
                        if(!TextUtils.isEmpty(errorMsg))
                            showError(errorMsg);
                        else
                            showError(getActivity().getString(R.string.error_unknown));
                    }
                    enableSave();

                } catch (JSONException e) {
                    showError(getActivity().getString(R.string.error_unknown));
                    enableSave();
                }
            }

            @Override
            public void onProgress(long bytesUploaded, long totalBytes) {
                // Percentage with one decimal, e.g. 512 of 2048 bytes for the second of three
                // images gives "2/3...25.0%".
                updateProgress(String.format(Locale.US, "%d/%d...%.1f%%", item.sequence, totalCount, bytesUploaded*100.0/totalBytes));
            }

            @Override
            public void onFailure(int code, Exception error) {
                showError(getActivity().getString(R.string.error_unknown));
                enableSave();
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }


    /**
     * Asks the server to delete one stored image of the edited post. On success it drops the image
     * from blog.image_list and clears the matching slot. blog must be set by editBlog first, since
     * its rec_id is read before any null check.
     */
    public void deleteImage(long imageId){
        disableSave();

        showLoading(getActivity().getString(R.string.sys_please_wait));

        String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/set_blog.php";
        HashMap params=new HashMap();
        params.put("rec_id", String.valueOf(blog.rec_id));
        params.put("image_id", String.valueOf(imageId));
        params.put("act", "5");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    int resCode = root.getInt("ret");
                    if (resCode == 0) {
                        showSuccess(getActivity().getString(R.string.alert_succ));
                        if(listener!=null) {
                            listener.onPanelDeleted(index);
                        }

                        //remove images from blog object
                        if(blog!=null){
                            BlogImage image=blog.find_blogImage(imageId);
                            if(image!=null)
                                blog.image_list.remove(image);
                        }

                        // Only the first slot whose imageId matches is cleared, which deletes its
                        // local files and shows the placeholder.
                        for(int index=0; index<items.size(); index++){
                            BlogImageItem item=(BlogImageItem)items.get(index);
                            if(item.imageId==imageId){
                                clearItem(item);
                                break;
                            }
                        }
                    }
                    else {
                        if(resCode==2){
                            ERApplication.getServiceHub().chatManager.handleSessionExpired();
                            showError(getActivity().getString(R.string.error_unknown));
                        }
                        else{
                            String errorMsg=AppUtils.optString(root, "error");
                            if(!TextUtils.isEmpty(errorMsg))
                                showError(errorMsg);
                            else
                                showError(getActivity().getString(R.string.error_unknown));
                        }
                    }
                    enableSave();
                } catch (Exception e) {
                    showError(getActivity().getString(R.string.error_unknown));
                    enableSave();
                }
            }

            @Override
            public void onFailure(int code, Exception error) {
                showError(getActivity().getString(R.string.error_unknown));
                enableSave();
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

}
