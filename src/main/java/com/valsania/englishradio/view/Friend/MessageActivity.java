/*
 * Lists the conversations of the signed-in user from the local chat database and opens the chat or
 * the assistant message list for each row. reloadUsers refills the shared users list, copies
 * contact nicknames and the current editing flag onto each row, then redraws through
 * refreshAdapter. The delete button toggles an edit mode that each row carries as its own flag.
 * onItemAction deletes a conversation and reloads the list. The session and chat manager fields
 * are assigned from outside before use, and login state switches between the sign-in panel and the
 * list.
 */
package com.valsania.englishradio.view.Friend;

import com.valsania.englishradio.R;

import alarm.BroadcastHelper;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.valsania.datastruct.UserContact;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.englishradio.view.Login.LoginActivity;

import app.core.ChatManager;
import app.core.UserSessionManager;

import app.data.AppDataManager;

import chat.MessageListener;

import adapter.MessageAdapter;

import java.util.ArrayList;

public class MessageActivity extends PullRefreshActivity implements MessageListener {

    protected MessageAdapter adapter;
    /**
     * The adapter is bound to this list object itself, so it is refilled in place and never
     * replaced.
     */
    private ArrayList users = new ArrayList();
    /**
     * Edit mode for the whole screen. reloadUsers and OnClickDelete copy it onto every row's
     * editing field.
     */
    private boolean editing=false;
    
    
	
	
	/**
	 * Toggles edit mode, swaps the button icon to match and pushes the new flag to each loaded row
	 * before redrawing.
	 */
	public void OnClickDelete(View view)  { 
		Animation animFadeIn = AnimationUtils.loadAnimation(this, com.valsania.englishradio.R.anim.fade_in);
		
		
		if (animFadeIn != null && view != null) {
			view.startAnimation(animFadeIn);
		}

		
		
		editing=!editing;
		ImageButton btn = (ImageButton)findViewById(R.id.btn_edit_messages);
		if(btn!=null) {
			if(editing)	btn.setImageResource(R.drawable.ic_message_edit_done);
			else btn.setImageResource(R.drawable.ic_message_edit);
		}

		for(int i=0;i<users.size();i++) {
			UserInfo user=(UserInfo)users.get(i);
			user.editing=editing;
		}
		refreshAdapter();
	}
	public void OnClickLogin(View view) {
		Intent intent = new Intent(MessageActivity.this, LoginActivity.class);
		startActivity(intent);
	}
	
