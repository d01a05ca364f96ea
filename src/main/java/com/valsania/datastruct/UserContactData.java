/*
 * Keeps the logged-in user's contact list, with each contact identified by the user_id inside its
 * UserInfo, plus a sync time that clear resets.
 */
package com.valsania.datastruct;

import java.util.ArrayList;
import java.util.Collections;

// contact list of the current logined user
public class UserContactData {

	public String contactSyncTime = "";
	public ArrayList<UserContact> contact_list = new ArrayList<>();

	/**
	 * Replaces a contact with the same user id in place, keeping its list position; otherwise
	 * appends, so ids stay unique when added through here.
	 */
	public void addContact(UserContact contact) {
		for (int i = 0; i < contact_list.size(); i++) {
			UserContact c = contact_list.get(i);
			if (c.data.user_id == contact.data.user_id) {
				contact_list.set(i, contact);
				return;
			}
		}
		contact_list.add(contact);
	}

	public void clear() {
		contact_list.clear();
		contactSyncTime = "";
	}

	/**
	 * Returns the first match, or null.
	 */
	public UserContact findContact(int user_id) {
		for(UserContact contact: contact_list) {
			if(contact.data.user_id == user_id)
				return contact;
		}
		return null;
	}

	public void sortContact() {
		ContactComparator comp = new ContactComparator();
		// reverseOrder gives descending order under ContactComparator.
		Collections.sort(contact_list, Collections.reverseOrder(comp));
    }
}
