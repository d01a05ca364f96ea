/*
 * Shows one chat group's details and lets the signed-in user manage it: rename it, edit its
 * description, notice and group nickname, invite or remove members, transfer or give up ownership,
 * dismiss the group, switch flags and replace its image. onCreate reads the GroupInfo record from
 * the local chat database and calls the server only when that record has no members or its local
 * and remote update times differ. Each action posts to a group endpoint with an act code, the
 * group id and the auth parameters. On a reply whose ret is 0, the handler writes the returned
 * fields into groupInfo, the database and the group manager, then redraws through
 * refreshGroupView, which shows or hides controls by ownership and membership. Picked images pass
 * through the crop view into imageBytes before upload, and app broadcasts from other screens
 * either reload the record or close the screen.
 */
package com.valsania.englishradio.view.Group;

import alarm.BroadcastHelper;

import app.base.ImagePickerActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import app.util.AppUtils;

import app.core.AppConfig;
import app.core.ChatManager;

import activity.GridItemAdapter;

import http2.HttpCallback;

import app.widget.ToastHelper;

import app.dialog.ConfirmDialog;
import app.dialog.ListDialog;

import app.dialog.callback.ActionCallback;
import app.dialog.callback.ItemClickListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.valsania.datastruct.GridItem;
import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.UserGroup;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.GridViewEx;
import com.valsania.englishradio.view.ImagePagerActivity;
import com.valsania.englishradio.view.User.UserInfoActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * pickImages, hideKeyboard, decodeBitmap and the imageBytes, cropImageView and imageHelper members
 * are used here but not declared here, so they come from the ImagePickerActivity superclass chain,
 * which also calls back onImageSelected after a pick.
 */
public class GroupInfoActivity extends ImagePickerActivity {

    /**
     * Read from the "group_id" extra in onCreate, and 0 when that extra is absent. It keys every
     * request, database call and group manager lookup in this class.
     */
    private int groupId;
    /**
     * Loaded from the database in onCreate and replaced by a fresh database read on the
     * group-changed broadcasts. Reply handlers change its fields in place and then save it, so the
     * screen and the database stay in step.
     */
    private GroupInfo groupInfo = null;
    protected GridViewEx gridView = null;
    /**
     * Created on the first grid refresh and reused after that. Each refresh clears and rebuilds
     * its items list instead of creating a new adapter.
     */
    protected GridItemAdapter memberAdapter = null;

    private FancyButton actionButton, saveButton;

    /**
     * Set only by showProgress. showErrorMessage and showSuccessMessage change this existing
     * dialog rather than open a new one, so showProgress must run first, as it does at the start
     * of quitGroup and dismissGroupWithPassword.
     */
    private SweetAlertDialog progressDialog;

    private boolean cropVisible = false;
    /**
     * True from showCropView until resetCropView. While it is set, onBackPressed closes the crop
     * controls instead of the activity.
     */
    protected boolean cropMode = false;

