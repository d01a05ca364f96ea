/*
 * Static integer request codes grouped by feature: voice and video recording, group member and
 * contact selection, gift reply, and the user list filter.
 */
package com.valsania.datastruct;

public class ActionCode {

    public static int REQUEST_VOICE_BLOG = 100;
    public static int REQUEST_VIDEO_BLOG = 101;
    public static int REQUEST_VIDEO_MSG = 103;

    public static int REQUEST_GROUP_MEMBER_SELECT = 100001;
    public static int REQUEST_GROUP_CONTACT_SELECT = 100002;
    public static int REQUEST_GROUP_MEMBER_SELECT_GROUPOWNER = 100003;

    public static int REQUEST_GIFT_REPLYMSG = 200001;

    public static int REQUEST_USERLIST_FILTER = 1001;


}
