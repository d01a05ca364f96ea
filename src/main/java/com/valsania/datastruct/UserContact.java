package com.valsania.datastruct;

import com.google.gson.annotations.Expose;

// Contact information between current logined user and other user
public class UserContact {
	public int recv_flag = 0;
	public String custom_desc = "";

	public int recently_active = 0;
	// if user set receive image
	public boolean pal_recv_image = false;
	public boolean pal_recv_image_queryed = false;

	public boolean enable_push = false;


	public boolean dataFailed = false;
	@Expose(serialize = false, deserialize = false)
	public UserInfo data = new UserInfo();
}
