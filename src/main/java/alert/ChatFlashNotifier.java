/*
 * Shows Flashbar banners at the top of the screen for incoming chat messages. Tapping a banner
 * opens the matching chat screen, passing an int id extra, and then dismisses the banner. The two
 * show methods build the same chain and differ only in the target activity, the extra key and the
 * background colour resource. A static helper returns an AlertDialog builder with a fixed platform
 * theme. No state is shared between calls, and each call builds and shows a new bar.
 */
package alert;

import com.valsania.englishradio.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.andrognito.flashbar.Flashbar;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.englishradio.view.GroupChatActivity;

public class ChatFlashNotifier {

    /**
     * Fixed at 5000 by the constructor, the same figure as the 5000 ms bar duration below; the
     * context argument is not kept.
     */
    private final int timeoutMs;

    public ChatFlashNotifier(final Context context) {
        this.timeoutMs = 5000;
    }

    /**
     * Static, so callers need no instance; the builder takes the platform Material dialog-alert
     * theme instead of the app theme.
     */
    public static android.app.AlertDialog.Builder newDialogBuilder(Context context) {
        return new android.app.AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
    }


    /**
     * Needs a live Activity, which both hosts the bar and launches ChatActivity on tap; palId is
     * final so the anonymous tap listener can capture it.
     */
    public void showChatFlashbar(final Activity activity, String title, String message, final int palId)
    {
        Flashbar.Builder builder;
        builder = new Flashbar.Builder(activity);

        // The bar drops from the top, can be swiped away, and hides itself after 5000 ms unless it
        // is tapped or swiped first.
        builder.gravity(Flashbar.Gravity.TOP)
                .title(title)
                .message(message)
                .enableSwipeToDismiss()
                .duration(5000L)
                .titleColor(ContextCompat.getColor(activity, R.color.flashbar_bg))
                .backgroundColorRes(R.color.flashbar_text)

                .listenBarTaps(new Flashbar.OnTapListener()
                {
                    @Override
                    public void onTap(Flashbar flashbar)
                    {
                        // The id travels as an int extra under the key "pal_id", so whatever reads
                        // it must use that key and an int getter.
                        Intent msgIntent = new Intent(activity, ChatActivity.class);
                        msgIntent.putExtra("pal_id", palId);
                        activity.startActivity(msgIntent);

                        // Dismissed after the activity is started, so the banner does not stay
                        // over the new screen.
                        flashbar.dismiss();
                    }
                })
                .barDismissListener(new Flashbar.OnBarDismissListener() {
                    // All three dismiss callbacks are empty, so a bar closed by timeout, swipe or
                    // tap has no effect beyond being hidden.
                    @Override
                    public void onDismissing(Flashbar flashbar, boolean gestureDrag) {

                    }

                    @Override
                    public void onDismissProgress(Flashbar flashbar, float progress) {

                    }

                    @Override
                    public void onDismissed(Flashbar flashbar, Flashbar.DismissEvent event) {

                    }
                }).build()
                .show();
    }

    /**
     * Same chain as showChatFlashbar, but it opens GroupChatActivity with "group_id" and passes a
     * different colour resource to backgroundColorRes().
     */
    public void showGroupFlashbar(final Activity activity, String title, String message, final int  groupId) {

        Flashbar.Builder builder;


            // A new builder per call, bound to this activity, so each notification is its own bar.
            builder = new Flashbar.Builder(activity);


        builder.gravity(Flashbar.Gravity.TOP)
                .title(title)
                .message(message)
                .enableSwipeToDismiss()
                .duration(5000L)
                .titleColor(ContextCompat.getColor(activity, R.color.flashbar_bg))
                .backgroundColorRes(R.color.flashbar_text_alt)

                .listenBarTaps(new Flashbar.OnTapListener()
                {
                    @Override
                    public void onTap(Flashbar flashbar)
                    {
                        // The group id goes under "group_id" as an int extra, kept apart from the
                        // "pal_id" key used for one-to-one chats.
                        Intent msgIntent = new Intent(activity, GroupChatActivity.class);
                        msgIntent.putExtra("group_id", groupId);
                        activity.startActivity(msgIntent);

                        flashbar.dismiss();
                    }
                })
                .barDismissListener(new Flashbar.OnBarDismissListener() {
                    @Override
                    public void onDismissing(Flashbar flashbar, boolean gestureDrag) {

                    }

                    @Override
                    public void onDismissProgress(Flashbar flashbar, float progress) {

                    }

                    @Override
                    public void onDismissed(Flashbar flashbar, Flashbar.DismissEvent event) {

                    }
                }).build()
                .show();
    }


}