    /**
     * Sends the member's new group nickname with act 7. The reply is applied only when ret is 0
     * and field "a" matches this group, so a reply for some other group is ignored.
     */
    private void updateNicknameFromServer(String nickname){
        ProgressBar pgProgress = (ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "7");
        postParams.put("group_id", String.valueOf(groupId));
        postParams.put("nicknm", nickname);

        ChatManager.addAuthParams(postParams);
        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        if ( AppUtils.optInt(jso, "a")==groupId ){
                            UserGroup consumable = ERApplication.getServiceHub().groupManager.findGroup(groupId);
                            if(consumable!=null){
                                // The reply carries the nickname in field "b", read through
                                // optBase64String. It is written back to the database through
                                // base64Encode, so the database field holds the encoded form while
                                // the in-memory UserGroup holds the decoded text.
                                consumable.nick_nm = AppUtils.optBase64String(jso, "b");

                                ERApplication.getServiceHub().chatDb.updateUserGroupField(groupId, "nick_nm", AppUtils.base64Encode(consumable.nick_nm));
                            }
                            // The member update time from field "c" is stored both on groupInfo
                            // and in the database before the redraw. refreshGroupView then
                            // repaints the nickname field dark grey, replacing the red colour that
                            // showEditDialog set.
                            groupInfo.remote_member_update_time = AppUtils.optString(jso, "c");
                            ERApplication.getServiceHub().chatDb.updateGroupField(groupId, "remote_member_update_time", groupInfo.remote_member_update_time);
                            refreshGroupView();
                        }
                    }
                    else
                        AppUtils.showToast(AppUtils.optString(jso, "message"));

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast( "");
            }
            @Override
            public void onFinish() {
                if(pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Sends the notification flag with act 8. OnClickSwitchMuteNotification passes 0 when the
     * toggle is checked and 1 when it is not, so the value sent is the opposite of the checked
     * state.
     */
    private void updateNotifySetting(int set_val){
        ProgressBar pgProgress =(ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "8");
        postParams.put("group_id", String.valueOf(groupId));
        postParams.put("val", String.valueOf(set_val));

        ChatManager.addAuthParams(postParams);
        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        if ( AppUtils.optInt(jso, "a")==groupId ){
                            UserGroup consumable = ERApplication.getServiceHub().groupManager.findGroup(groupId);
                            if(consumable!=null){
                                // The stored value comes from reply field "b", not from set_val,
                                // so the server's answer is what gets saved.
                                consumable.enable_notify = AppUtils.optInt(jso, "b");
                                ERApplication.getServiceHub().chatDb.saveUserGroup(consumable);
                            }
                        }

                    }
                    else
                        AppUtils.showToast(AppUtils.optString(jso, "message"));

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast( "");
            }
            @Override
            public void onFinish() {
                if(pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);

                // Runs after success and after failure alike, so the toggle is set back to
                // whatever enable_notify now holds. If the request failed, this undoes the user's
                // tap. Checked means enable_notify is 0, matching the mapping in
                // OnClickSwitchMuteNotification.
                UserGroup consumable = ERApplication.getServiceHub().groupManager.findGroup(groupId);
                if (consumable != null) {
                    ToggleButton toggleBtn = (ToggleButton) findViewById(R.id.cb_enablenotify);
                    if (toggleBtn != null)
                        toggleBtn.setChecked(consumable.enable_notify == 0);
                }
            }
        });
    }

    private void openUserInfo(int userId){
        // When checkLogin returns false, no profile screen is opened.
        if (!ERApplication.getServiceHub().checkLogin(this))
            return;

        Intent i = new Intent(this,  UserInfoActivity.class);
        i.putExtra("user_id", userId);
        startActivity(i);
    }

    /**
     * Invites the ids chosen in ContactSelectActivity, passed in as the "id_str" string, using act
     * 12. An empty id string sends nothing. On success it only shows a toast and does not rebuild
     * the member grid.
     */
    private void inviteContacts(String memberIds){
        if ( AppUtils.isEmptyString(memberIds))
            return;

        ProgressBar pgProgress =(ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "12");
        postParams.put("group_id", String.valueOf(groupId));
        postParams.put("val", memberIds);

        ChatManager.addAuthParams(postParams);
        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        int userGroupId = AppUtils.optInt(jso, "a");
                        if(groupId==userGroupId) {
                            String strMessage = AppUtils.optString(jso, "message");
                            // The server's own message is shown when there is one. Otherwise the
                            // generic op_ok text is used, so a successful invite always produces a
                            // toast.
                            if(!AppUtils.isEmptyString(strMessage)) {
                                Toast.makeText(getApplicationContext(), strMessage, Toast.LENGTH_LONG).show();
                            }else{
                                Toast.makeText(getApplicationContext(), getString(R.string.op_ok), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast( "");
            }
            @Override
            public void onFinish() {
                if(pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void confirmQuitGroup(){
        // The owner sees a different confirmation text, grp_quitconfirm_owner, because an owner
        // can reach this dialog from the first choice in the OnClickQuit menu.
        int titleId = groupInfo.owner_id == ERApplication.getSettingsManager().getCurrentUser().user_id ? R.string.grp_quitconfirm_owner : R.string.grp_quitconfirm;

        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog
                .title(getString(R.string.confirm))
                .content(getString(titleId))
                .setStyle(2)
                .buttonText(getString(R.string.cancel), getString(R.string.yes))
                .show();
        // The dialog is shown before its listeners are attached. The first callback belongs to the
        // cancel button and only closes the dialog. The second belongs to the yes button and runs
        // the action before closing.
        dialog.setOnButtonClickListeners(new ActionCallback() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }, new ActionCallback() {
            @Override
            public void onClick() {
                quitGroup();
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirms joining the group. Confirming calls exitGroup, which posts act 2.
     */
    private void confirmJoinGroup(){
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog
                .title(getString(R.string.confirm))
                .content(getString(R.string.grp_joinconfirm))
                .setStyle(2)
                .buttonText(getString(R.string.cancel), getString(R.string.yes))
                .show();
        dialog.setOnButtonClickListeners(new ActionCallback() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }, new ActionCallback() {
            @Override
            public void onClick() {
                exitGroup();
                dialog.dismiss();
            }
        });
    }

    private void confirmDismissGroup(){
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog
                .title(getString(R.string.confirm))
                .content(getString(R.string.grp_conifrm_dismissgrp))
                .setStyle(2)
                .buttonText(getString(R.string.cancel), getString(R.string.yes))
                .show();
        dialog.setOnButtonClickListeners(new ActionCallback() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }, new ActionCallback() {
            @Override
            public void onClick() {
                // Confirming opens the password dialog. The dismiss request itself is sent only
                // after a password is entered there.
                showPasswordDialog();
                dialog.dismiss();
            }
        });
    }

    private void confirmTransferOwnership(final int userId){
        // The prompt names the chosen member by the display name the group manager has for that
        // member in this group.
        String nickName = ERApplication.getServiceHub().groupManager.getDisplayName(groupId, userId);
        String strConfirm = String.format(getString(R.string.grp_transferconfirm), nickName );

        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog
                .title(getString(R.string.confirm))
                .content(strConfirm)
                .setStyle(2)
                .buttonText(getString(R.string.cancel), getString(R.string.yes))
                .show();
        dialog.setOnButtonClickListeners(new ActionCallback() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }, new ActionCallback() {
            @Override
            public void onClick() {
                transferOwnership(userId);
                dialog.dismiss();
            }
        });
    }

    /**
     * Hides the crop buttons and shows layoutImageCrop again. It leaves imageBytes as it is, so a
     * cropped image that is waiting for upload survives a cancelled second crop.
     */
    private void resetCropView(){
        cropMode = false;
        ((LinearLayout) findViewById(R.id.layoutImageCrop)).setVisibility(View.VISIBLE);
        ((LinearLayout) findViewById(R.id.layoutImageCropButtons)).setVisibility(View.GONE);
    }

    /**
     * Removes the members whose ids come back from GroupMemberListActivity as "id_str", using act
     * 4. The reply holds the new member string in "a", the member count in "b" and the removed ids
     * in "c". The removed ids go to del_group_members before the record is pushed to the group
     * manager and the database.
     */
    private void removeMember(String memberIds){
        ProgressBar pgProgress =(ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "4");
        postParams.put("group_id", String.valueOf(groupId));
        postParams.put("id", memberIds);

        ChatManager.addAuthParams(postParams);

        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        groupInfo.members = AppUtils.optString(jso, "a");
                        groupInfo.cur_user_cnt = AppUtils.optInt(jso, "b");

                        String removedMembers = AppUtils.optString(jso, "c");
                        groupInfo.del_group_members(removedMembers);

                        ERApplication.getServiceHub().groupManager.updateGroupData(groupInfo);
                        ERApplication.getServiceHub().chatDb.saveGroupInfo(groupInfo);
                        refreshGroupView();
                    }

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast( "");
            }
            @Override
            public void onFinish() {
                if(pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Sends the dismiss request with act 13. The password argument is the digest made in
     * showPasswordDialog, so the typed text is not sent. showProgress opens the dialog that the
     * success and error messages below later change in place.
     */
    private void dismissGroupWithPassword(String password){
        showProgress(getString(R.string.posting));

        ProgressBar pgProgress = (ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "13");
        postParams.put("group_id", String.valueOf(groupId));
        postParams.put("pwd", password);

        ChatManager.addAuthParams(postParams);

        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        int userGroupId = AppUtils.optInt(jso, "a");
                        // On success, the group's UserGroup row, its messages and its GroupInfo
                        // row are all deleted for the id the server returns in "a".
                        ERApplication.getServiceHub().chatDb.deleteUserGroup(userGroupId);
                        ERApplication.getServiceHub().chatDb.deleteGroupMessages(userGroupId);
                        ERApplication.getServiceHub().chatDb.deleteGroupInfo(userGroupId);
                        // This activity also listens for NOTIFICATION_GROUP_DISMISSED, and
                        // onAppBroadcast calls finish on it. The finish call below closes the
                        // screen directly as well.
                        BroadcastHelper.sendAppBroadcast(new Intent("NOTIFICATION_GROUP_DISMISSED"));
                        showSuccessMessage(getString(R.string.op_ok));
                        finish();
                    }
                    else{
                        String error = AppUtils.optString(jso, "message");
                        if(!TextUtils.isEmpty(error))
                            showErrorMessage(error);
                        else
                            showErrorMessage(getString(R.string.communication_error));
                    }

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                showErrorMessage(getString(R.string.communication_error));
            }
            @Override
            public void onFinish() {
                if( pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Repaints every group field and control from groupInfo and the group manager's UserGroup,
     * then rebuilds the member grid. The owner is whoever matches the current user's id. A member
     * is someone with a UserGroup entry whose removed flag is 0. With no groupInfo loaded, nothing
     * is drawn.
     */
    private void refreshGroupView(){
        if(groupInfo ==null)
            return;

        boolean isOwner = (groupInfo.owner_id==ERApplication.getSettingsManager().getCurrentUser().user_id);

        UserGroup consumable = ERApplication.getServiceHub().groupManager.findGroup(groupId);
        boolean isMember = (consumable!=null && consumable.removed==0);
        TextView tvGroupName = (TextView)findViewById(R.id.tvGroupName);
        if(tvGroupName!=null)
            tvGroupName.setText(groupInfo.group_nm);

        tvGroupName = (TextView)findViewById(R.id.tvGroupName2);
        if(tvGroupName!=null){
            tvGroupName.setText(groupInfo.group_nm);
            tvGroupName.setTextColor( Color.DKGRAY );
        }

        TextView tvGroupDesc = (TextView)findViewById(R.id.tvGroupDesc);
        if(tvGroupDesc!=null) {
            tvGroupDesc.setText(groupInfo.group_desc);
            tvGroupDesc.setTextColor( Color.DKGRAY );
            Linkify.addLinks(tvGroupDesc, Linkify.WEB_URLS);
        }

        TextView tvGroupNotice = (TextView)findViewById(R.id.tvGroupNotice);
        if(tvGroupNotice!=null) {
            tvGroupNotice.setText(groupInfo.notice);
            tvGroupNotice.setTextColor( Color.DKGRAY );
            Linkify.addLinks(tvGroupNotice, Linkify.WEB_URLS);
        }

        ImageView ivGroupImage = (ImageView)findViewById(R.id.imgGroupImage);
        if ( ivGroupImage != null && !AppUtils.isEmptyString(groupInfo.image_url)){
            // The image view is filled only when image_url is non-empty. Otherwise it keeps
            // whatever it already shows, including a cropped preview set by showGroupImage.
            ERApplication.getServiceHub().imageLoader.displayImage(groupInfo.image_url, ivGroupImage);
        }


        ImageButton btnAddImage = (ImageButton)findViewById(R.id.ibtnAddImage);
        if( btnAddImage !=null){
            if(isOwner)
                btnAddImage.setVisibility(View.VISIBLE);
            else
                btnAddImage.setVisibility(View.GONE);
        }
        // For members, the join button is hidden. For owners, the save button shows only while
        // imageBytes holds a cropped image that has not been uploaded. Non-members see the join
        // button and never the save button.
        if (isMember){
            if (actionButton !=null)
                actionButton.setVisibility(View.GONE);

            if (isOwner) {
                if (saveButton != null) {
                    if (imageBytes != null)
                        saveButton.setVisibility(View.VISIBLE);
                    else
                        saveButton.setVisibility(View.GONE);
                }
            }

            ToggleButton toggleBtn = (ToggleButton)findViewById(R.id.cb_stayontop);
            // consumable is non-null inside this branch because isMember requires it. The
            // stay-on-top toggle is checked when disp_no is 0, the same mapping
            // OnClickSwitchStayOnTop uses when writing it.
            if (toggleBtn !=null)
                toggleBtn.setChecked( consumable.disp_no == 0);

        }else{
            if (actionButton != null)
                actionButton.setVisibility(View.VISIBLE);
            if (saveButton != null)
                saveButton.setVisibility(View.GONE);
        }

        View athret = findViewById(R.id.layout_atthere);
        if (athret != null) {
            if (isMember)
                athret.setVisibility(View.VISIBLE);
            else
                athret.setVisibility(View.GONE);
        }

        View groupnickname = findViewById(R.id.layout_groupnickname);
        if (groupnickname != null) {
            if (isMember) {
                groupnickname.setVisibility(View.VISIBLE);
                TextView tvNickName = (TextView) findViewById(R.id.tvGroupNickname);
                if( tvNickName!=null) {
                    tvNickName.setText(consumable.nick_nm);
                    tvNickName.setTextColor(Color.DKGRAY);
                }
            }else{
                groupnickname.setVisibility(View.GONE);
            }
        }

        ImageView imgGroupNm = (ImageView)findViewById(R.id.imgNmEdit);
        if( imgGroupNm !=null){
            if( isOwner)
                imgGroupNm.setVisibility(View.VISIBLE);
            else
                imgGroupNm.setVisibility(View.GONE);
        }

        ImageView imgGroupNt = (ImageView)findViewById(R.id.imgNtEdit);
        if( imgGroupNt !=null){
            if( isOwner)
                imgGroupNt.setVisibility(View.VISIBLE);
            else
                imgGroupNt.setVisibility(View.GONE);
        }



        // Only the owner sees the free-to-join row. Its toggle is checked when free_to_join is 1.
        View vFreeToJoin = findViewById(R.id.layout_freetojoin);
        if(vFreeToJoin !=null){
            if (isOwner) {
                vFreeToJoin.setVisibility(View.VISIBLE);
                ToggleButton toggleBtn = (ToggleButton) findViewById(R.id.cb_freetojoin);
                if (toggleBtn != null)
                    toggleBtn.setChecked( groupInfo.free_to_join == 1);
            }
            else
                vFreeToJoin.setVisibility(View.GONE);
        }

        View vTransferOwnership = findViewById(R.id.layout_transferownership);
        if(vTransferOwnership !=null){
            if (isOwner)
                vTransferOwnership.setVisibility(View.VISIBLE);
            else
                vTransferOwnership.setVisibility(View.GONE);
        }
        refreshMemberGrid();
    }

    /**
     * Rebuilds the avatar grid from the comma-separated groupInfo.members string. Example: members
     * "12,,34" with owner 12, viewed by that owner who is also a member, gives four tiles: 12 with
     * status_flg set, 34, the add tile with id -1 and the delete tile with id -2.
     */
    private void refreshMemberGrid(){
        boolean isOwner = (groupInfo.owner_id==ERApplication.getSettingsManager().getCurrentUser().user_id);

        UserGroup consumable = ERApplication.getServiceHub().groupManager.findGroup(groupId);
        boolean isMember = (consumable!=null && consumable.removed==0);

        if ( memberAdapter==null) {
            memberAdapter = new GridItemAdapter(this, R.layout.view_griditem_user );
            memberAdapter.items = new ArrayList<>();
        }else
            memberAdapter.items.clear();

        String[] memids = groupInfo.members.split(",");
        for( int i=0;i<memids.length;i++) {
            String mem_id = memids[i];

            // Empty pieces, such as the one between two commas, are skipped. Every other piece is
            // parsed as an integer user id.
            if ( AppUtils.isEmptyString(mem_id) )
                continue;
            int mid = Integer.valueOf(mem_id);
            UserInfo ui = ERApplication.getServiceHub().chatDb.getUserInfo(mid);

            GridItem gi = new GridItem();
            gi.item_id =mid;
            gi.item_code = String.valueOf( mid);
            if(gi.item_id ==groupInfo.owner_id)
                gi.status_flg = true;
            // A member with no local UserInfo is queued with addPendingId and shown with the
            // default avatar and an empty name. The grid is rebuilt again when
            // ACTION_SYNC_USERINFO_SUCC arrives.
            if(ui==null) {
                ERApplication.getServiceHub().groupManager.addPendingId(mid);
                gi.image_url = "";
                gi.image_resource = R.drawable.def_avatar;
                gi.item_nm = "";
            }else {

                // The group nickname from the group manager comes first. The user's own nick_nm is
                // used only when that nickname is empty.
                String nickName = ERApplication.getServiceHub().groupManager.getDisplayName(groupId, mid);
                if (AppUtils.isEmptyString(nickName)) {
                    nickName = ui.nick_nm;
                }
                gi.item_nm = nickName;
                if (!TextUtils.isEmpty(ui.image_thumb_url))
                    gi.image_url = ui.image_thumb_url;
                else {
                    gi.image_url = "";
                    gi.image_resource = R.drawable.def_avatar;
                }
            }
            memberAdapter.items.add(gi);
        }
        // Extra tiles are added after the real members: the add tile with id -1 for members and
        // the delete tile with id -2 for the owner only. Their negative ids keep them apart from
        // user ids in the click handler.
        if (isMember) {
            GridItem gi = new GridItem();
            gi.item_id = -1;
            gi.item_code = "-1";
            gi.image_resource = R.drawable.contacts_add;
            memberAdapter.items.add(gi);
        }

        if (isOwner) {
            GridItem gi = new GridItem();
            gi.item_id = -2;
            gi.item_code = "-2";
            gi.image_resource = R.drawable.ic_delete;
            memberAdapter.items.add(gi);
        }
        gridView.setAdapter(memberAdapter);
        // The click handler reads the tapped item by grid position from the adapter's current
        // list. Positive ids open a profile, -1 opens contact selection and -2 opens the removal
        // list. Any other id does nothing, and exceptions are logged.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    GridItem item = memberAdapter.items.get( position);
                    if ( item.item_id >0){
                        openUserInfo(item.item_id);
                    }
                    else if ( item.item_id ==-1){
                        /////// Add items
                        openContactSelect();
                    }
                    else if ( item.item_id ==-2){
                        /////// Remove items
                        openMemberList();
                    }
                }catch (Exception ex){
                    AppUtils.logException(ex);
                }
            }
        });

        memberAdapter.notifyDataSetChanged();
        // The members label is formatted as "<label> current/max". For example, cur_user_cnt 2 and
        // max_user_cnt 50 show "<label> 2/50".
        TextView tvCnt = (TextView)findViewById(R.id.tvMembers);
        if(tvCnt!=null)
            tvCnt.setText(String.format("%s %d/%d", getString(R.string.grp_members), groupInfo.cur_user_cnt, groupInfo.max_user_cnt));
    }

    /**
     * Asks for the owner's password in a masked field before dismissing the group. Cancel only
     * closes the dialog.
     */
    private void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.grp_dismiss_title));
        builder.setMessage(getString(R.string.grp_dismiss_message));

        final EditText input = new EditText(this);
        input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        builder.setView(input);
        builder.setNegativeButton( getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The typed text goes through AppUtils.md5Hex, and the resulting hex string is
                // what dismissGroupWithPassword sends.
                String m_Text = AppUtils.md5Hex(input.getText().toString());
                dismissGroupWithPassword(m_Text);
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Posts act 2 for this group; confirmJoinGroup is its only caller. On success, the whole reply
     * is handed to the group manager's handleGroupPush and the screen closes. On a server error, a
     * one-button dialog shows the server's message.
     */
    private void exitGroup(){
        ProgressBar pgProgress =(ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "2");
        postParams.put("group_id", String.valueOf(groupId));

        ChatManager.addAuthParams(postParams);

        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        ERApplication.getServiceHub().groupManager.handleGroupPush(jso);
                        finish();
                    }
                    else {
                        String strMessage = AppUtils.optString(jso, "message");
                        ConfirmDialog errorDialog = new ConfirmDialog(GroupInfoActivity.this);
                        errorDialog.setStyle(1)
                                .title(getString(R.string.error))
                                .content(strMessage)
                                .buttonText(getString(R.string.ok))
                                .show();
                        errorDialog.setOnButtonClickListeners(new ActionCallback() {
                            @Override
                            public void onClick() {
                                errorDialog.dismiss();
                            }
                        });
                    }

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast( "");
            }
            @Override
            public void onFinish() {
                if(pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Request code 100002 routes the chosen "id_str" to inviteContacts in onActivityResult.
     */
    private void openContactSelect(){
        Intent i = new Intent(this,  ContactSelectActivity.class);
        i.putExtra("group_id", groupId);
        startActivityForResult(i, 100002);
    }


    /**
     * Owner only. Opens the member list in multi-select edit mode with the owner left out, so the
     * owner cannot be chosen. Request code 100001 sends the result to removeMember.
     */
    private void openMemberList(){
        if(groupInfo.owner_id==ERApplication.getSettingsManager().getCurrentUser().user_id) {
            Intent i = new Intent(this,  GroupMemberListActivity.class);
            i.putExtra("group_id", groupId);
            i.putExtra("edit_mode", true);
            i.putExtra("multi_select", true);
            i.putExtra("except_user_id", groupInfo.owner_id);
            i.putExtra("title", getString(R.string.grp_removemems));
            startActivityForResult(i, 100001);
        }
    }

    /**
     * Leaves the group with act 3. On success it removes local traces for the group id in reply
     * field "a": the messages, the UserGroup row and the group manager entry. It then either
     * deletes or updates the stored GroupInfo, tells other screens membership changed, and closes.
     */
    private void quitGroup(){
        showProgress(getString(R.string.posting));

        ProgressBar pgProgress = (ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "3");
        postParams.put("group_id", String.valueOf(groupId));

        ChatManager.addAuthParams(postParams);

        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        int userGroupId = AppUtils.optInt(jso, "a");
                        ERApplication.getServiceHub().chatDb.deleteGroupMessages(userGroupId);
                        ERApplication.getServiceHub().chatDb.deleteUserGroup(userGroupId);
                        UserGroup consumable = ERApplication.getServiceHub().groupManager.findGroup(userGroupId);
                        if(consumable!=null)
                            ERApplication.getServiceHub().groupManager.removeGroup(consumable);
                        ERApplication.getServiceHub().groupManager.saveSyncTime("");
                        // "z" == 1: the group no longer exists on the server
                        if (AppUtils.optInt(jso, "z") == 1) {
                            ERApplication.getServiceHub().chatDb.deleteGroupInfo(userGroupId);
                        } else {
                            // When the group still exists, the stored record gets the reply's
                            // member string ("b"), count ("c") and remote update time ("d"). The
                            // local update time is left alone, so the next open of this screen
                            // fetches the full record again.
                            GroupInfo info = ERApplication.getServiceHub().chatDb.getGroupInfo(userGroupId);
                            if (info != null) {
                                info.members = AppUtils.optString(jso, "b");
                                info.cur_user_cnt = AppUtils.optInt(jso, "c");
                                info.remote_update_time = AppUtils.optString(jso, "d");
                                ERApplication.getServiceHub().chatDb.saveGroupInfo(info);
                            }
                        }
                        // Other screens listening for membership changes refresh from this
                        // broadcast. This activity also receives it, but finish below closes it
                        // anyway.
                        BroadcastHelper.sendAppBroadcast(new Intent("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED"));
                        showSuccessMessage(getString(R.string.op_ok));
                        finish();
                    }
                    else{
                        String error = AppUtils.optString(jso, "message");
                        if(!TextUtils.isEmpty(error))
                            showErrorMessage(error);
                        else
                            showErrorMessage(getString(R.string.communication_error));
                    }

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                showErrorMessage(getString(R.string.communication_error));
            }
            @Override
            public void onFinish() {
                if( pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);
            }
        });
    }


    public void OnClickJoin(View v){
        confirmJoinGroup();
    }

    /**
     * The owner gets a two-item menu: position 0 quits the group and position 1 dismisses it.
     * Everyone else goes straight to the quit confirmation.
     */
    public void OnClickQuit(View v){

        if(groupInfo.owner_id==ERApplication.getSettingsManager().getCurrentUser().user_id){
            ArrayList<String> actions = new ArrayList<>();
            actions.add(getString(R.string.grp_exit_owner));
            actions.add(getString(R.string.grp_dismiss_owner));

            ListDialog dlg = new ListDialog(this, actions.toArray(new String[0]), null);
            dlg.setTitleVisible(false).setCancelText( getString(R.string.cancel) ).show();

            dlg.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(AdapterView parent, View v, int position, long id) {
                    dlg.dismiss();
                    switch(position) {
                        case 0:
                            confirmQuitGroup();

                            break;
                        case 1:
                            confirmDismissGroup();

                            break;
                    }
                }
            });
        }else {
            confirmQuitGroup();
        }
    }


    /**
     * Owner only. Opens the member list in single-select mode without the owner. Request code
     * 100003 passes the chosen "user_id" to confirmTransferOwnership when it is greater than 0.
     */
    public void OnClickTransferOwnership(final View v){
        hideKeyboard();

        if(groupInfo.owner_id== ERApplication.getSettingsManager().getCurrentUser().user_id){
            Intent i = new Intent(this,  GroupMemberListActivity.class);
            i.putExtra("group_id", groupId);
            i.putExtra("edit_mode", true);
            i.putExtra("multi_select", false);
            i.putExtra("except_user_id", groupInfo.owner_id);
            i.putExtra("title", getString(R.string.grp_changeowner_title));
            startActivityForResult(i, 100003);
        }
    }

    private void showGroupUpdatedToast(){
        Toast.makeText(getApplicationContext(), getString(R.string.op_ok), Toast.LENGTH_LONG).show();
    }


    /**
     * Hands ownership to userId with act 5. The reply gives the new owner id in "b", the member
     * string in "c" and the remote update time in "d", and these are applied only when "a" matches
     * this group.
     */
    private void transferOwnership(final int userId) {
        ProgressBar pgProgress =(ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "5");
        postParams.put("group_id", String.valueOf(groupId));
        postParams.put("pal_id", String.valueOf(userId));

        ChatManager.addAuthParams(postParams);

        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        if ( AppUtils.optInt(jso, "a")==groupId ) {
                            groupInfo.owner_id = AppUtils.optInt(jso, "b");
                            groupInfo.members = AppUtils.optString(jso, "c");

                            // If local and remote times were equal, meaning the record was fully
                            // synced, both move to the new time, so the record stays synced. If
                            // they already differed, only the remote time changes, so onCreate
                            // still sees a mismatch next time and refetches.
                            if (groupInfo.remote_update_time.equals(groupInfo.local_update_time)) {
                                groupInfo.remote_update_time = AppUtils.optString(jso, "d");
                                groupInfo.local_update_time = groupInfo.remote_update_time;
                            } else
                                groupInfo.remote_update_time = AppUtils.optString(jso, "d");

                            ERApplication.getServiceHub().chatDb.saveGroupInfo(groupInfo);
                            showGroupUpdatedToast();
                            refreshGroupView();
                        }
                    }
                    else
                        AppUtils.showToast(AppUtils.optString(jso, "message"));

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast( "");
            }
            @Override
            public void onFinish() {
                if(pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Edits name, description or notice with act 1. Each non-null argument becomes one post
     * parameter, so showEditDialog sends exactly one field per call and leaves the others
     * unchanged on the server.
     */
    private void updateGroupInfo(final String name, final String desc, final String notice) {
        ProgressBar pgProgress = (ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "1");
        postParams.put("group_id", String.valueOf(groupId));
        if(name!=null)
            postParams.put("grp_nm", name);
        if(desc!=null)
            postParams.put("grp_desc", desc);
        if(notice!=null)
            postParams.put("notice", notice);

        ChatManager.addAuthParams(postParams);

        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        if ( AppUtils.optInt(jso, "a")==groupId ){

                            // Only the fields present in the reply are copied, decoded with
                            // optBase64String. The notice time "e" is read as plain text.
                            if (jso.has("b"))
                                groupInfo.group_nm = AppUtils.optBase64String(jso, "b");
                            if (jso.has("c"))
                                groupInfo.group_desc = AppUtils.optBase64String(jso, "c");
                            if (jso.has("d"))
                                groupInfo.notice = AppUtils.optBase64String(jso, "d");

                            if(jso.has("e"))
                                groupInfo.notice_time = AppUtils.optString(jso, "e");
                            ERApplication.getServiceHub().chatDb.saveGroupInfo(groupInfo);
                            ERApplication.getServiceHub().groupManager.updateGroupData(groupInfo);
                            refreshGroupView();
                            // This activity also receives NOTIFICATION_GROUP_INFO_CHANGED, so it
                            // reloads groupInfo from the database it just saved and redraws a
                            // second time.
                            Intent intent = new Intent("NOTIFICATION_GROUP_INFO_CHANGED");
                            BroadcastHelper.sendAppBroadcast(intent);
                        }
                    }
                    else
                        AppUtils.showToast(AppUtils.optString(jso, "message"));

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast( "");
            }
            @Override
            public void onFinish() {
                if(pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Sets the free-to-join flag with act 11; OnClickSwitchFreeToJoin passes 1 for checked and 0
     * for unchecked. The flag that is stored comes from reply field "b".
     */
    private void setFreeToJoin( final int set_val){

        ProgressBar pgProgress =(ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "11");
        postParams.put("group_id", String.valueOf(groupId));
        postParams.put("val", String.valueOf(set_val));

        ChatManager.addAuthParams(postParams);

        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);

                    if (jso.getInt("ret") == 0) {
                        // A reply for another group returns before the toggle re-sync below, so
                        // the switch keeps the user's tapped state.
                        if ( AppUtils.optInt(jso, "a")!=groupId )
                            return;
                        groupInfo.free_to_join = AppUtils.optInt(jso, "b");
                        // Uses the same update-time rule as transferOwnership, with the new time
                        // taken from field "c".
                        if (groupInfo.remote_update_time.equals(groupInfo.local_update_time)) {
                            groupInfo.remote_update_time = AppUtils.optString(jso, "c");
                            groupInfo.local_update_time = groupInfo.remote_update_time;
                        } else
                            groupInfo.remote_update_time = AppUtils.optString(jso, "c");
                        ERApplication.getServiceHub().chatDb.saveGroupInfo(groupInfo);
                    }else
                        AppUtils.showToast(AppUtils.optString(jso, "message"));

                    // After success or a server error, the switch is set from
                    // groupInfo.free_to_join, so a refused change flips it back. onFailure below
                    // does the same.
                    ToggleButton toggleBtn = (ToggleButton)findViewById(R.id.cb_freetojoin);
                    if(toggleBtn!=null)
                        toggleBtn.setChecked( groupInfo.free_to_join == 1);

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }

            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast( "");

                ToggleButton toggleBtn = (ToggleButton)findViewById(R.id.cb_freetojoin);
                if(toggleBtn!=null)
                    toggleBtn.setChecked( groupInfo.free_to_join == 1);
            }
            @Override
            public void onFinish() {
                if(pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Requests the full group record from get_group.php with act 5. Reply object "a" is loaded
     * into groupInfo through load_fromJSON, then saved, pushed to the group manager and redrawn.
     */
    private void fetchGroupFromServer(){

        ProgressBar pgProgress =(ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_group.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "5");
        postParams.put("group_id", String.valueOf(groupId));

        ChatManager.addAuthParams(postParams);

        ERApplication.getNetwork().post(strUrl, postParams, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        JSONObject rjso = jso.getJSONObject("a");
                        groupInfo.load_fromJSON(GroupInfoActivity.this, rjso);
                        ERApplication.getServiceHub().chatDb.saveGroupInfo(groupInfo);
                        ERApplication.getServiceHub().groupManager.updateGroupData(groupInfo);
                        refreshGroupView();
                    }

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast( "");
            }
            @Override
            public void onFinish() {
                if(pgProgress!=null)
                    pgProgress.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Unlike the name, description and notice handlers, this one has no owner check. Any member
     * can edit their group nickname, since showEditDialog only requires a UserGroup entry.
     */
    public void OnClickGroupNickname(View v){

        hideKeyboard();

        TextView textView = (TextView)findViewById(R.id.tvGroupNickname);
        showEditDialog(textView, 4);
    }


    /**
     * Non-owners cannot edit the name. Edit type 1 targets tvGroupName2, the copy of the name that
     * refreshGroupView paints dark grey.
     */
    public void OnClickGroupName(View v){

        hideKeyboard();
        if(groupInfo.owner_id!=ERApplication.getSettingsManager().getCurrentUser().user_id )
            return;
        TextView textView = (TextView)findViewById(R.id.tvGroupName2);
        showEditDialog(textView, 1);
    }

    public void OnClickGroupDesc(View v){

        hideKeyboard();

        if(groupInfo.owner_id!=ERApplication.getSettingsManager().getCurrentUser().user_id )
            return;

        TextView textView = (TextView)findViewById(R.id.tvGroupDesc);
        showEditDialog(textView, 2);
    }

    public void OnClickGroupNotice(View v){

        hideKeyboard();

        if(groupInfo.owner_id!=ERApplication.getSettingsManager().getCurrentUser().user_id )
            return;

        TextView textView = (TextView)findViewById(R.id.tvGroupNotice);
        showEditDialog(textView, 3);
    }

    /**
     * Opens the member list without edit mode. It shares request code 100001 with openMemberList,
     * so any RESULT_OK carrying an "id_str" from this list is handled as a removal in
     * onActivityResult.
     */
    public void OnClickGroupMembers(View v){
        Intent i = new Intent(this,  GroupMemberListActivity.class);
        i.putExtra("group_id", groupId);
        startActivityForResult(i, 100001);
    }

    public void OnClickClearLocalChatHistory(View v){
        hideKeyboard();
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.title(getString(R.string.confirm))
                .content(getString(R.string.confirmclear2))
                .setStyle(2)
                .buttonText(getString(R.string.cancel), getString(R.string.yes))
                .show();

        dialog.setOnButtonClickListeners(new ActionCallback() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }, new ActionCallback() {
            // Clearing is local only: it deletes stored messages for the group, clears the group
            // manager's last message and broadcasts NOTIFICATION_GROUP_MSGCLEARED. No server
            // request is made.
            @Override
            public void onClick() {
                ERApplication.getServiceHub().chatDb.deleteGroupMessages(groupId);

                ERApplication.getServiceHub().groupManager.clearLastMessage(groupId);
                Intent intent = new Intent("NOTIFICATION_GROUP_MSGCLEARED");
                BroadcastHelper.sendAppBroadcast(intent);

                dialog.dismiss();

                Context context = GroupInfoActivity.this;
                String message = context.getString(R.string.op_ok);
                ToastHelper.makeToast(context, message, Toast.LENGTH_LONG, true).show();
            }
        });
    }

    /**
     * Offers a one-item menu. Choosing it calls pickImages, whose result comes back through
     * onImageSelected.
     */
    public void OnClickAddImage(View v) {
        ArrayList<String> actions = new ArrayList<>();
        actions.add(getString(R.string.select_image));

        final ListDialog dialog = new ListDialog(this, actions.toArray(new String[0]), null);
        dialog.setTitleVisible(false).setCancelText( getString(R.string.cancel) ).show();

        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View v, int position, long id) {
                dialog.dismiss();
                switch (position) {
                    case 0: {
                        pickImages();

                    }
                    break;
                }
            }
        });
    }

    /**
     * Keeps cropVisible in step with the save button's visibility.
     */
    private void setCropVisible(boolean visible){
        cropVisible = visible;
        if(visible) {
            if (saveButton != null)
                saveButton.setVisibility(View.VISIBLE);
        }else {
            if (saveButton !=null)
                saveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Uploads imageBytes as a ".jpg" with act 20 to upload.php. The save button is hidden for the
     * length of the upload and shown again on any error, so the same image can be retried.
     */
    public void OnClickSave(View v){
        ProgressBar pgProgress =(ProgressBar)findViewById(R.id.progress_wheel);
        if ( pgProgress!=null )
            pgProgress.setVisibility(View.VISIBLE);

        String strUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/upload.php";

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("act", "20");
        postParams.put("grp_id", String.valueOf(groupId));

        ChatManager.addAuthParams(postParams);
        setCropVisible(false);
        ERApplication.getNetwork().upload(getApplicationContext(), strUrl, postParams, imageBytes, ".jpg", new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jso = new JSONObject(responseBody);
                    if (jso.getInt("ret") == 0) {
                        JSONObject rjso = jso.getJSONObject("a");
                        groupInfo.load_fromJSON(GroupInfoActivity.this, rjso);
                        ERApplication.getServiceHub().chatDb.saveGroupInfo(groupInfo);
                        ERApplication.getServiceHub().groupManager.updateGroupData(groupInfo);
                        // Clearing imageBytes after a successful upload also stops
                        // refreshGroupView from showing the save button again for the owner.
                        imageBytes = null;
                        setCropVisible(false);
                    } else {
                        AppUtils.showToast(AppUtils.optString(jso, "error"));
                        setCropVisible(true);
                    }

                } catch (JSONException e) {
                    AppUtils.logException(e);

                    AppUtils.showToast("");
                    setCropVisible(true);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast("");
                setCropVisible(true);
                // On a transport failure, reportFailure is also called on the server registry,
                // unlike the other requests in this class.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (pgProgress != null)
                    pgProgress.setVisibility(View.GONE);
            }
        });
    }


    public void OnClickReport(View v){
        hideKeyboard();
        Intent i = new Intent(this,  GroupReportActivity.class);
        i.putExtra("group_id", groupId);
        startActivity(i);
    }

    public void OnClickImageMessage(View v){

        hideKeyboard();

        // loadGroupImageList fills al_images for this group. The pager opens at the first image,
        // and when the list is empty a toast is shown instead.
        ArrayList<String> al_images = new ArrayList<>();
        ERApplication.getServiceHub().chatDb.loadGroupImageList(groupId, al_images, null);
        if( al_images.size()>0){
            Intent i = new Intent(this,  ImagePagerActivity.class);
            i.putExtra("image_list", al_images.toArray(new String[0]));
            i.putExtra("index", 0);
            i.putExtra("enable_cm", true);
            startActivity(i);
        }
        else
            Toast.makeText(this, getString(R.string.no_image_inchat), Toast.LENGTH_LONG).show();
    }

    /**
     * Closes the crop controls first, so they close even when cropping fails. The cropped bitmap
     * is turned into JPEG bytes held in imageBytes, then previewed by showGroupImage, which shows
     * the save button. Any exception is only logged.
     */
    public void OnClickImageCropOK(View v) {
        resetCropView();
        try {
            Bitmap bmp =cropImageView.getCroppedImage();
            imageBytes = imageHelper.bitmapToBytes(bmp, 1024, Bitmap.CompressFormat.JPEG);
            showGroupImage(imageBytes);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    public void OnClickImageCropCancel(View v) {
        resetCropView();
    }

    public void OnClickSwitchFreeToJoin(View v){
        CompoundButton toggleBtn = (ToggleButton)findViewById(R.id.cb_freetojoin);
        if(toggleBtn==null )
            return;
        // The click has already flipped the toggle, so isChecked is the new wanted state: checked
        // sends 1 and unchecked sends 0.
        boolean activate = toggleBtn.isChecked();
        int set_val = activate ? 1 : 0;
        setFreeToJoin(set_val);
    }

    /**
     * Stay-on-top is stored only locally. Checked saves disp_no 0 and unchecked saves 1, then
     * sortGroups is asked to reorder the group list. No server request is made.
     */
    public void OnClickSwitchStayOnTop(View v){
        UserGroup consumable = ERApplication.getServiceHub().groupManager.findGroup(groupId);
        if(consumable==null )
            return;
        CompoundButton toggleBtn = (ToggleButton)findViewById(R.id.cb_stayontop);
        if(toggleBtn==null )
            return;
        boolean activate = toggleBtn.isChecked();
        consumable.disp_no = activate ?  0 : 1;
        ERApplication.getServiceHub().chatDb.saveUserGroup(consumable);
        ERApplication.getServiceHub().groupManager.sortGroups();
    }

    public void OnClickSwitchMuteNotification(View v){
        CompoundButton toggleBtn = (ToggleButton)findViewById(R.id.cb_enablenotify);
        if(toggleBtn==null )
            return;
        // Checked sends 0 and unchecked sends 1, the mapping updateNotifySetting's onFinish uses
        // to set the toggle back.
        boolean set_val = toggleBtn.isChecked();
        updateNotifySetting(  set_val ? 0 : 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        Intent i = getIntent();
        // Without a "group_id" extra, the id is 0.
        groupId = i.getIntExtra("group_id",0);
        // The fetch check below reads groupInfo fields, so a stored record for this id is required
        // when the screen opens.
        groupInfo = ERApplication.getServiceHub().chatDb.getGroupInfo(groupId);
        gridView = (GridViewEx)findViewById(R.id.gridViewAvatars);
        cropImageView =(CropImageView)findViewById(R.id.image_crop_view);
        // The crop area is a fixed 1:1 rectangle, so the saved group image comes out square.
        cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setGuidelines(0);
        cropImageView.setAspectRatio(1, 1);

        // Both buttons are looked up before the first refreshGroupView, which sets their
        // visibility.
        actionButton =(FancyButton) findViewById(R.id.fbtn_joingroup);
        saveButton =(FancyButton) findViewById(R.id.fbtn_save);
        refreshGroupView();
        // Fetches from the server when there are no members or no local update time, or when the
        // local time differs from the remote time. For example, local "A" and remote "B" trigger a
        // fetch, while "A" and "A" with members present do not.
        if(AppUtils.isEmptyString(groupInfo.members) || AppUtils.isEmptyString(groupInfo.local_update_time)
                ||!groupInfo.local_update_time.equals(groupInfo.remote_update_time) ) {
            fetchGroupFromServer();
        }
    }

    @Override
    public void addActions(IntentFilter intentFilter) {
        // Adds this screen's group and user-sync actions on top of the superclass's filter, so
        // onAppBroadcast receives them.
        super.addActions(intentFilter);
        intentFilter.addAction("ACTION_SYNC_USERINFO_SUCC");
        intentFilter.addAction("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED");
        intentFilter.addAction("NOTIFICATION_GROUP_INFO_CHANGED");
        intentFilter.addAction("NOTIFICATION_GROUP_DISMISSED");
        intentFilter.addAction("ACTION_SYNC_USERINFO");
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {
        // This check is separate from the else-if chain below. ACTION_SYNC_USERINFO runs
        // syncPendingUsers and then also falls through to the final else, reaching
        // super.onAppBroadcast.
        if( action.equals("ACTION_SYNC_USERINFO")){
            ERApplication.getServiceHub().groupManager.syncPendingUsers();
        }
        // After user info sync succeeds, only the member grid is rebuilt, picking up names and
        // avatars for ids that earlier had no UserInfo.
        if( action.equals("ACTION_SYNC_USERINFO_SUCC")){
            refreshMemberGrid();
        } else
        if( action.equals("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED")){
            // Membership and info changes reload the record from the database rather than reuse
            // the in-memory copy, so edits saved by other code appear here.
            groupInfo = ERApplication.getServiceHub().chatDb.getGroupInfo(groupId);
            refreshGroupView();
        } else
        if( action.equals("NOTIFICATION_GROUP_INFO_CHANGED")){
            groupInfo = ERApplication.getServiceHub().chatDb.getGroupInfo(groupId);
            refreshGroupView();

        } else
        if( action.equals("NOTIFICATION_GROUP_DISMISSED")){
            finish();
        } else {
            super.onAppBroadcast(intent, action);
        }
    }

    /**
     * Routes results by request code: 100001 removes members, 100002 invites contacts and 100003
     * confirms an ownership transfer. Any other code goes to the superclass, which handles the
     * image picker's results. Cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ( requestCode==100001 ){
            if ( resultCode==RESULT_OK ){
                String memberIds = data.getStringExtra( "id_str");
                removeMember(memberIds);
            }
        }else if ( requestCode==100002 ){
            if ( resultCode==RESULT_OK ){
                String memberIds = data.getStringExtra( "id_str");
                inviteContacts(memberIds);
            }
        }else if( requestCode ==100003){
            if ( resultCode==RESULT_OK ){
                int userId = data.getIntExtra("user_id",0);
                if(userId>0)
                    confirmTransferOwnership(userId);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Loads the picked image into the crop view and switches to crop mode. Nothing is uploaded
     * until the crop is confirmed and save is tapped.
     */
    @Override
    public void onImageSelected(Uri uri) {
        cropImageView.setImageUri(uri);
        showCropView();
    }

    /**
     * Opens a multi-line editor prefilled from textView. editType picks the target: 1 name, 2
     * description, 3 notice, 4 group nickname. Without a UserGroup for this group, the dialog does
     * not open.
     */
    public void showEditDialog(final TextView textView, final int editType ) {
        UserGroup consumable = ERApplication.getServiceHub().groupManager.findGroup(groupId);
        if( consumable==null)
            return;
        final Dialog dialog = new Dialog(this, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_grp_info);
        final EditText input = (EditText) dialog.findViewById(R.id.et_input_info);
        input.setText(textView.getText());
        input.setSingleLine(false);
        FancyButton fbutton =(FancyButton)dialog.findViewById(R.id.btn_ok);
        fbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                String m_Text = input.getText().toString();
                CharSequence text = textView.getText();
                // A request is sent only when the text changed. Confirming with the text unchanged
                // just closes the dialog.
                if(!text.toString().equals(m_Text)) {
                    textView.setText(m_Text);
                    // The red colour marks the local text as sent but not yet confirmed.
                    // Successful replies call refreshGroupView, which repaints these fields dark
                    // grey, so after a failed request the text stays red.
                    textView.setTextColor(Color.RED);
                    switch (editType){
                        case 1:
                            updateGroupInfo(m_Text, null, null);
                            break;
                        case 2:
                            updateGroupInfo(null, m_Text, null);
                            break;
                        case 3:
                            updateGroupInfo(null, null, m_Text);
                            break;
                        case 4:
                            updateNicknameFromServer(m_Text);
                            break;
                    }
                }
                dialog.dismiss();
            }
        });

        fbutton =(FancyButton)dialog.findViewById(R.id.btn_cancel);
        fbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The window can be null, so the slide animation and vertical centring are applied only
        // when it exists.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
            wlp.windowAnimations = R.anim.slide_right_transition;
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }
        dialog.show();

    }

    /**
     * Turns the open progress dialog into an error dialog with an OK button.
     */
    protected void showErrorMessage(String strMessage){
        progressDialog.setTitleText(strMessage)
                .setConfirmText(getString(R.string.ok))
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * Opens a progress dialog that cannot be cancelled and keeps it in progressDialog for the
     * message methods above and below.
     */
    protected void showProgress(String strMessage){
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(strMessage);
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    protected void showSuccessMessage(String strMessage){
        progressDialog.setTitleText(strMessage)
                .setConfirmText(getString(R.string.ok))
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    private void showCropView(){
        cropMode = true;
        ((LinearLayout) findViewById(R.id.layoutImageCrop)).setVisibility(View.GONE);
        ((LinearLayout) findViewById(R.id.layoutImageCropButtons)).setVisibility(View.VISIBLE);
    }

    /**
     * Decodes the cropped bytes into the group image view as a preview and shows the save button.
     * The image on the server does not change until OnClickSave.
     */
    private void showGroupImage(byte[] bytes){
        ImageView ivImage = (ImageView) this.findViewById(R.id.imgGroupImage);
        ivImage.setImageBitmap(decodeBitmap(bytes));
        if (saveButton != null)
            saveButton.setVisibility(View.VISIBLE);
        setCropVisible(true);
    }

    @Override
    public void onBackPressed(){
        // While cropping, back leaves crop mode and keeps the activity open. Any image already
        // cropped and waiting in imageBytes is kept.
        if (cropMode){
            resetCropView();
            return;
        }
        super.onBackPressed();
    }

}
