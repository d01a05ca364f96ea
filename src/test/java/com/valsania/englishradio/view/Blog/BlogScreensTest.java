package com.valsania.englishradio.view.Blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TabActivity;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.App;
import testing.SignIn;

/** Jobs of the blog's screens, from the app's start: the like list, a voice post, the blog settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class BlogScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    @Test
    public void likersOfAPostAreListed() {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Lee"), "secret");
        Account friend = SignIn.account("Bea");
        server.blog.addPost(friend, 0, "Sunny day");
        BlogListActivity blogs = feed(main);
        SignIn.waitFor(() -> shownRow(blogs, "Sunny day") != null);
        App.tap(shownRow(blogs, "Sunny day").findViewById(R.id.action_like));
        SignIn.waitFor(() -> SignIn.has(shownRow(blogs, "Sunny day"), "Lee"));

        App.tap(shownRow(blogs, "Sunny day").findViewById(R.id.action_rating));
        BlogLikeUserListActivity likers = App.opened(BlogLikeUserListActivity.class);
        ListView list = ((PullToRefreshListView) likers.findViewById(R.id.listview)).getRefreshableView();
        SignIn.waitFor(() -> SignIn.row(list, "Lee") == 0);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** The public tab's first page, the blog feed. */
    static BlogListActivity feed(TabActivity main) {
        TabActivity pub = (TabActivity) App.tab(main, 2);
        Activity first = pub.getLocalActivityManager().getCurrentActivity();
        assertTrue(String.valueOf(first), first instanceof BlogListActivity);
        return (BlogListActivity) first;
    }

    /** The shown row of the blog list that shows the text, or null. */
    static View shownRow(Activity screen, String text) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listview)).getRefreshableView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignIn.has(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
