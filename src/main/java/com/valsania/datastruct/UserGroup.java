/*
 * Per-user state for one group: display order, draft text, unread count, last message, removal
 * sync flags and a GroupInfo that stays null until assigned.
 */
package com.valsania.datastruct;

public class UserGroup {

	public int group_id = 0;
	public int user_id = 0;

	public int disp_no = 1;		// display order

	public String draft = "";

	// user settings
	public int unreadmsg_cnt = 0;
	public int enable_notify = 1;

	public long time_stamp = 0;

	public long last_msg_id = 0;
	public long rec_id_min = 0;
	public String last_msg = "";
	public String last_update = "";
	public String nick_nm = "";


	// for removal syncing
	public int removed = 0;
	public int remove_sync_flag = 0;

	// group information
	public GroupInfo data = null;

	public UserGroup() {
		data = null;
	}
}
