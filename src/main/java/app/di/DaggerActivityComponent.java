/*
 * Builds the concrete injector behind ActivityComponent: a Builder takes a required AppModule, and
 * build() returns a private implementation whose injection methods push services into each target
 * through static setter helpers. The three services reach the implementation through
 * SwitchingProvider objects wrapped in Dagger's DoubleCheck, so each is fetched from the module
 * lazily, on the first injection that needs it. After that, every later injection from the same
 * component gets the same object. Each call to build() makes a new component with its own cache.
 */
package app.di;

import activity.MainActivity;
import activity.MainActivityInjector;

import app.core.ChatManager;
import app.core.OgCache;
import app.core.UserSessionManager;

import com.valsania.englishradio.view.Blog.BasicBlogActivity;
import com.valsania.englishradio.view.Blog.BlogActivityInjector;
import com.valsania.englishradio.view.ChatAdapter;
import com.valsania.englishradio.view.ChatroomActivity;
import com.valsania.englishradio.view.ChatroomFieldSetter;
import com.valsania.englishradio.view.FieldSetters;
import com.valsania.englishradio.view.Friend.MessageActivity;
import com.valsania.englishradio.view.Friend.MessageActivityBinder;
import com.valsania.englishradio.view.LangEx.LangExLangListActivity;
import com.valsania.englishradio.view.LangEx.LangExLangListHelper;
import com.valsania.englishradio.view.Settings.MemberCenterSettingAccessor;
import com.valsania.englishradio.view.Settings.MemberCenterSettingActivity;
import com.valsania.englishradio.view.Settings.SettingActivity;
import com.valsania.englishradio.view.Settings.SettingActivityAccessor;
import com.valsania.englishradio.view.Settings.UserAccountActivity;
import com.valsania.englishradio.view.Settings.UserAccountActivityAccessor;
import com.valsania.englishradio.view.Settings.VersionCheckActivity;
import com.valsania.englishradio.view.Settings.VersionCheckActivityAccessor;
import com.valsania.englishradio.view.User.NearbyUserActivity;
import com.valsania.englishradio.view.User.NearbyUserActivityAccessor;
import com.valsania.englishradio.view.User.UserInfoActivity;
import com.valsania.englishradio.view.User.UserInfoActivityAccessor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DaggerActivityComponent {

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module before construction; appModule(...) must be called before build(), and
   * calling it again replaces the earlier module.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // Passing null throws NullPointerException here rather than failing later inside a provider.
      this.appModule = (AppModule) Preconditions.checkNotNull(appModule);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException when appModule(...) was never called, so no component exists
      // without a module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new ActivityComponentImpl(appModule);
    }
  }

  /**
   * Three providers back all injections. Slot 0 yields the UserSessionManager, slot 1 the
   * ChatManager and slot 2 the OgCache.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The provider fields are raw, so each injection casts the result; a slot returning the wrong
     * type would fail with ClassCastException at injection time, not at build time.
     */
    private Provider userSessionProvider;

    private Provider chatManagerProvider;

    private Provider ogCacheProvider;

    /**
     * Same object as this, handed to each SwitchingProvider so it can reach appModule through
     * getAppModule.
     */
    private final ActivityComponentImpl self = this;

    private final AppModule appModule;

    private ActivityComponentImpl(AppModule appModuleParam) {

      // appModule is stored before initialize so the providers created there find it set when
      // get() is first called.
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Static accessor, because SwitchingProvider is a static nested class and reaches the
     * component only through the reference it holds.
     */
    static AppModule getAppModule(ActivityComponentImpl arg0) {
      return arg0.appModule;
    }

    private void initialize(final AppModule appModuleParam) {
      // DoubleCheck keeps the first successful get(); if the module returns null,
      // checkNotNullFromProvides throws, nothing is kept and the next injection asks the module
      // again. The slot numbers here must match the switch in SwitchingProvider.
      this.userSessionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 0));
      this.chatManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
      this.ogCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 2));

    }

    /**
     * Each public inject method forwards to a private helper that sets the fields and returns the
     * instance; the return value is discarded.
     */
    @Override
    public void injectBasicBlogActivity(BasicBlogActivity instance) {
      injectBasicBlogActivityMembers(instance);

    }

    @Override
    public void injectLangExLangListActivity(LangExLangListActivity instance) {
      injectLangExLangListActivityMembers(instance);

    }

    @Override
    public void injectVersionCheckActivity(VersionCheckActivity instance) {
      injectVersionCheckActivityMembers(instance);

    }

    @Override
    public void injectChatAdapter(ChatAdapter instance) {
      injectChatAdapterMembers(instance);

    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity instance) {
      injectUserInfoActivityMembers(instance);

    }

    @Override
    public void injectUserAccountActivity(UserAccountActivity instance) {
      injectUserAccountActivityMembers(instance);

    }

    @Override
    public void injectMainActivity(MainActivity instance) {
      injectMainActivityMembers(instance);

    }

    @Override
    public void injectChatroomActivity(ChatroomActivity instance) {
      injectChatroomActivityMembers(instance);

    }

    @Override
    public void injectSettingActivity(SettingActivity instance) {
      injectSettingActivityMembers(instance);

    }

    @Override
    public void injectNearbyUserActivity(NearbyUserActivity instance) {
      injectNearbyUserActivityMembers(instance);

    }

    @Override
    public void injectMessageActivity(MessageActivity instance) {
      injectMessageActivityMembers(instance);

    }

    @Override
    public void injectMemberCenterSettingActivity(MemberCenterSettingActivity instance) {
      injectMemberCenterSettingActivityMembers(instance);

    }

    /**
     * Example on a fresh component: the three gets here run slots 1, 0 and 2, calling
     * provideApiService, provideAppService and provideDataService once each; a later
     * injectMainActivity reuses the kept ChatManager and UserSessionManager without calling the
     * module.
     */
    private BasicBlogActivity injectBasicBlogActivityMembers(BasicBlogActivity instance) {
      BlogActivityInjector.setRequestHandler(instance, (ChatManager) this.chatManagerProvider.get());
      BlogActivityInjector.setViewBinder(instance, (UserSessionManager) this.userSessionProvider.get());
      BlogActivityInjector.setDataLoader(instance, (OgCache) this.ogCacheProvider.get());
      return instance;
    }

    private LangExLangListActivity injectLangExLangListActivityMembers(LangExLangListActivity instance) {
      LangExLangListHelper.setListHelper(instance, (UserSessionManager) this.userSessionProvider.get());
      return instance;
    }

    private VersionCheckActivity injectVersionCheckActivityMembers(VersionCheckActivity instance) {
      VersionCheckActivityAccessor.setVersionConfig(instance, (ChatManager) this.chatManagerProvider.get());
      return instance;
    }

    /**
     * The adapter receives the same session and chat manager objects as every activity injected by
     * this component.
     */
    private ChatAdapter injectChatAdapterMembers(ChatAdapter instance) {
      FieldSetters.setSession(instance, (UserSessionManager) this.userSessionProvider.get());
      FieldSetters.setUserDirectory(instance, (ChatManager) this.chatManagerProvider.get());
      return instance;
    }

    private UserInfoActivity injectUserInfoActivityMembers(UserInfoActivity instance) {
      UserInfoActivityAccessor.setUserInfo(instance, (UserSessionManager) this.userSessionProvider.get());
      return instance;
    }

    private UserAccountActivity injectUserAccountActivityMembers(UserAccountActivity instance) {
      UserAccountActivityAccessor.setSession(instance, (UserSessionManager) this.userSessionProvider.get());
      return instance;
    }

    private MainActivity injectMainActivityMembers(MainActivity instance) {
      MainActivityInjector.setUserSession(instance, (UserSessionManager) this.userSessionProvider.get());
      MainActivityInjector.setHomeController(instance, (ChatManager) this.chatManagerProvider.get());
      return instance;
    }

    private ChatroomActivity injectChatroomActivityMembers(ChatroomActivity instance) {
      ChatroomFieldSetter.setUserManager(instance, (UserSessionManager) this.userSessionProvider.get());
      return instance;
    }

    private SettingActivity injectSettingActivityMembers(SettingActivity instance) {
      SettingActivityAccessor.setSession(instance, (UserSessionManager) this.userSessionProvider.get());
      SettingActivityAccessor.setConfig(instance, (ChatManager) this.chatManagerProvider.get());
      return instance;
    }

    private NearbyUserActivity injectNearbyUserActivityMembers(NearbyUserActivity instance) {
      NearbyUserActivityAccessor.setUserInfo(instance, (UserSessionManager) this.userSessionProvider.get());
      return instance;
    }

    private MessageActivity injectMessageActivityMembers(MessageActivity instance) {
      MessageActivityBinder.setUserSession(instance, (UserSessionManager) this.userSessionProvider.get());
      MessageActivityBinder.setMessageManager(instance, (ChatManager) this.chatManagerProvider.get());
      return instance;
    }

    private MemberCenterSettingActivity injectMemberCenterSettingActivityMembers(MemberCenterSettingActivity instance) {
      MemberCenterSettingAccessor.setSession(instance, (UserSessionManager) this.userSessionProvider.get());
      return instance;
    }

    /**
     * Maps a fixed slot number to one module factory call and keeps no value itself, so the
     * caching comes only from the DoubleCheck wrapper in initialize.
     */
    private static final class SwitchingProvider implements Provider {
      private final ActivityComponentImpl componentImpl;

      private final int switchId;

      SwitchingProvider(ActivityComponentImpl componentImplParam, int switchIdParam) {

        this.componentImpl = componentImplParam;
        this.switchId = switchIdParam;
      }

      @Override
      public Object get() {
        // Each call goes to the module again; for example slot 2 passes through DataServiceFactory
        // and returns the module's OgCache, checked non-null.
        switch (switchId) {
          case 0:  return AppServiceFactory.provideAppService(ActivityComponentImpl.getAppModule(componentImpl));

          case 1:  return ApiServiceFactory.provideApiService(ActivityComponentImpl.getAppModule(componentImpl));

          case 2:  return DataServiceFactory.provideDataService(ActivityComponentImpl.getAppModule(componentImpl));

          // Only slots 0 to 2 are created in initialize, so this branch flags a slot number with
          // no mapping.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }
}
