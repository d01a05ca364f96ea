/*
 * Robolectric tests of friend requests against the stub server; in each, the pal has sent me a
 * request through the server before the app starts. friendsTabWithRequest sends the request,
 * starts the app, signs me in and returns the friends tab, whose contacts tab leads to the request
 * list. One test accepts the request through the detail screen and its confirm dialog, then checks
 * for the pal in my contacts list and for me in the pal's contacts. The other test clears all
 * requests from the list's menu and asks the server for the remaining count.
 */
package com.valsania.englishradio.view.Friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignIn.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class ContactActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        SignIn.server();
    }

    // Both screens wrap their list in a pull-to-refresh view; the ListView inside holds the rows.
    private static ListView list(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    // Only UserInfo items are matched, so rows of any other type are skipped; the result is true
    // if any listed user has the id.
    private static boolean lists(ListView list, int userId) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof UserInfo && ((UserInfo) item).user_id == userId) {
                return true;
            }
        }
        return false;
    }

    /** The pal's friend request waits for me; the app started and me signed in, the friends tab shown. */
    private static TabActivity friendsTabWithRequest(Account pal, Account me) {
        assertTrue(SignIn.call(pal, "act_friendreq.php", "act=1&pal_id=" + me.userId).contains("\"ret\":0"));
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        return (TabActivity) App.tab(main, 3);
    }

    /** Job 4: a friend request received is accepted from the request screens; the pal appears in ContactActivity. */
    @Test
    public void acceptedRequestMakesThePalAContact() {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        TabActivity friends = friendsTabWithRequest(pal, me);
        // the friends tab's contacts tab
        Activity contacts = App.tab(friends, 2);
        ListView contactList = list(contacts, R.id.rcContact);
        // No contacts are listed yet, because the request is still unanswered.
        assertEquals(0, contactList.getCount());
        App.tap(contacts.findViewById(R.id.tvRequest));

        FriendReqListActivity requests = App.opened(FriendReqListActivity.class);
        ListView requestList = list(requests, R.id.list_requests);
        waitFor(() -> lists(requestList, pal.userId));
        // Skips leading items that are not UserInfo to find the position of the first request row.
        int at = 0;
        while (!(requestList.getItemAtPosition(at) instanceof UserInfo)) at++;
        App.tapRow(requestList, at);

        FriendReqDetailActivity detail = App.opened(FriendReqDetailActivity.class);
        App.tap(detail.findViewById(R.id.btnAgree));
        // Agreeing asks for confirmation, which the dialog's positive button gives.
        App.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The detail screen finishes once the accept has gone through.
        waitFor(detail::isFinishing);

        waitFor(() -> lists(contactList, pal.userId));
        // The first row after the headers is the new contact, whose nickname is Pal.
        assertEquals("Pal", ((UserInfo) contactList.getItemAtPosition(contactList.getHeaderViewsCount())).nick_nm);
        // The server side is checked through the pal's account, whose contacts must now include
        // me.
        assertTrue(pal.contacts.contains(me.userId));
        // back on the contacts tab after another tab: the pal is still listed
        App.tab(friends, 0);
        // The list is read again after switching to tab 0 and back to tab 2, so the contact must
        // still be listed after the tab change.
        assertTrue(lists(list(App.tab(friends, 2), R.id.rcContact), pal.userId));
    }

    /** The request list's menu clears all received requests, on the screen and on the server. */
    @Test
    public void requestListMenuClearsAllRequests() {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        Activity contacts = App.tab(friendsTabWithRequest(pal, me), 2);
        App.tap(contacts.findViewById(R.id.tvRequest));
        FriendReqListActivity requests = App.opened(FriendReqListActivity.class);
        ListView requestList = list(requests, R.id.list_requests);
        waitFor(() -> lists(requestList, pal.userId));

        // The more button opens an options dialog; its second row must be the clear-all option,
        // checked by its text before it is tapped.
        App.tap(App.withText(requests.getWindow().getDecorView(), requests.getString(R.string.more)));
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        assertEquals(requests.getString(R.string.friendreq_clear_all), options.getItemAtPosition(1));
        App.tapRow(options, 1);
        // The pal's request must disappear from the screen's list.
        waitFor(() -> !lists(requestList, pal.userId));
        // The server must also report a count of zero received requests.
        assertTrue(SignIn.call(me, "get_friendreq.php", "pg=1&from_flg=0").contains("\"cnt\":0"));
    }

}
