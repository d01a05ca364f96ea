/*
 * Declares the injection entry points the app calls to fill a screen or helper object with its
 * shared services. Each method takes an already created instance, sets its dependencies in place
 * and returns nothing, so the caller keeps using the same object. A working implementation comes
 * from DaggerActivityComponent.builder() with an AppModule, and the same component can inject any
 * number of targets.
 */
package app.di;

import activity.MainActivity;

import com.valsania.englishradio.view.Blog.BasicBlogActivity;
import com.valsania.englishradio.view.ChatAdapter;
import com.valsania.englishradio.view.ChatroomActivity;
import com.valsania.englishradio.view.Friend.MessageActivity;
import com.valsania.englishradio.view.LangEx.LangExLangListActivity;
import com.valsania.englishradio.view.Settings.MemberCenterSettingActivity;
import com.valsania.englishradio.view.Settings.SettingActivity;
import com.valsania.englishradio.view.Settings.UserAccountActivity;
import com.valsania.englishradio.view.Settings.VersionCheckActivity;
import com.valsania.englishradio.view.User.NearbyUserActivity;
import com.valsania.englishradio.view.User.UserInfoActivity;

/**
 * Twelve methods, one per target class; a class with no method here cannot be injected by this
 * component.
 */
public interface ActivityComponent {
  void injectBasicBlogActivity(BasicBlogActivity instance);

  void injectLangExLangListActivity(LangExLangListActivity instance);

  void injectVersionCheckActivity(VersionCheckActivity instance);

  void injectChatAdapter(ChatAdapter instance);

  void injectUserInfoActivity(UserInfoActivity instance);

  void injectUserAccountActivity(UserAccountActivity instance);

  void injectMainActivity(MainActivity instance);

  void injectChatroomActivity(ChatroomActivity instance);

  void injectSettingActivity(SettingActivity instance);

  void injectNearbyUserActivity(NearbyUserActivity instance);

  void injectMessageActivity(MessageActivity instance);

  void injectMemberCenterSettingActivity(MemberCenterSettingActivity instance);
}
