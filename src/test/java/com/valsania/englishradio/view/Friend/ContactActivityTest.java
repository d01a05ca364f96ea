package com.valsania.englishradio.view.Friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignIn.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        SignIn.server();
    }

    private static ListView list(android.app.Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    private static boolean lists(ListView list, int userId) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof UserInfo && ((UserInfo) item).user_id == userId) {
                return true;
            }
        }
        return false;
    }

    /** Job 4: a friend request received is accepted from the request screens; the pal appears in ContactActivity. */
    @Test
    public void acceptedRequestMakesThePalAContact() {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        assertTrue(SignIn.call(pal, "act_friendreq.php", "act=1&pal_id=" + me.userId).contains("\"ret\":0"));
        SignIn.signIn(me, "secret");

        ActivityController<ContactActivity> contacts = Robolectric.buildActivity(ContactActivity.class).setup();
        ListView contactList = list(contacts.get(), R.id.rcContact);
        assertEquals(0, contactList.getCount());
        contacts.get().findViewById(R.id.tvRequest).performClick();
        Intent toRequests = shadowOf(contacts.get()).getNextStartedActivity();
        contacts.pause().stop();

        FriendReqListActivity requests = Robolectric.buildActivity(FriendReqListActivity.class, toRequests).setup().get();
        ListView requestList = list(requests, R.id.list_requests);
        waitFor(() -> lists(requestList, pal.userId));
        requestList.performItemClick(null, 0, 0);
        Intent toDetail = shadowOf(requests).getNextStartedActivity();

        FriendReqDetailActivity detail = Robolectric.buildActivity(FriendReqDetailActivity.class, toDetail).setup().get();
        detail.findViewById(R.id.btnAgree).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);

        waitFor(() -> lists(contactList, pal.userId));
        assertEquals("Pal", ((UserInfo) contactList.getItemAtPosition(contactList.getHeaderViewsCount())).nick_nm);
        assertTrue(pal.contacts.contains(me.userId));
        contacts.start().resume();
        assertTrue(lists(contactList, pal.userId));
    }
}