	public void openChat(UserInfo user)
	{
		if(user==null)return;
        // user 1 is the assistant account with its own message list
        if(user.user_id== 1)
        {
            // Opening the assistant thread resets its unread counter, and the broadcast lets badge
            // holders update.
            AppDataManager.getInstance(getApplicationContext()).assistMsg.setCount(0);
			
			BroadcastHelper.sendAppBroadcast(new Intent("USER_MESSAGECNT_UPDATE"));

					
            Intent intent=new Intent(MessageActivity.this,AssistMsgListActivity.class);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(MessageActivity.this, ChatActivity.class);
            // Every other row opens ChatActivity with the row's user id as pal_id.
            intent.putExtra("pal_id", user.user_id);
            startActivity(intent);
        }
	}
	
	
	public void refreshAdapter() {
        if (adapter==null) {
            adapter = new MessageAdapter(this, users, R.layout.item_message_user, this);
            innerListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

	/**
	 * Loads the current user's conversation partners into users. A partner who is also a contact
	 * gets the contact's custom_desc. The editing flag is reapplied so rows loaded during edit
	 * mode show their delete controls.
	 */
	public void reloadUsers()
    {
        ERApplication.getServiceHub().chatDb.loadMessageUsers(ERApplication.getSettingsManager().getCurrentUser().user_id,users);

        for(int i=0;i<users.size();i++) {
			UserInfo user=(UserInfo)users.get(i);
            UserContact user_contact= ERApplication.getSettingsManager().getAppData().findContact(user.user_id);
            if(user_contact!=null)
            {
                user.custom_desc= user_contact.custom_desc;
            }
			user.editing=editing;
		}
        refreshAdapter();
    }

    @Override
    public void onAppBroadcast(Intent intent,String action) {

        // a profile fetched for a conversation's pal shows in its row
        if(action.equals("USER_MESSAGE_UPDATE") || action.equals("ACTION_SYNC_USERINFO_SUCC")){
            reloadUsers();
        }
    }

    /**
     * Only the user-info sync action is added here. USER_MESSAGE_UPDATE is handled if the base
     * class registers it.
     */
    @Override
    public void addActions(IntentFilter filter) {
        super.addActions(filter);
        filter.addAction("ACTION_SYNC_USERINFO_SUCC");
    }

    @Override
    public void onUserLogin()
    {
        // Assistant messages are synced on login before the list is reloaded.
        messageManager.syncAssistMessages();
        findViewById(R.id.layout_sign_in).setVisibility(View.GONE);
        setLoadingVisible(false);
        reloadUsers();
    }
    @Override
    public void onUserLogout()
    {
        findViewById(R.id.layout_sign_in).setVisibility(View.VISIBLE);
        setLoadingVisible(true);
        users.clear();
        refreshAdapter();
    }

    /**
     * Only the upper bound of index is checked. For user 1 the assistant messages and their
     * counter are cleared as well. The messages between the current user and the row's user are
     * then deleted, the unread count is set to 0 and the list is reloaded.
     */
    @Override
    public void onItemAction(int index) {

        if(index>=users.size()) return;
        UserInfo user=(UserInfo)users.get(index);
        if(user.user_id== 1) {
            ERApplication.getServiceHub().chatDb.clearAssistMessages();
            AppDataManager.getInstance(getApplicationContext()).assistMsg.setCount(0);
        }

        ERApplication.getServiceHub().chatDb.deleteMessages(ERApplication.getSettingsManager().getCurrentUser().user_id,user.user_id);
        messageManager.updateUnreadCount(0);
        reloadUsers();
	}

	   /**
	    * Out-of-range positions on either side are ignored.
	    */
	   @Override
	   public void onItemClick2(int item) {
	        if(item>=0&&item<users.size())
	        {
	            UserInfo user = (UserInfo)users.get(item);
	            openChat(user);
	
	        }
	    }

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_message);

            // Must run before onResume, which dereferences userSession.
            ERApplication.getActivityComponent().injectMessageActivity(this);

	        initListView(R.id.list_messages);
	        this.exitOnDoubleBack=true;
	    }

	    @Override
	    protected void onRestoreInstanceState(Bundle savedInstanceState) {
	        super.onRestoreInstanceState(savedInstanceState);

	        // Called first so the adapter exists before restoreState is applied to it.
	        refreshAdapter();
	        if(adapter!=null)
	        {
	            adapter.restoreState(savedInstanceState);
	            // users is still empty here, and reloadUsers copies editing into every row.
	            editing = savedInstanceState.getBoolean(MessageAdapter.STATE_EDITING, editing);
	            ImageButton btn = (ImageButton)findViewById(R.id.btn_edit_messages);
	            // Only the edit-done icon is set here. Otherwise the layout's icon stays in place.
	            if(btn!=null && editing) btn.setImageResource(R.drawable.ic_message_edit_done);
	        }
	    }

	    @Override
	    protected void onResume() {
	        super.onResume();

            View objSignIn=findViewById(R.id.layout_sign_in);
            View objBottomHeader=findViewById(R.id.layout_bottom_header);
            if(userSession.isLoggedIn()) {
                objSignIn.setVisibility(View.GONE);
                objBottomHeader.setVisibility(View.VISIBLE);
                setLoadingVisible(false);

            }
            else {
                objSignIn.setVisibility(View.VISIBLE);
                objBottomHeader.setVisibility(View.GONE);

                setLoadingVisible(true);
            }

            reloadUsers();
            // The messages tab badge sits two positions after baseTabCount and shows the stored
            // unread message count.
            ERApplication.getServiceHub().setMainTabBadge(ERApplication.getServiceHub().baseTabCount+ 2,AppDataManager.getInstance(getApplicationContext()).unreadMsg.getCount());
	    }

	    @Override
	    protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        
	        if(adapter!=null) {
	        	adapter.saveState(outState);
	        }
	        
	    }





	    /**
	     * Package-private and null until assigned from outside. onResume reads userSession and
	     * onUserLogin, onItemAction use messageManager.
	     */
	    UserSessionManager userSession;
	    ChatManager messageManager;
}
