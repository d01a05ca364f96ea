package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities. It counts the started activities of the app: when the first one
 * starts the app comes to the foreground, when the last one stops it goes to the background, and
 * the registered listener of each event is told.
 */
public abstract class RootActivity extends AppCompatActivity {
	public interface ForegroundListener {
		void onForeground();
	}

	public interface BackgroundListener {
		void onBackground();
	}

	private static int startedCount = 0;
	private static ForegroundListener foregroundListener;
	private static BackgroundListener backgroundListener;

	public static void setForegroundListener(ForegroundListener listener){
		foregroundListener = listener;
	}

	public static void setBackgroundListener(BackgroundListener listener){
		backgroundListener = listener;
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (startedCount++ == 0 && foregroundListener != null)
			foregroundListener.onForeground();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (startedCount > 0 && --startedCount == 0 && backgroundListener != null)
			backgroundListener.onBackground();
	}
}
