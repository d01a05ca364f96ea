/*
 * Each method returns a Toast without showing it. The plain overloads go through Toast.makeText,
 * and the two-argument one uses LENGTH_SHORT. The info, error and warning variants all go through
 * styled and differ only in the background colour and platform icon they pass.
 */
package app.widget;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.englishradio.R;

/**
 * Makes the app's toasts: a plain one, or a coloured one (info, error or warning) that may carry an
 * icon before its text. Callers show the toast they get.
 */
public class ToastHelper {

	public static Toast makeToast(Context context, CharSequence message){
		return makeToast(context, message, Toast.LENGTH_SHORT);
	}

	public static Toast makeToast(Context context, CharSequence message, int duration){
		return Toast.makeText(context, message, duration);
	}

	/** An info toast. */
	public static Toast makeToast(Context context, CharSequence message, int duration, boolean withIcon){
		return styled(context, message, duration, R.color.toast_info_support,
				withIcon ? android.R.drawable.ic_dialog_info : 0);
	}

	public static Toast makeErrorToast(Context context, CharSequence message, int duration, boolean withIcon){
		return styled(context, message, duration, R.color.toast_error_support,
				withIcon ? android.R.drawable.ic_delete : 0);
	}

	public static Toast makeWarningToast(Context context, CharSequence message, int duration, boolean withIcon){
		return styled(context, message, duration, R.color.toast_warning_support,
				withIcon ? android.R.drawable.ic_dialog_alert : 0);
	}

	private static Toast styled(Context context, CharSequence message, int duration, int colorId, int iconId){
		TextView text = new TextView(context);
		// 12 dp is converted to pixels with the screen density. At density 3.0 pad is 36 px, so
		// the sides get 36 px and the top and bottom 18 px.
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				context.getResources().getDisplayMetrics());
		text.setPadding(pad, pad / 2, pad, pad / 2);
		text.setText(message);
		text.setTextColor(context.getResources().getColor(R.color.toast_text_support));
		text.setBackgroundColor(context.getResources().getColor(colorId));
		// An icon id of 0 sets no drawable, which is what withIcon false passes, so the toast
		// shows text only.
		text.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
		text.setCompoundDrawablePadding(pad / 2);
		// A Toast built with new has no view until setView, so the TextView is attached here
		// before the caller shows it.
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		toast.setView(text);
		return toast;
	}
}
