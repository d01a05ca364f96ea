/*
 * Static helpers for an Android app: Base64 packing of request maps and messages, readers that
 * turn missing or null JSON fields and cursor columns into zero or empty defaults, dialogs and
 * toasts, MD5 hex digests, photo downscaling with EXIF rotation, and formatting of distances, ages
 * and star-rating drawables. The dialog and toast helpers run each message through
 * isBase64Encoded, so Base64 text is decoded before it is shown. showToast reads the context
 * stored by setContext, so setContext must be called first. Most failures are caught, logged
 * through logException when debugEnabled is set, and turned into a default such as 0, "", false or
 * null.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.Toast;

import app.dialog.callback.ActionCallback;
import com.valsania.englishradio.R;
import com.valsania.sharelibrary.sharemgr.EncryptMgr;
import app.dialog.ConfirmDialog;
import options.DialogOptions;
import style.DialogStyle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Declared abstract and has only static members, so callers use it without creating instances.
 */
public abstract class AppUtils {

	/**
	 * Set by setContext and read only by showToast; it stays null until setContext runs.
	 */
	private static Context appContext;
	/**
	 * Gates logException and logDebug; when false, caught exceptions are dropped without any log
	 * output.
	 */
	public static boolean debugEnabled = true;
	
	public static void setContext(Context val) {
		appContext = val;
	}

	// Puts "b" = "1" when the values were Base64-encoded, "0" otherwise
	public static void encodeMapValues(HashMap nvPairs,
			boolean hasValue) {
		try {
			if (!hasValue) {
				nvPairs.put("b", "0");
				return;
			}

			// The loop only replaces values for keys that already exist, so the map's structure
			// does not change during iteration; the "b" flag is added after the loop ends. Each
			// value must be a String, or the cast throws and the map is left partly encoded.
			Set<String> keySet = nvPairs.keySet();
			for (String key : keySet) {
				String value = (String) nvPairs.get(key);
				// Base64.DEFAULT wraps its output with newlines, so they are removed to keep each
				// value on one line.
				value = base64Encode(value).replace("\n", "");
				nvPairs.put(key, value);
			}
			nvPairs.put("b", "1");
		} catch (Exception ex) {

		}
	}

	public static void startViewAnimation(Activity activity, int promptId) {
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(activity,
				R.anim.blink);

		myFadeInAnimation.setInterpolator(new LinearInterpolator());
		// If no view has this id, nothing is animated.
		ImageButton imButton = (ImageButton) activity.findViewById(promptId);
		if (imButton != null) {
			imButton.startAnimation(myFadeInAnimation);
		}
	}

	public static void stopViewAnimation(Activity activity, int promptId) {
		ImageButton imButton = (ImageButton) activity.findViewById(promptId);
		if (imButton != null) {
			imButton.clearAnimation();
		}
	}

	public static boolean isEmptyString(String val) {
		return (val == null || val.equals(""));
	}

