package com.valsania.englishradio.view.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TabActivity;
import android.widget.EditText;
import android.widget.ListView;

import app.network.ServerEntry;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
// the framework's tab host, its tabs' activities started as children of the tab screen (AppStartTest)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class UserListActivityTest {
    static StubServer server;
    static Account alice;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
        SignIn.account("bob@example.com", "secret2", "Bob", 1);
        SignIn.account("carol@example.com", "secret3", "Carol", 2);
        SignIn.account("dave@example.com", "secret4", "Dave", 1);
        // an even number of listed users (the signed-in user is not one): the list drops the last one of an odd count
        SignIn.account("erin@example.com", "secret5", "Erin", 2);
    }

    static List<String> nicks(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object o = list.getAdapter().getItem(i);
            if (o instanceof UserInfo) names.add(((UserInfo) o).nick_nm);
        }
        return names;
    }

    /** When the gRPC server can't be reached, the users tab lists the server's users over HTTP. */
    @Test
    public void usersTabFallsBackToHttpWhenGrpcFails() throws Exception {
        SignIn.signIn(alice, "secret1");
        TabActivity main = App.start();
        ServerEntry grpc = ERApplication.getProxyManager().serverPool.getCurrent();
        try (ServerSocket closed = new ServerSocket(0)) {
            grpc.port = closed.getLocalPort(); // nothing listens there once it is closed
        }
        UserTabActivity tabs = (UserTabActivity) App.tab(main, 1);
        UserListActivity list = (UserListActivity) tabs.getLocalActivityManager().getCurrentActivity();
        SignIn.waitFor(() -> nicks(list.getInnerListView()).size() >= 3);
    }

    /** The users tab's first screen lists the server's users (gRPC getUsers); its search button finds one by name. */
    @Test
    public void usersTabListsTheServersUsersAndSearchFindsOne() {
        SignIn.signIn(alice, "secret1");
        TabActivity main = App.start();
        UserTabActivity tabs = (UserTabActivity) App.tab(main, 1);
        UserListActivity list = (UserListActivity) tabs.getLocalActivityManager().getCurrentActivity();
        SignIn.waitFor(() -> nicks(list.getInnerListView()).size() >= 3);
        assertTrue(nicks(list.getInnerListView()).toString(), nicks(list.getInnerListView()).containsAll(List.of("Bob", "Carol", "Dave")));

        App.tap(list.findViewById(R.id.searchBtn));
        SearchUserActivity search = App.opened(SearchUserActivity.class);
        ((EditText) search.findViewById(R.id.edtUserSearch)).setText("car");
        App.tap(search.findViewById(R.id.btnSearch));
        ListView results = ((com.handmark.pulltorefresh.library.PullToRefreshListView) search.findViewById(R.id.userSearchList)).getRefreshableView();
        SignIn.waitFor(() -> !nicks(results).isEmpty());
        assertEquals(List.of("Carol"), nicks(results));
    }
}
