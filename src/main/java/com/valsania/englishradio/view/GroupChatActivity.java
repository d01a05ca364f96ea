package com.valsania.englishradio.view;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.GroupMember;
import com.valsania.datastruct.UserGroup;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Group.GroupInfoActivity;
import com.valsania.englishradio.view.Group.GroupMemberListActivity;

import alarm.MusicPlayer;
import alert.FfmpegHelper;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupChatActivity extends BaseChatActivity {
	protected int groupId;
	protected UserGroup group;
	
	//current position of mentions
	private int m_nMentionPos;
	//current position of cursor on input box
	private int m_nCursorPos;
	//current text of input box
	private String m_strLastInputText = "";
	
	private String resolveMentionedUserIds(String strMsgContent) {
		Pattern regex = Pattern.compile("@([^\\s]+)");  
		  Matcher matcher = regex.matcher(strMsgContent);  
		  GroupInfo info = group.data;
		  if (info == null) return "";
		  
		  // The member list is loaded only when empty, so a list that is already filled is used as
		  // it stands.
		  if (info.all_member_list.size() == 0) {
			  info.load_memberlist(info.all_member_list,false);
		  }
		  
		  String result = "";
		  while(matcher.find())  
		  {  
			  String username = matcher.group(1);  
			  AppUtils.logDebug("@" + username);
			  
			//find the user id
			for(int i=0;i<info.all_member_list.size();i++) {
				GroupMember m = info.all_member_list.get(i);
				String strMemberName = m.nick_nm;
				if (AppUtils.isEmptyString(strMemberName)) {
					if (m.data != null) {
						strMemberName = m.data.nick_nm;
					}
				}
				
				if (!AppUtils.isEmptyString(strMemberName)) {
					if (strMemberName.equals(username)) {
						if (!AppUtils.isEmptyString(result)) {
							result = String.format("%s,", result);
						}
						result = String.format("%s%d", result,m.user_id);
					}
				}
			}
		  }  
		  return result;
	}
	
	/**
	 * The viewer opens only when both file names are set, the image is cached, and a thumbnail
	 * exists or can be rebuilt at 256x256. With showViewer false, or when any check fails, the
	 * data is loaded instead.
	 */
	private void showImageMessage(ChatMsg msg,boolean showViewer) {
		if (!TextUtils.isEmpty(msg.thumbnail_file) && !TextUtils.isEmpty(msg.image_file)) {
			File imageFile = ERApplication.getServiceHub().fileCache.resolveFile(msg.image_file);
			//check if image file exists
			boolean bExist = imageFile.exists();
			
			if (bExist) {
				//check if need to re-create thumbnail
				File thumbnailFile = ERApplication.getServiceHub().fileCache.resolveFile(msg.thumbnail_file);
				boolean bThumbnailFile_Exist = thumbnailFile.exists();
				if (!bThumbnailFile_Exist) {
					bThumbnailFile_Exist = AppUtils.compressImage(imageFile, thumbnailFile, 256, 256);	
				}
				if (bThumbnailFile_Exist && showViewer) {
					showImageViewer(msg);
					
					// The first view clears the flag in memory and in the db, redraws the row, and
					// marks the group read.
					if (msg.flag) {
						msg.flag = false;
						ERApplication.getServiceHub().chatDb.updateMessageFlag(msg.srv_rec_id, 0);
						refreshMessage(msg);
						ERApplication.getServiceHub().chatManager.updateGroupUnreadCount(groupId);
					}
					
					return;
				}
			}	
		}
		
		downloadMessageData(msg, showViewer);
	}
	
	private void openMemberSelector() {
		Intent intent = new Intent(GroupChatActivity.this,GroupMemberListActivity.class);
		intent.putExtra("group_id", this.groupId);
		intent.putExtra("edit_mode", true);
		intent.putExtra("multi_select", true);
		// The current user is excluded from the list, and only the group owner is offered "select
		// all".
		intent.putExtra("except_user_id", ERApplication.getSettingsManager().getCurrentUser().user_id);
		intent.putExtra("select_all", (group.data.owner_id == ERApplication.getSettingsManager().getCurrentUser().user_id));
	  startActivityForResult(intent, 100001);
	}
	
	private void postGroupMessage(ChatMsg msg) {
		UserGroup g = ERApplication.getServiceHub().groupManager.findGroup(msg.group_id);
		ERApplication.getServiceHub().chatManager.updateGroupLastMsg(getApplicationContext(), g, msg, true);
	}
	
	  /**
	   * The adapter is created on first use with nicknames shown, since a group has many senders.
	   */
	  @Override
		  public void refreshMessageList(boolean bGotoTail)
		  {
		  	//refresh msg list
		  	if (messageAdapter==null) {
		  		ChatAdapter chatAdapter = new ChatAdapter(this,messages,this);
		  		messageAdapter = chatAdapter;
		  		chatAdapter.showNickName = true;
		  		listView.setAdapter(chatAdapter);
		  	} else {
		  		messageAdapter.notifyDataSetChanged();
		  	}
		  	
		  	if (bGotoTail)
		  	 listView.post(new  Runnable() {
				    @Override
				    public void run() {
				    	// Select the last row so it will scroll into view...
				    	listView.setSelection(listView.getCount() - 1);
				    }
				});
		  }  
		
		  @Override
		  public void OnClickMenu(View v) {
		  		//show group info
		  		Intent intent = new Intent(GroupChatActivity.this,GroupInfoActivity.class);
		  		intent.putExtra("group_id", this.groupId);
		  		startActivity(intent);
		  }
		  
		  @Override
		    public void onThumbnailRequest(int position)
		    {
		  	ChatMsg msg = (ChatMsg) messages.get(position);
		  	showImageMessage(msg, false);
		  }  
		  
		@Override
		public void onResend(int position) {
			//resend the failed msg
	    	if (position >= 0 && position < messages.size())
	    	{
	    		ChatMsg msg = (ChatMsg) messages.get(position);
	    		// send_flg 0 means a send is in progress. Only other states are resent.
	    		if (msg.send_flg == 0) {
	    			//already in sending
	    			return;
	    		}
	    		
	    		// Content types are 0 text, 1 image, 2 voice, 3 notice and 4 video. Types 1, 2 and
	    		// 4 all go through sendMediaMessage on resend. Any other type sends nothing but is
	    		// still redrawn.
	    		if(msg.content_type == 0) {
	  				ERApplication.getServiceHub().chatManager.sendGroupMessage(msg);
	    		} else if(msg.content_type == 1) {
	  				ERApplication.getServiceHub().chatManager.sendGroupMedia(msg);
	    		} else if(msg.content_type == 2) {
	    			ERApplication.getServiceHub().chatManager.sendGroupMedia(msg);
	  			} else if(msg.content_type == 3) {
	  				ERApplication.getServiceHub().chatManager.sendGroupText(msg);
	  			} else if(msg.content_type == 4) {
	    			//video record
	  				ERApplication.getServiceHub().chatManager.sendGroupMedia(msg);
	  			}
	    		
					refreshMessage(msg);
					return;
				}			
		}

	@Override
	public void onAppBroadcast(Intent intent, String action) {
		if (action.equals("USER_GET_GROUP_MESSAGE")) {
			long rec_id = intent.getLongExtra("rec_id", 0L);
			ChatMsg msg = ERApplication.getServiceHub().chatDb.getGroupMessage(groupId, rec_id);
			if (msg != null) {
				// Text and notice messages have nothing to download, so their flag clears on
				// arrival. Image and voice messages keep it until their data is loaded.
				if ((msg.content_type == 0 || msg.content_type == 3) && msg.flag) {
					msg.flag = false;
				}
				if (!msg.read_flg) {
					msg.read_flg = true;
					//save to db
					ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);
					//set msg as read
					ERApplication.getServiceHub().chatManager.updateGroupUnreadCount(groupId);
				}
				addMessage(msg);
				markMessagesRead();
				refreshMessageList(true);
			}
		} else if (action.equals("ACTION_QUERY_GROUP_MESSAGE") && !ERApplication.getServiceHub().groupManager.isBusy()) {
			ERApplication.getServiceHub().chatManager.syncGroupMessages();
		}
		
		// This is a separate chain, so incoming-message actions also fall through to the final
		// else and reach super.onReceiveAction.
		if (action.equals("USER_SEND_GROUP_MESSAGE_SUCC")) {
			ChatMsg msg = findMessageByUniqId(intent.getStringExtra("uniq_id"));
			if (msg != null) {
				msg.send_flg = 1;
				refreshMessage(msg);
				// lastMsgId only moves forward. onDestroy stores it as the group's last_msg_id,
				// which onCreate uses to load messages since then.
				if (lastServerRecId < msg.srv_rec_id) {
					lastServerRecId = msg.srv_rec_id;
				}
				markMessagesRead();
				return;
			}
		} else if (action.equals("USER_SEND_GROUP_MESSAGE_FAIL")) {
			ChatMsg msg = findMessageByUniqId(intent.getStringExtra("uniq_id"));
			if (msg != null) {
				msg.send_flg = -1;
				refreshMessage(msg);
				intent.getIntExtra("ret", 0);
				String strMessage = intent.getStringExtra("message");
				if (!TextUtils.isEmpty(strMessage)) {
					AppUtils.showToast(strMessage);
					return;
				}
			}
		} else {
			if (action.equals("USER_GROUP_MESSAGE_ALERT")) {
				String uniq_id = intent.getStringExtra("uniq_id");
				ERApplication.getServiceHub().showGroupMessageNotice(this, uniq_id);
				return;
			}
			if (action.equals("ACTION_SYNC_USERINFO_SUCC")) {
				refreshMessageList(false);
				return;
			}
			if (!action.equals("NOTIFICATION_GROUP_DISMISSED")) {
				if (action.equals("NOTIFICATION_GROUP_INFO_CHANGED")) {
					((TextView) findViewById(R.id.common_title_text)).setText(group.data.group_nm);
					return;
				}
				if (!action.equals("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED")) {
					if (action.equals("NOTIFICATION_GROUP_MSGCLEARED")) {
						messages.clear();
						refreshMessageList(true);
						return;
					}
					if (action.equals("ACTION_SYNC_USERINFO")) {
						ERApplication.getServiceHub().groupManager.syncPendingUsers();
						return;
					}
					super.onAppBroadcast(intent, action);
					return;
				}
				//no longer a member of this group
				if (intent.getIntExtra("GROUP_MEMBERSHIP", 0) == 0) {
					finish();
				}
			}
		}
	}
	
	@Override
	  public void onEmojiSent(String strNotice) {
		   ChatMsg msg = new ChatMsg();
		   msg.group_id = this.groupId;
		   // Each new message takes the next value of the shared counter.
		   msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextGroupRecId++;
		   msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
		   msg.receiver_id = "";
		   msg.content_type = 3;
		   msg.content = strNotice;;
		   msg.create_date = AppUtils.currentDateTime();
		   msg.send_flg = 0;
		   msg.read_flg = true;
		   
		   addMessage(msg);
		   //save to db
		   ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);
		   
		   //submit to server
		   postGroupMessage(msg);
		   
		   //notify service to send msg to server
			ERApplication.getServiceHub().chatManager.sendGroupText(msg);
			
			messageInput.setText("");	
		   
		   refreshMessageList(true);
	  }
	  
	@Override
	  public void onImageBytesSelected(byte[] image_data) {

		if (image_data == null) {
			return;
		}
		// Any failure is only logged, and steps already done stay done. The message may then be
		// saved but never added to the list.
		try {
			ChatMsg msg = new ChatMsg();
			msg.group_id = this.groupId;
			msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextGroupRecId++;
			msg.content_type = 1;
			// Both file names derive from uniq_id, matching onMessageDataLoaded, so
			// showImageMessage finds them for sent and received images.
			String image_filename = msg.uniq_id + ".jpg";
			
			//save image to local cache
			File imageFile = ERApplication.getServiceHub().fileCache.resolveFile(image_filename);
			ERApplication.getServiceHub().fileCache.writeBytes(image_data,imageFile);
			msg.image_file = image_filename;
			
			//make thumbnail
			
			String thumb_filename = msg.uniq_id + "_s.jpg";
			
			File thumbFile = ERApplication.getServiceHub().fileCache.resolveFile(thumb_filename);
			msg.thumbnail_file = thumb_filename;
			
		// The result is ignored. A missing thumbnail is rebuilt by showImageMessage when opened.
		AppUtils.compressImage(imageFile, thumbFile, 256, 256);
			
			msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
			msg.receiver_id = "";
			msg.send_flg = 0;
			msg.read_flg = true;
			msg.content="";
			msg.create_date = AppUtils.currentDateTime();
			
			//save to db
			ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);
			
			// submit to server
			postGroupMessage(msg);
			
			//notify service to send msg to server
			
			ERApplication.getServiceHub().chatManager.sendGroupMedia(msg);
			
			addMessage(msg);
			refreshMessageList(true);	
		} catch(Exception e) {
			AppUtils.logException(e);
		}
	}
	@Override
		  public void sendMessage() {
		   //got the chat content	
			   String strChatText = messageInput.getText().toString();
		   // Empty input sends nothing and leaves the box unchanged.
		   if (TextUtils.isEmpty(strChatText))
		   {
				return;
		   }
		   
		 //generate message
		   ChatMsg msg = new ChatMsg();
		   msg.group_id = this.groupId;
		   msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextGroupRecId++;
		   msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
		   // receiver_id carries the mentioned user ids, or "" when nobody is matched.
		   msg.receiver_id = resolveMentionedUserIds(strChatText);
		   msg.content_type=0;
		   msg.content = strChatText;
		   msg.create_date = AppUtils.currentDateTime();
		   msg.send_flg = 0;
		   msg.read_flg = true;
		   
		   //add to chat msg list
		   addMessage(msg);
		   //save to db
		   ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);
		   //update to server
		   postGroupMessage(msg);
		   
		   ERApplication.getServiceHub().chatManager.sendGroupMessage(msg);
		   
		   //reset text
		    messageInput.setText("");	
		   
		   refreshMessageList(true);
		  }
	@Override
	  public void onVideoSelected(String filePath,int content_len) {
	  	  	 ChatMsg msg = new ChatMsg();
	  	  	msg.group_id = this.groupId;
	  	  	msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextGroupRecId++;
	  	  	msg.content_type = 4;
	  	  	msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
	  	  	msg.receiver_id = "";
	  	  	msg.send_flg = 0;
	  	  	msg.read_flg = true;
	  	  	msg.content="";
	  	  	msg.content_len = content_len;
	  	  	
	  	  	File file = new File(filePath);	  	
	  	  	msg.file_hash = AppUtils.md5OfFile(file);
	  	  	
	  	  	//load video data
	  	  	msg.data = ERApplication.getServiceHub().fileCache.readBytes(file);
	  	  	
	  	  	msg.create_date = AppUtils.currentDateTime();
	  	  	
	  	  	//save to db
	  	  	ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);
	  	  	
	  	  	// submit to server
	  	  	postGroupMessage(msg);
	  	  	//notify service to send msg to server
	  	  	ERApplication.getServiceHub().chatManager.sendGroupMedia(msg);

	  	  	///add to queue
	  	  	addMessage(msg);
	  		refreshMessageList(true);

	  	}
	  
	  @Override
	  public void onEncodeFinished() {
		 //send
	  		byte[] src;
				try {
					src = ERApplication.getServiceHub().fileCache.readBytes(mp3File);
						
					// If the voice file cannot be read, a toast is shown and nothing is saved or
					// sent.
					if (src == null) {
						Toast.makeText(GroupChatActivity.this, "failed to read encoded voice data", Toast.LENGTH_LONG).show();
						return;
					}
					
					ChatMsg msg = new ChatMsg();
					msg.group_id = this.groupId;
					msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextGroupRecId++;
					msg.content_type = 2;
					msg.content_len = seconds;
					msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
					msg.receiver_id = "";
					msg.create_date = AppUtils.currentDateTime();
					msg.send_flg = 0;
					msg.read_flg = true;
					
					//save voice data to db
					msg.data = src;
					
					//save to db
					ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);
					
					// submit to server
					postGroupMessage(msg);
					
					///add to queue
					addMessage(msg);
					
					//notify service to send msg to server
					ERApplication.getServiceHub().chatManager.sendGroupMedia(msg);
					
					refreshMessageList(true);
			} catch (Exception e) {
				AppUtils.logException(e);
			}
	}	
	
	@Override
	public void addActions(IntentFilter filter) {
		super.addActions(filter);
		filter.addAction("USER_GET_GROUP_MESSAGE");	
		filter.addAction("ACTION_QUERY_GROUP_MESSAGE");	
		filter.addAction("USER_SEND_GROUP_MESSAGE_SUCC");
		filter.addAction("USER_SEND_GROUP_MESSAGE_FAIL");
		filter.addAction("USER_GROUP_MESSAGE_ALERT");
		
		filter.addAction("ACTION_SYNC_USERINFO");
		filter.addAction("ACTION_SYNC_USERINFO_SUCC");

		// notification
		filter.addAction("NOTIFICATION_GROUP_DISMISSED");
		filter.addAction("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED");
		//for group info change
		filter.addAction("NOTIFICATION_GROUP_INFO_CHANGED");
		filter.addAction("NOTIFICATION_GROUP_MSGCLEARED");
	}
	
	/**
	 * The oldest shown message is passed in as an anchor. After the call it is expected to be the
	 * last entry, and it is removed so it is not inserted twice.
	 */
	@Override
	public void loadOlderMessages() {
		ArrayList<ChatMsg> mMessages = new ArrayList<ChatMsg>();
		if (messages.size() > 0) {
			  ChatMsg last_msg = (ChatMsg) messages.get(0);
			  mMessages.add(last_msg);
		}
		
		ERApplication.getServiceHub().chatDb.loadOlderGroupMessages(groupId, mMessages);
		if (messages.size() > 0) {
			mMessages.remove(mMessages.size() - 1);
		}
		
		// Paging stops once a load returns nothing.
		historyExhausted = (mMessages.size()==0);

		// Inserting from the end keeps the order: older [A,B,C] inserted C, then B, then A at the
		// top reads A,B,C.
		for(int i=mMessages.size()-1;i>=0;i--)
			prependMessage(mMessages.get(i));
		
		// Total Count included View Holder
		int nFirstVis = listView.getFirstVisiblePosition();
		
		keepScrollPosition =  (mMessages.size()>0)&&(messages.size()>mMessages.size()+nFirstVis);
		
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (messageAdapter!=null)
				messageAdapter.notifyDataSetChanged();
			}
		});
		
		// This keeps the same row on screen. For example, with first visible row 3 and 20 rows
		// added, the list scrolls to 26.
		int nPos = nFirstVis + mMessages.size();
		if (keepScrollPosition) {
			scrollToPosition(nPos);
		}
		
		//completed pull refresh
		if (pullToRefreshList!=null)  {
			pullToRefreshList.onRefreshComplete();
		}
		
		completeLoadMore();
	}

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	  if (requestCode==100001) {
		  if (resultCode==Activity.RESULT_OK) {
		  	String strIDs = intent.getStringExtra("id_str");
		  	String strResult = "";
		  	if (strIDs.equals("all")) {
		  		strResult = "all ";
		  	}	else {
		  		String[] arr = strIDs.split(",");
		  		for(String strUserID : arr) {
		  			if (AppUtils.isEmptyString(strUserID)) continue;
		  			
		  			//find the user id
		  			for(int i=0;i<group.data.all_member_list.size();i++) {
		  				GroupMember m = group.data.all_member_list.get(i);
		  				if (m.user_id == Integer.valueOf(strUserID)) {
		  					//found the user
		  					String strNickName = m.nick_nm;
		  					if (AppUtils.isEmptyString(strNickName)) {
		  						if (m.data != null) {
		  							strNickName = m.data.nick_nm;
		  						}
		  					}
		  					
		  					if (!AppUtils.isEmptyString(strNickName)) {
		  						if (!AppUtils.isEmptyString(strResult))
		  							strResult = String.format("%s@%s ", strResult,strNickName);
		  						else	strResult = String.format("%s ", strNickName);
		  					}
		  					
		  					break;	
		  				}
		  			}	
		  		}
		  	}
		  	
		  	String strChatText = messageInput.getText().toString();
		  			
		  	// The names go in at m_nMentionPos, right after the typed "@". setText fires
		  	// afterTextChanged, so the new text is also saved as the draft that onResume reloads.
		  	String strFront = strChatText.substring(0, m_nMentionPos);
		  	String strRear = strChatText.substring(m_nMentionPos);
		  	strChatText = String.format("%s%s%s", AppUtils.isEmptyString(strFront)?"":strFront , strResult, AppUtils.isEmptyString(strRear)?"":strRear);
		  	messageInput.setText(strChatText);
		  	
		  	// The cursor position is kept for onResume, which reloads the draft and then places
		  	// the cursor just after the inserted names.
		  	m_nCursorPos = m_nMentionPos + strResult.length();
		  }
		  
		  return;
	  }
	  
      super.onActivityResult(requestCode, resultCode, intent);
  }

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
	  this.groupId = intent.getIntExtra("group_id", 0);
	  
	  group = ERApplication.getServiceHub().groupManager.findGroup(groupId);
	  //load group from db
	  if (group.data ==null) {
	  	group.data = ERApplication.getServiceHub().chatDb.getGroupInfo(groupId);
	  }
	  
	  //clear unread msg cnt
	  group.unreadmsg_cnt = 0;
	  
	 ((TextView) findViewById(R.id.common_title_text)).setText(group.data.group_nm);

	 //load msg from  db	
	 //load user's last msgs from db if needed
	 ArrayList<ChatMsg> messages = new ArrayList<ChatMsg>();
	  ERApplication.getServiceHub().chatDb.loadGroupMessagesSince(groupId, group.last_msg_id,messages);
	  // This counts the messages newer than the stored last_msg_id, before the older ones are
	  // added to the same list.
	  int nAddSize = messages.size();
	  
	  //get more messages (optional)
	 ERApplication.getServiceHub().chatDb.loadOlderGroupMessages(groupId, messages);
	 if (nAddSize > 0) {
		  //remove original recent msgs
		 insertDividerAt(messages,messages.size()-nAddSize);
	  }
	 
	 // add into result
	  for(int i=0;i<messages.size();i++)
			addMessage(messages.get(i));
	  
	  if (messages.size()>0) {
		  // mark as read
		  markMessagesRead();
	  }
	  
	  //reset unread flag
	 ERApplication.getServiceHub().chatDb.resetGroupUnread(groupId);
	 ERApplication.getServiceHub().chatManager.updateGroupUnreadCount(groupId);
	  messageInput.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				try{
					String strNewText = s.toString();
					if (strNewText.equals(m_strLastInputText)==false) {
						m_strLastInputText = strNewText;
						  String strLastText = s.subSequence(start, start+count).toString();
						  //typing "@" opens the member selector
						  if (strLastText.equals("@")) {
						  	m_nMentionPos = start+1;
						  	openMemberSelector();
						  }
					}
				} catch(Exception e) {
					AppUtils.logException(e);
				}

			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Every edit saves the draft both on the group object and in the db.
				if (s != null) {
					  group.draft = s.toString();
					  ERApplication.getServiceHub().chatDb.saveGroupDraft(groupId, s.toString());
				}
			}
		});
	  
	  refreshMessageList(true);
	  
 	 //double check query message
	  if (!ERApplication.getServiceHub().groupManager.isBusy())  ERApplication.getServiceHub().chatManager.syncGroupMessages();
		
	}	
	
	

  @Override
  protected void onDestroy() {
	  super.onDestroy();
	  // This clears the active group, which onResume sets to this group while it is shown.
	  ERApplication.getServiceHub().chatManager.setActiveGroup(0);
	  if (group!=null) {
		  group.last_msg_id = lastServerRecId;
		  ERApplication.getServiceHub().chatDb.updateUserGroupField(groupId,"last_msg_id", String.valueOf(lastServerRecId));
	  }
  }	
  
  @Override
  protected void onResume() {
  	super.onResume();
  	
  	ERApplication.getServiceHub().chatManager.setActiveGroup(this.groupId);
  	// m_strLastInputText is set before setText, so onTextChanged sees no change and an "@" already
  	// in the draft does not reopen the member selector.
  	m_strLastInputText = ERApplication.getServiceHub().chatDb.getGroupDraft(this.groupId);
  	messageInput.setText(m_strLastInputText);
  	if (m_nCursorPos > 0) {
	  	messageInput.setSelection(m_nCursorPos);
	  	messageInput.requestFocus();
  	   m_nCursorPos = 0;
  	}
  }	
  
    
	@Override
		public void onSpecialMessageClicked(int position) {
			ChatMsg msg = (ChatMsg) messages.get(position);
			
			//open in photo viewer
			showImageMessage(msg, true);
	}

    public void showImageViewer(ChatMsg msg) {
    	//open all picture msgs in view
    	ArrayList<String> items = new ArrayList<String>();
    	// All image messages of the group are listed, and nSelfPos is the index of this one, so
    	// the pager opens on it.
    	int nSelfPos = ERApplication.getServiceHub().chatDb.loadGroupImageList(this.groupId, items, msg.uniq_id);
    	
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("image_list", items.toArray(new String[] {}));
		intent.putExtra("index", nSelfPos);
		intent.putExtra("enable_cm", true);
		startActivity(intent);
    }
	
	@Override
	public void onMessageDataReady(ChatMsg msg,byte[] data,boolean bCompleted) {
		// Images are saved as uniq_id.jpg with a 256x256 thumbnail. A first load clears the flag,
		// marks the message read and marks the group read.
		if (msg.content_type==1)
		{
			//save to disk
			String path = msg.uniq_id;
			path+=".jpg";
			
			ERApplication.getServiceHub().fileCache.writeBytesNamed(path, data);	
			File imageFile = ERApplication.getServiceHub().fileCache.resolveFile(path);
			//preview image
			msg.image_file = path;
			
			String strPath_s = msg.uniq_id + "_s.jpg";
			msg.thumbnail_file = strPath_s;
			File thumbFile = ERApplication.getServiceHub().fileCache.resolveFile(strPath_s);
			AppUtils.compressImage(imageFile, thumbFile, 256, 256);
			
			if (msg.flag) {
				msg.flag = false;
				msg.read_flg = true;
				//update detail info
				ERApplication.getServiceHub().chatDb.updateMessageFlag(msg.srv_rec_id, 0);
				//invoke redraw listview
				refreshMessage(msg);
			
				//set msg as read
				ERApplication.getServiceHub().chatManager.updateGroupUnreadCount(this.groupId);				
			}
			
		} else if (msg.content_type == 2) {
			//voice
			msg.data = data;
			// Voice plays only once all data has arrived. Partial chunks are just kept on the
			// message.
			if (bCompleted) {
				String format = MusicPlayer.getMediaFormat(msg.content);
				playAudioData(msg.uniq_id,msg.data,format);
				msg.data_status = 2;
				
				if (msg.flag) {
					msg.flag = false;
					msg.read_flg = true;
					//update detail info
					ERApplication.getServiceHub().chatDb.updateMessageFlag(msg.srv_rec_id, 0);
					//invoke redraw listview
					refreshMessage(msg);
				
					//set msg as read
					ERApplication.getServiceHub().chatManager.updateGroupUnreadCount(this.groupId);				
				}				
			}
		} else if (msg.content_type==4) {
			// video
			String video_path = FfmpegHelper.getVideoCacheName(msg.content);
			ERApplication.getServiceHub().fileCache.writeBytesNamed(video_path,data);
		}
		
			
		//save to db
		ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);		
		
	}
	@Override
	public void clearMessageFlag(ChatMsg msg) {
		super.clearMessageFlag(msg);
	//update detail info	
	ERApplication.getServiceHub().chatDb.updateMessageFlag(msg.srv_rec_id, 0);
		//invoke redraw listview
		refreshMessage(msg);
		
		//set msg as read
		ERApplication.getServiceHub().chatManager.updateGroupUnreadCount(this.groupId);
	}

	@Override
	public void onAvatarClick(int position) {
		ChatMsg msg = (ChatMsg) messages.get(position);
		// System messages have no user panel.
		if (msg.system_flag == 1) {
			return;
		}
		
		openUserInfo(msg.user_id, true);
	}
	@Override
	public void loadNewerMessages() {
		
		super.loadNewerMessages();
		
		
	}



	/**
	 * The messages on screen are read: the group's last read id follows the newest message seen
	 * (onDestroy stores it) and its unread count is cleared.
	 */
	protected void markMessagesRead() {
		if (group == null) return;
		group.last_msg_id = lastServerRecId;
		group.unreadmsg_cnt = 0;
		ERApplication.getServiceHub().chatDb.resetGroupUnread(groupId);
	}
}