	public static void showAlertDialog(Context context, String message) {
		// An empty or null message shows the generic empty-message toast instead of a dialog.
		if (TextUtils.isEmpty(message)) {
			Toast.makeText(context, context.getText(R.string.emptyMessage),
					Toast.LENGTH_LONG).show();
			return;
		}
		// Base64 text is turned back into readable text first, so callers can pass encoded server
		// messages as they are.
		if (isBase64Encoded(message)) {
			message = base64Decode(message);
		}

		// Returns early for a finishing activity, so no window is attached to an activity that is
		// going away.
		if (context instanceof Activity) {
			Activity act = (Activity) context;
			if (act.isFinishing()) {
				return;
			}
		}

		AlertDialog alertDialog = new AlertDialog.Builder(context).setIcon(
				R.drawable.dialog_icon).create();
		alertDialog.setTitle(context.getResources().getString(
				R.string.dialogTitle));
		alertDialog.setMessage(message);
		// The listener is empty because AlertDialog closes itself after a button click.
		alertDialog.setButton(
				context.getResources().getString(R.string.okButton),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDialog.show();
	}

	public static void showToast(String message) {
		if (TextUtils.isEmpty(message)) {
			// appContext must have been set through setContext, or this line throws a
			// NullPointerException.
			String emptyMessage = appContext.getResources().getString(
					R.string.emptyMessage);
			Toast.makeText(appContext, emptyMessage, Toast.LENGTH_LONG).show();
			return;
		}

		String pureMessage = message;
		if (isBase64Encoded(pureMessage)) {
			pureMessage = base64Decode(message);
		}

		Toast.makeText(appContext, pureMessage, Toast.LENGTH_LONG).show();
	}

	public static String nullToEmpty(String stringVal) {
		return isEmptyString(stringVal) ? "" : stringVal;
	}

	public static void showConfirmDialog(Context ctx, String title,
			String message) {
		if (ctx instanceof Activity) {
			Activity activity = (Activity) ctx;
			if (activity.isFinishing()) {
				return;
			}
		}

		final ConfirmDialog dlg = new ConfirmDialog(ctx);
		dlg.setStyle(1).title(title).content(message)
				.buttonText(ctx.getString(R.string.okButton))
				.options(new DialogOptions()).style(new DialogStyle()).show();

		// The listener is attached after show(), and the OK button's only action is to dismiss the
		// dialog.
		dlg.setOnButtonClickListeners(new ActionCallback() {

			@Override
			public void onClick() {
				dlg.dismiss();
			}
		});
	}

	private static String withThreadId(String message) {
		return "[" + Thread.currentThread().getId() + "] " + message;
	}

	public static void logException(Exception ex) {
		if (ex != null && debugEnabled) {
			logDebug(ex.getLocalizedMessage());
			Log.e("exception", "Exception: " + Log.getStackTraceString(ex));
		}
	}

	/**
	 * isNull is true both when the key is missing and when its value is JSON null, so both give
	 * false. A value that cannot be read as a boolean throws, is logged, and also gives false. The
	 * four readers below follow the same pattern with 0 or "".
	 */
	public static boolean optBoolean(JSONObject jsonobj, String key) {
		boolean val = false;
		try {
			if (jsonobj.isNull(key)) {
				return false;
			}
			val = jsonobj.getBoolean(key);
		} catch (Exception ex) {
			logException(ex);
		}
		return val;
	}

	public static double optDouble(JSONObject jsonobj, String key) {

		double val = 0.0;
		try {
			if (jsonobj.isNull(key)) {
				return 0.0;
			}
			val = jsonobj.getDouble(key);
		} catch (Exception ex) {
			logException(ex);
		}
		return val;
	}

	public static int optInt(JSONObject jsonobj, String key) {
		int val = 0;
		try {
			if (jsonobj.isNull(key)) {
				return 0;
			}
			val = jsonobj.getInt(key);
		} catch (Exception ex) {
			logException(ex);
		}
		return val;
	}

	public static long optLong(JSONObject jsonobj, String key) {
		long val = 0;
		try {
			if (jsonobj.isNull(key)) {
				return 0;
			}
			val = jsonobj.getLong(key);
		} catch (Exception ex) {
			logException(ex);
		}
		return val;
	}

	public static String optString(JSONObject jsonobj, String key) {
		String val = "";
		try {
			if (jsonobj.isNull(key)) {
				return "";
			}
			val = jsonobj.getString(key);
		} catch (Exception ex) {
			logException(ex);
		}
		return val;
	}

	public static String optBase64String(JSONObject jsonobj, String key) {
		String val = "";
		try {
			if (jsonobj.isNull(key)) {
				return "";
			}
			// The stored value is Base64; a decode failure is logged inside base64Decode and gives
			// "".
			val = base64Decode(jsonobj.getString(key));
		} catch (Exception ex) {
			logException(ex);
		}
		return val;
	}

	public static String base64Decode(String dataStr) {
		try {
			// Invalid Base64 makes Base64.decode throw, and the catch turns that into "".
			byte[] decoded = Base64.decode(dataStr, Base64.DEFAULT);
			String output = new String(decoded);
			return output;
		} catch (Exception ex) {
			logException(ex);
		}
		return "";

	}

	public static String base64Encode(String dataStr) {
		String decoded = "";
		try {
			decoded = Base64.encodeToString(dataStr.getBytes("UTF-8"),
					Base64.DEFAULT);
		} catch (Exception ex) {
			logException(ex);
		}
		return decoded;
	}

	/**
	 * Subtracts twice the second value; for 10 and 3 this gives 10 - 6 = 4.
	 */
	public static int minusDoubled(int val1, int val2) {
		return val1 - 2 * val2;
	}

	/**
	 * Each deriveKey method passes its input straight to the matching generator on the shared
	 * EncryptMgr instance.
	 */
	public static String deriveKey1(String password) {
		return EncryptMgr.getInstance().genKey1(password);
	}

	public static String deriveKey2(String password) {
		return EncryptMgr.getInstance().genKey2(password);
	}

	public static String deriveKey3(String password) {
		return EncryptMgr.getInstance().genKey3(password);
	}

	public static String deriveKey4(String password, long appStartupId) {
		return EncryptMgr.getInstance().genKey4(password, appStartupId);
	}

	public static boolean isPackageInstalled(Context ctx, String packageName) {

		// A null or empty package name gives false without asking the PackageManager.
		if (packageName == null || "".equals(packageName))
			return false;

		PackageManager pm = ctx.getPackageManager();
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, so getting
			// past this call means it is installed.
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {

			logException(e);
			return false;
		}
	}

	private static String bytesToHex(byte[] data) {
		String s = "";
		for (int i = 0; i < data.length; i++) {
			// Adding 256 gives a value from 256 to 511, which is always three hex digits starting
			// with 1; substring(1) drops that 1 and keeps two zero-padded digits. For byte 0x0A:
			// 10 + 256 = 266 = "10a", which becomes "0a".
			s += Integer.toString((data[i] & 0xFF) + 256, 16).substring(1);
		}
		return s.toLowerCase();
	}

	public static String md5OfFile(File file) {
		InputStream is = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			is = new FileInputStream(file);
			byte[] buffer = new byte[1024];
			int read = 0;

			// read is -1 only at end of stream; zero-length reads are skipped rather than passed
			// to the digest.
			while (read != -1) {
				read = is.read(buffer);
				if (read > 0) {
					digest.update(buffer, 0, read);
				}
			}
			byte[] md5sum = digest.digest();
			return bytesToHex(md5sum);
		} catch (Exception ex) {

		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception ex) {
					logException(ex);
				}
			}
		}

		return null;
	}

	public static String md5Hex(String message) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digestBytes = md.digest(message.getBytes());
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < digestBytes.length; i++) {

				// OR-ing with 0x100 forces three hex digits, and substring(1, 3) keeps the last
				// two; for byte 0x05, 0x105 gives "105", which becomes "05".
				sb.append(Integer.toHexString(
						(digestBytes[i] & 0xFF) | 0x100).substring(1, 3));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			logException(e);
		}
		return null;
	}

	public static boolean compressImage(File imageFile, File outputFile,
			int isWidth, int isHeight) {

		InputStream in = null;
		FileOutputStream os = null;
		try {

			in = new FileInputStream(imageFile);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the image dimensions, without allocating pixels; the
			// stream is then closed and reopened because that read has consumed it.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, options);
			in.close();

			// 圖片旋轉
			ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			int originWidth = options.outWidth;
			int originHeigth = options.outHeight;

			// 要保持照片比例
			in = new FileInputStream(imageFile);
			options = new BitmapFactory.Options();
			// The sample size is the larger of the two integer ratios. A 4000x3000 photo with a
			// 1000x1000 box gives max(4, 3) = 4, and the decoder treats this as a power-of-two
			// subsampling hint.
			options.inSampleSize = Math.max(originWidth / isWidth, originHeigth
					/ isHeight);
			Bitmap bmp = BitmapFactory.decodeStream(in, null, options);

			// 圖片旋轉
			if (orientation != ExifInterface.ORIENTATION_NORMAL) {
				int rotation = 0;
				Matrix matrix = new Matrix();
				// Orientation values other than the three rotations leave rotation at 0, so the
				// bitmap is copied without being turned.
				if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
					rotation = 90;
				else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
					rotation = 180;
				else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
					rotation = 270;

				matrix.postRotate(rotation);
				bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
						bmp.getHeight(), matrix, true);
			}

			// CENTER fitting uses one scale for both axes, chosen so the whole bitmap fits inside
			// isWidth by isHeight. A decoded 1000x750 bitmap in a 1000x1000 box gets scale 1 and
			// stays 1000x750.
			Matrix m2 = new Matrix();
			m2.setRectToRect(new RectF(0, 0, bmp.getWidth(), bmp.getHeight()),
					new RectF(0, 0, isWidth, isHeight),
					Matrix.ScaleToFit.CENTER);

			float[] currentValues = new float[9];
			m2.getValues(currentValues);

			// The scale is read back from the matrix so the output has the fitted size while
			// keeping the aspect ratio.
			int scaledWidth = (int) (currentValues[Matrix.MSCALE_X]
					* bmp.getWidth());
			int scaledHeight = (int) (currentValues[Matrix.MSCALE_Y]
					* bmp.getHeight());

			Bitmap scaled = Bitmap.createScaledBitmap(bmp, scaledWidth, scaledHeight, true);

			os = new FileOutputStream(outputFile);
			// The result is always written as a JPEG at quality 80, whatever the input format was.
			scaled.compress(Bitmap.CompressFormat.JPEG, 80, os);
			in.close();
			os.close();
			scaled.recycle();
			bmp.recycle();
			return true;
		} catch (Exception ex) {
			logException(ex);
		} finally {
			try {
				if (in != null) in.close();
			} catch (Exception ex) {
				logException(ex);
			}
			try {
				if (os != null) os.close();
			} catch (Exception ex) {
				logException(ex);
			}
		}
		return false;
	}

	public static Bitmap fitBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// Bitmaps that already fit are returned as the same object, not copied.
		if (maxHeight >= height && maxWidth >= width) {
			return bitmap;
		}
		float scaleH = ((float) height) / maxHeight;
		float scaleW = ((float) width) / maxWidth;
		// The larger ratio decides the scale. An 800x600 bitmap with a 400x400 limit has ratios
		// 1.5 and 2, so it is divided by 2 and becomes 400x300.
		float scale = scaleH > scaleW ? scaleH : scaleW;
		return Bitmap.createScaledBitmap(bitmap, (int) (width / scale),
				(int) (height / scale), true);
	}

	public static boolean isBase64Encoded(String text)  {
		// Text counts as Base64 only if decoding and re-encoding give back the same text. "aGk="
		// decodes to "hi", which re-encodes to "aGk=", so it matches. Text that fails to decode
		// becomes "", which re-encodes to "", so only an empty string would match. trim drops the
		// trailing newline that Base64.DEFAULT adds.
		String normalized = base64Encode(base64Decode(text)).trim();
		return normalized.equals(text);
	}

	public static double getDoubleColumn(Cursor aCursor, String colName) {
		int nCol = aCursor.getColumnIndex(colName);
		// getColumnIndex returns -1 for an unknown column; both that case and an SQL NULL give the
		// default. The same holds for the column readers below.
		if (nCol < 0) {
			return 0.0f;
		}
		if (aCursor.isNull(nCol)) {
			return 0.0f;
		}
		return aCursor.getDouble(nCol);

	}

	public static int getIntColumn(Cursor aCursor, String colName) {
		int nCol = aCursor.getColumnIndex(colName);
		if (nCol < 0) {
			return 0;
		}
		if (aCursor.isNull(nCol)) {
			return 0;
		}
		return aCursor.getInt(nCol);

	}

	public static long getLongColumn(Cursor aCursor, String colName) {
		int nCol = aCursor.getColumnIndex(colName);
		if (nCol < 0) {
			return 0;
		}
		if (aCursor.isNull(nCol)) {
			return 0;
		}
		return aCursor.getLong(nCol);

	}

	public static String getStringColumn(Cursor aCursor, String colName) {
		int nCol = aCursor.getColumnIndex(colName);
		if (nCol < 0) {
			return "";
		}
		if (aCursor.isNull(nCol)) {
			return "";
		}
		return aCursor.getString(nCol);

	}

	public static void logDebug(String message) {
		if (debugEnabled) {
			message = withThreadId(message);
		}
	}

	public static String randomUuid() {
		return UUID.randomUUID().toString();
	}

	public static String currentDateTime() {
		// A new formatter is built on each call and formats the current time in the device's
		// default time zone.
		SimpleDateFormat formater = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		return formater.format(new Date());
	}


	public static String formatDistance(double distanceKm) {
		// Exactly zero gives "". Any other value up to 2.0, including negatives, gives "<2km".
		// Larger values are rounded to whole kilometres, so 12.6 gives "13km".
		if (distanceKm == 0) {
			return "";
		}
		String rtnVal = "";
		if (distanceKm <= 2.0) {
			rtnVal = "<2km";
		} else {
			rtnVal = String.format("%skm", String.format("%.0f", distanceKm));
		}
		return rtnVal;
	}

	public static String formatAge(int numDays, int numhours, int numMinutes) {
		String rtnVal = "";
		// Only the first positive unit is used. (0, 3, 45) gives "3h ago", and (0, 0, 0) gives "0
		// mins".
		if (numDays > 0) {
			rtnVal = String.format("%d days", numDays);
		} else if (numhours > 0) {
			rtnVal = String.format("%dh ago", numhours);
		} else {
			rtnVal = String.format("%d mins", numMinutes);
		}
		return rtnVal;

	}

	// Rounds the rating to quarter stars and returns the matching drawable
	public static int starRatingImage(double rating) {
		if (rating < 0.0)
			rating = 0.0;
		if (rating > 5.0)
			rating = 5.0;

		int wholeStars = (int) rating;

		double decimalStars = rating - wholeStars;

		// Fractions of 0.90 or more round up to the next whole star. For example, 4.92 becomes 5
		// whole stars, which falls through to the star5_0 default.
		if (decimalStars >= 0.90) {
			wholeStars++;

			decimalStars = 0.0;
		}

		// Buckets: up to 0.1 becomes 0, up to 0.25 becomes 0.25, below 0.75 becomes 0.5, and 0.75
		// to under 0.90 becomes 0.75. So 3.6 gives a fraction of 0.6, which becomes 0.5 and
		// selects star3_50.
		if (decimalStars >= 0.0 && decimalStars <= 0.1) {
			decimalStars = 0.0;
		} else if (decimalStars > 0.1 && decimalStars <= 0.25) {
			decimalStars = 0.25;
		} else if (decimalStars > 0.25 && decimalStars < 0.75) {
			decimalStars = 0.5;
		} else if (decimalStars >= 0.75) {
			decimalStars = 0.75;
		}

		// The default covers wholeStars == 5, which none of the branches below handle.
		int resId = R.drawable.star5_0;

		if (wholeStars == 0) {
			if (decimalStars == 0.0) {
				resId = R.drawable.star0_0;
			} else if (decimalStars == 0.25) {
				resId = R.drawable.star0_25;
			} else if (decimalStars == 0.50) {
				resId = R.drawable.star0_50;
			} else {
				resId = R.drawable.star0_75;
			}
		} else if (wholeStars == 1) {
			if (decimalStars == 0.0) {
				resId = R.drawable.star1_0;
			} else if (decimalStars == 0.25) {
				resId = R.drawable.star1_25;
			} else if (decimalStars == 0.50) {
				resId = R.drawable.star1_50;
			} else {
				resId = R.drawable.star1_75;
			}
		} else if (wholeStars == 2) {
			if (decimalStars == 0.0) {
				resId = R.drawable.star2_0;
			} else if (decimalStars == 0.25) {
				resId = R.drawable.star2_25;
			} else if (decimalStars == 0.50) {
				resId = R.drawable.star2_50;
			} else {
				resId = R.drawable.star2_75;
			}
		} else if (wholeStars == 3) {
			if (decimalStars == 0.0) {
				resId = R.drawable.star3_0;
			} else if (decimalStars == 0.25) {
				resId = R.drawable.star3_25;
			} else if (decimalStars == 0.50) {
				resId = R.drawable.star3_50;
			} else {
				resId = R.drawable.star3_75;
			}
		} else if (wholeStars == 4) {
			if (decimalStars == 0.0) {
				resId = R.drawable.star4_0;
			} else if (decimalStars == 0.25) {
				resId = R.drawable.star4_25;
			} else if (decimalStars == 0.50) {
				resId = R.drawable.star4_50;
			} else {
				resId = R.drawable.star4_75;
			}
		}
		return resId;
	}
}
