package alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.andrognito.flashbar.Flashbar;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.englishradio.view.GroupChatActivity;

/**
 * Shows Flashbar notices at the top of the screen for incoming chat messages. Tapping a notice
 * opens the matching chat screen.
 */
public class ChatFlashNotifier {

    private final int timeoutMs;

    public ChatFlashNotifier(final Context context) {
        this.timeoutMs = 5000;
    }

    /**
     * Uses the platform Material alert theme, whatever the app theme is.
     */
    public static android.app.AlertDialog.Builder newDialogBuilder(Context context) {
        return new android.app.AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
    }


    /**
     * Opens ChatActivity with the pal id when the bar is tapped.
     */
    public void showChatFlashbar(final Activity activity, String title, String message, final int palId)
    {
        Flashbar.Builder builder;
        builder = new Flashbar.Builder(activity);

        builder.v0(Flashbar.Gravity.TOP)
                .z0(title)
                .x0(message)
                .f()
                .e(5000L)
                .y0(ContextCompat.getColor(activity, 2131100582))
                .a(2131099722)

                .w0(new Flashbar.f_2()
                {
                    @Override
                    public void a(Flashbar flashbar)
                    {
                        // palId is final so the anonymous listener can capture it. It is sent as
                        // the int extra "pal_id".
                        Intent msgIntent = new Intent(activity, ChatActivity.class);
                        msgIntent.putExtra("pal_id", palId);
                        activity.startActivity(msgIntent);

                        flashbar.c();
                    }
                })
                .b(new Flashbar.d_2() {
                    @Override
                    public void a(Flashbar flashbar, boolean gestureDrag) {

                    }

                    @Override
                    public void b(Flashbar flashbar, float progress) {

                    }

                    @Override
                    public void c(Flashbar flashbar, Flashbar.DismissEvent event) {

                    }
                }).c()
                .f();
    }

    /**
     * Same chain as showChatFlashbar, but it opens GroupChatActivity with "group_id" and passes a
     * different resource id to a().
     */
    public void showGroupFlashbar(final Activity activity, String title, String message, final int  groupId) {

        Flashbar.Builder builder;


            builder = new Flashbar.Builder(activity);


        builder.v0(Flashbar.Gravity.TOP)
                .z0(title)
                .x0(message)
                .f()
                .e(5000L)
                .y0(ContextCompat.getColor(activity, 2131100582))
                .a(2131100607)

                .w0(new Flashbar.f_2()
                {
                    @Override
                    public void a(Flashbar flashbar)
                    {
                        // groupId is captured by the listener, so it must stay final.
                        Intent msgIntent = new Intent(activity, GroupChatActivity.class);
                        msgIntent.putExtra("group_id", groupId);
                        activity.startActivity(msgIntent);

                        flashbar.c();
                    }
                })
                .b(new Flashbar.d_2() {
                    @Override
                    public void a(Flashbar flashbar, boolean gestureDrag) {

                    }

                    @Override
                    public void b(Flashbar flashbar, float progress) {

                    }

                    @Override
                    public void c(Flashbar flashbar, Flashbar.DismissEvent event) {

                    }
                }).c()
                .f();
    }


}
