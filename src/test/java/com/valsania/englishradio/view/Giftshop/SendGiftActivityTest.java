package com.valsania.englishradio.view.Giftshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.datastruct.GiftItem;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class SendGiftActivityTest {
    static StubServer server;
    static Account alice, bob;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
        bob = SignIn.account("bob@example.com", "secret2", "Bob", 1);
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Points the app still shows but the server no longer holds: sending a gift answers "not enough points". */
    @Test
    public void sendingWithoutPointsOnTheServerShowsNotEnoughPoints() {
        alice.points = 3;
        SignIn.signIn(alice, "secret1");
        alice.points = 0; // spent meanwhile on another device

        // as UserInfoActivity.OnClickSendGift opens the shop for another user
        GiftShopActivity shop = Robolectric.buildActivity(GiftShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftShopActivity.class).putExtra("pal_id", bob.userId)).setup().get();
        GridView grid = ((PullToRefreshGridView) shop.findViewById(R.id.grid_chat_list)).getRefreshableView();
        SignIn.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        int rose = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("Rose".equals(((GiftItem) grid.getAdapter().getItem(i)).item_nm)) rose = i;
        }
        grid.performItemClick(null, rose, rose);
        Intent open = shadowOf(shop).getNextStartedActivity();
        assertEquals(bob.userId, open.getIntExtra("pal_id", 0));

        SendGiftActivity send = Robolectric.buildActivity(SendGiftActivity.class, open).setup().get();
        assertTrue(send.findViewById(R.id.btn_send).isEnabled());
        ((EditText) send.findViewById(R.id.edittext_msg)).setText("For you");
        send.findViewById(R.id.btn_send).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), send.getString(R.string.cwd2)).performClick();

        SignIn.waitFor(() -> "not enough points".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!send.isFinishing());
        assertEquals(0, alice.points);
    }
}
