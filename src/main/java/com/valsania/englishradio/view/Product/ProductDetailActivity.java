/*
 * Shows the detail screen for one product: onCreate reads the product id and picks a layout,
 * onStart loads the product and its cached detail records from the local store, and updateViews
 * renders them. fetchDetail then posts to the product's contentUrl, overwrites the same fields,
 * writes them back to the cache and renders again. The play, download and font handlers act on the
 * fields those steps fill (url, format, downloadEnabled), so they rely on the cache or network
 * load having run. Player status arrives by broadcast and sets the play button icon. Inline HTML
 * images load in the background through getDrawable and LevelImageTask, and the scroll position is
 * kept across instance state.
 */
package com.valsania.englishradio.view.Product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.define;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ExoVideoPlayActivity;

import app.base.AdActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.core.ShareMgr;
import app.product.DownloadRecord;
import app.product.ProductDao;
import app.product.ProductInfo;
import app.util.AppUtils;
import alarm.MusicPlayer;
import http2.DownloadCallback;
import http2.HttpCallback;
import app.dialog.callback.ItemClickListener;
import app.text.HtmlUtils;
import app.dialog.ListDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements Html.ImageGetter so that every Html.fromHtml call in updateViews asks getDrawable for
 * each image in the rendered HTML.
 */
public class ProductDetailActivity extends AdActivity implements Html.ImageGetter {

    private ImageView coverImage;
    private ImageButton downloadButton;
    /**
     * Comes from the "product_id" intent extra (default 0) and keys the product lookup, both cache
     * records, the download file and the comparison with the player's unique id.
     */
    private long productId;
    /**
     * Loaded in onStart; when the store has no such product the activity finishes, so the other
     * methods treat it as non-null.
     */
    private ProductInfo product;
    /**
     * Byte count read from cache record 1 in onStart; it is displayed only when positive.
     */
    private long fileSize;
    /**
     * This field and the four below are filled from the cache in onStart, then replaced by
     * fetchDetail when the server answers with ret 0.
     */
    public String url = "";
    public String script = "";
    public String contentHtml = "";
    public String format = "";
    public String lastUpdate = "";
    /**
     * True only when the cached customData2 reads "1" or the server's download_enable is 1;
     * onStart resets it to false before reading the cache.
     */
    public boolean downloadEnabled;
    protected String appId;
    protected boolean appInstalled;
    /**
     * Starts at 0, which matches none of the four states, so the first updatePlayState call from
     * onCreate always sets an icon.
     */
    private int playState;
    private SeekBar volumeSeekBar = null;
    private AudioManager audioManager = null;
    /**
     * Written by onSaveInstanceState or onRestoreInstanceState and used once by onResume, which
     * then clears all three.
     */
    private boolean scrollSaved = false;
    private int scrollX = 0, scrollY = 0;
    private TextView sizeText;
    /**
     * Set after a successful fetch; from then on onStart skips both updateViews and fetchDetail.
     */
    private boolean dataLoaded = false;

    public ProductDetailActivity() {
    }

    //调整音量
    private void initVolumeControl() {
        try {
            // The bar's range is the music stream's maximum and its start position is the current
            // volume.
            volumeSeekBar = (SeekBar) findViewById(R.id.sb_volume);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (volumeSeekBar != null && audioManager != null) {
                volumeSeekBar.setMax(audioManager
                        .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                volumeSeekBar.setProgress(audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC));
                // The listener is attached after setProgress, so the initial sync does not write
                // the volume back. Every later change, whether from the user or not, sets the
                // stream volume with flags 0, which shows no system volume UI.
                volumeSeekBar
                        .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onProgressChanged(SeekBar seekBar,
                                                          int progress, boolean fromUser) {
                                audioManager.setStreamVolume(
                                        AudioManager.STREAM_MUSIC, progress, 0);
                            }
                        });
            }
        } catch (Exception e) {
            // Any failure is only logged; the screen works without the volume bar.
            AppUtils.logException(e);
        }
    }

    // 状态: 1 停止, 2 加载中, 3 播放中, 4 已暂停
    private void updatePlayState(int s) {
        // Acts only on a real change. Leaving state 2 stops the loading animation before the icon
        // is replaced, e.g. 2 to 3 stops the spin and then shows ic_pause. A value outside 1 to 4
        // is stored but leaves the icon as it was.
        if (playState != s) {
            if (playState == 2) {
                AppUtils.stopViewAnimation(this, R.id.btn_play);
            }
            playState = s;
            ImageButton btn = (ImageButton) findViewById(R.id.btn_play);
            if (btn != null) {
                if (playState == 1) {
                    btn.setImageResource(R.drawable.ic_play);
                } else if (playState == 2) {
                    AppUtils.startViewAnimation(this, R.id.btn_play);
                    btn.setImageResource(R.drawable.ic_loading);
                } else if (playState == 3) {
                    btn.setImageResource(R.drawable.ic_pause);
                } else if (playState == 4) {
                    btn.setImageResource(R.drawable.ic_resume);
                }
            }
        }
    }

    /**
     * Renders the current fields into whichever views the chosen layout has; each view is
     * null-checked because the two layouts differ. Called from onStart and after a successful
     * fetch.
     */
    public void updateViews() {
        TextView txt;

        TextView titleText = (TextView) findViewById(R.id.txt_title);
        if (titleText != null) {
            titleText.setText(product.productName);
        }

        txt = (TextView) findViewById(R.id.txt_introduction);
        if (txt != null) {
            txt.setText(lastUpdate);
        }

        txt = (TextView) findViewById(R.id.txt_content);
        // scriptFontSize is in pixels and is set by the font buttons; 0 or less keeps the layout's
        // own size.
        if (AppConfig.scriptFontSize > 0 && txt != null) {
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.scriptFontSize);
        }
        if (txt != null) {
            txt.setTextIsSelectable(true);
        }

        //展现HTML内容
        if (!TextUtils.isEmpty(contentHtml)) {
            if (coverImage != null) {
                coverImage.setVisibility(View.GONE);
            }
            if (titleText != null) {
                titleText.setVisibility(View.GONE);
            }
            if (txt != null) {
                txt.setBackgroundColor(Color.WHITE);
                txt.setTextColor(Color.BLACK);
                // On API 24 and up the legacy mode flag is passed; older systems use the
                // two-argument overload. Both pass this activity as the image getter.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    txt.setText(Html.fromHtml(contentHtml, Html.FROM_HTML_MODE_LEGACY, this, null));
                } else {
                    txt.setText(Html.fromHtml(contentHtml, this, null));
                }
            }
        } else {
            if (coverImage != null) {
                if (!TextUtils.isEmpty(product.imageUrl)) {
                    coverImage.setVisibility(View.VISIBLE);
                    ERApplication.getServiceHub().imageLoader.displayImage(product.imageUrl, coverImage, R.drawable.product_default);
                } else {
                    coverImage.setVisibility(View.GONE);
                }
            }
            if (titleText != null) {
                titleText.setVisibility(View.VISIBLE);
            }

            //展现文字（包括HTML内容）
            if (txt != null) {
                txt.setBackgroundColor(Color.WHITE);
                txt.setTextColor(Color.BLACK);
                // A script that HtmlUtils judges to be HTML is rendered as HTML and hides the
                // cover; anything else is shown as plain text.
                if (HtmlUtils.isHtml(this.script)) {
                    if (coverImage != null) {
                        coverImage.setVisibility(View.GONE);
                    }

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        txt.setText(Html.fromHtml(this.script, Html.FROM_HTML_MODE_LEGACY, this, null));
                    } else {
                        txt.setText(Html.fromHtml(this.script, this, null));
                    }
                } else {
                    txt.setText(this.script);
                }
            }
        }

        //显示封面图片
        ImageView img = (ImageView) findViewById(R.id.img_content);
        // img_content is filled whenever the product has an image URL, in either branch above.
        if (img != null && !TextUtils.isEmpty(product.imageUrl)) {
            ERApplication.getServiceHub().imageLoader.displayImage(product.imageUrl, img, R.drawable.product_default);
        }

        //更新下载标识
        if (downloadButton != null) {
            // Shows a delete icon once the file exists and a download icon before. INVISIBLE keeps
            // the button's space in the layout. This can make the button visible again after
            // onStart hid it for a clear flag bit.
            if (this.downloadEnabled) {
                downloadButton.setVisibility(View.VISIBLE);
                if (isDownloaded()) {
                    downloadButton.setImageResource(R.drawable.ic_delete);
                } else {
                    downloadButton.setImageResource(R.drawable.ic_dl);
                }
            } else {
                downloadButton.setVisibility(View.INVISIBLE);
            }
        }

        //显示文件大小
        if (this.fileSize > 0) {
            // The cast applies before the division, e.g. 2,560,000 bytes gives 2560000 / 1024 =
            // "2500KB".
            if (sizeText != null) {
                sizeText.setText(String.format(Locale.getDefault(), "%dKB", (int) this.fileSize / 1024));
            }
        }
    }

    public boolean isDownloaded() {
        // Only the presence of the external file counts; the cache records are not consulted.
        File file = ERApplication.getServiceHub().fileCache.getExternalFile(this, productId);
        return file.exists();
    }

    //获取产品详情
    public void fetchDetail() {
        String getProperyUrl = this.product.contentUrl;
        // Without a content URL nothing is requested, and the cached values stay on screen.
        if (AppUtils.isEmptyString(getProperyUrl)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("product_id", String.valueOf(this.productId));
        params.put("page", "1");
        // The external app id and its installed flag ("1" or "0") are sent only when an id came in
        // the intent.
        if (this.appId != null && !this.appId.equals("")) {
            params.put("ext_app_id", this.appId);
            params.put("ext_app_flag", this.appInstalled ? "1" : "0");
        }
        // Auth parameters are added after the product parameters, into the same map.
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(getProperyUrl, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String string) {
                try {
                    JSONObject jsonRoot = new JSONObject(string);
                    // Only ret 0 is acted on; any other value leaves fields and views unchanged.
                    if (jsonRoot.getInt("ret") == 0) {
                        JSONObject rec = jsonRoot.getJSONObject("rec");
                        url = AppUtils.optString(rec, "url");
                        script = AppUtils.optString(rec, "script");
                        contentHtml = AppUtils.optString(rec, "content_html");
                        lastUpdate = AppUtils.optString(rec, "last_update");
                        format = AppUtils.optString(rec, "format");
                        downloadEnabled = AppUtils.optInt(rec, "download_enable") == 1;

                        //收到详情后，立刻存放到本地数据库，以便离线能查看
                        ProductDao dao = ERApplication.getServiceHub().productDao;
                        // Record 2 holds the script and last-update text; a found record is
                        // reused, otherwise a new one is filled.
                        DownloadRecord record = dao.findProductCache(productId, 2);
                        if (record == null) {
                            record = new DownloadRecord();
                        }
                        record.productId = productId;
                        record.parentId = product.parentId;
                        record.fileId = 2;
                        record.fileUrl = "";
                        // The script is stored base64 encoded as bytes; onStart decodes it with
                        // base64Decode(new String(fileData)).
                        record.fileData = AppUtils.base64Encode(script).getBytes();
                        record.customData1 = lastUpdate;
                        record.customData2 = null;
                        dao.saveProductCache(record);

                        // Record 1 holds url, format and the download flag. fileSize is not
                        // assigned here, so when the existing record is found, a size saved after
                        // a download is kept.
                        record = dao.findProductCache(productId, 1);
                        if (record == null) {
                            record = new DownloadRecord();
                        }
                        record.productId = productId;
                        record.parentId = product.parentId;
                        record.fileId = 1;
                        record.fileUrl = url;
                        record.fileData = null;
                        record.customData1 = format;
                        // The flag is stored as the bytes of "1" or "0"; onStart compares the
                        // decoded string with "1".
                        record.customData2 = (downloadEnabled ? "1" : "0").getBytes();
                        dao.saveProductCache(record);

                        // Views render before dataLoaded is set, and a parse error skips both, so
                        // the next onStart fetches again.
                        updateViews();
                        dataLoaded = true;
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            // Network failure is ignored; the cached content stays shown and the next onStart
            // retries.
            @Override
            public void onFailure(int statusCode, Exception error) {

            }
        });
    }

    /**
     * 下载单节音频文件
     *
     * @param view 来源view
     */
    public void OnClickDownload(View view) {
        // A missing file starts a download; an existing file opens a one-item menu to delete it.
        if (!isDownloaded()) {
            if (downloadButton != null) {
                // The button stays disabled until the success or failure callback re-enables it.
                downloadButton.setImageResource(R.drawable.ic_download);
                downloadButton.setEnabled(false); //不允许总是点下载
            }
            logSelectContent(String.format("%d", this.productId), String.format("product_%d", this.productId),
                    "productDownload");

            // Uses the same path isDownloaded checks, so a finished download flips that check.
            File file = ERApplication.getServiceHub().fileCache.getExternalFile(this, productId);

            ERApplication.getNetwork().downloadTo(this, url, null, file, new DownloadCallback() {
                @Override
                public void onProgress(long current, long total) {
                    // Bytes are converted to KB, and values above 1024 KB are shown as MB with one
                    // decimal, e.g. current 3,145,728 and total 5,242,880 give 3072 KB and 5120
                    // KB, shown as "3.0MB/5.0MB".
                    int curKB = (int) current / 1024;
                    int totalKB = (int) total / 1024;
                    String s1;
                    String s2;

                    if (curKB > 1024) {
                        s1 = String.format(Locale.getDefault(), "%.1fMB", (double) curKB / 1024);
                    } else {
                        s1 = String.format(Locale.getDefault(), "%dKB", curKB);
                    }

                    if (totalKB > 1024) {
                        s2 = String.format(Locale.getDefault(), "%.1fMB", (double) totalKB / 1024);
                    } else {
                        s2 = String.format(Locale.getDefault(), "%dKB", totalKB);
                    }
                    sizeText.setText(String.format("%s/%s", s1, s2));
                }

                @Override
                public void onSuccess(byte[] results) {
                    // 更新下载状态，下载完毕
                    ERApplication.getServiceHub().productDao.saveDownloadTask(productId, true);
                    if (downloadButton != null) {
                        downloadButton.setEnabled(true);
                        downloadButton.setImageResource(R.drawable.ic_delete);
                    }

                    // Size comes from the returned bytes, with a 1 MiB threshold, e.g. 1,572,864
                    // bytes show "1.5MB" and 800,000 bytes show 800000 / 1024 = "781KB".
                    int size = results.length;
                    if (size > 1024 * 1024) {
                        sizeText.setText(String.format(Locale.getDefault(), "%.1fMB", (double) size / (1024 * 1024)));
                    } else {
                        sizeText.setText(String.format(Locale.getDefault(), "%dKB", size / 1024));
                    }

                    //记录文件大小
                    DownloadRecord record = ERApplication.getServiceHub().productDao.findProductCache(productId, 1);
                    // The size is saved only into an existing record 1; onStart reads it back as
                    // fileSize.
                    if (record != null) {
                        record.fileSize = size;
                        ERApplication.getServiceHub().productDao.saveProductCache(record);
                    }
                }


                @Override
                public void onFailure(String error) {
                    // The button returns to its download state and the size text is cleared.
                    if (downloadButton != null) {
                        downloadButton.setEnabled(true);
                        downloadButton.setImageResource(R.drawable.ic_dl);
                    }
                    sizeText.setText("");
                }
            });
        } else {
            // The menu has a single entry, so index 0 is the only case handled.
            List<String> menuItems = new ArrayList<>();
            menuItems.add(getString(R.string.delete));
            final ListDialog dialog = new ListDialog(this, menuItems.toArray(new String[0]), null);
            dialog.cancelable(false).title(getString(R.string.labelOperations)).show();
            dialog.setOnItemClickListener(new ItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int arg2, long arg3) {
                    dialog.dismiss();
                    switch (arg2) {
                        case 0: {
                            // Cache entries go through the DAO first, then the downloaded file is
                            // removed when present.
                            ERApplication.getServiceHub().productDao.deleteProductCache(productId);
                            // 删除下载文件
                            File fileDst = ERApplication.getServiceHub().fileCache.getExternalFile(getApplicationContext(), productId);
                            if (fileDst.exists()) {
                                fileDst.delete();
                            }

                            // The button and size text return to the not-downloaded state.
                            if (downloadButton != null) {
                                downloadButton.setEnabled(true);
                                downloadButton.setImageResource(R.drawable.ic_dl);
                            }
                            sizeText.setText("");
                            Toast.makeText(ProductDetailActivity.this, getString(R.string.msg_file_deleled),
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                }
            });
        }
    }

    /**
     * 字体缩小2号
     */
    public void OnClickFontMinus(View view) {

        ERApplication.getServiceHub().imageLoader.startViewAnimation(view);
        TextView txt = (TextView) findViewById(R.id.txt_content);
        // getTextSize is in pixels; 2 px are taken off with a floor of 2, e.g. 30 becomes 28 and 3
        // becomes 2.
        int size = (int) txt.getTextSize() - 2;
        if (size < 2) {
            size = 2;
        }
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        //同步更新到配置
        AppConfig.scriptFontSize = size;
        AppConfig.savePreferences(this);
    }

    /**
     * 字体放大2号
     *
     * @param view 触发view
     */
    public void OnClickFontPlus(View view) {

        ERApplication.getServiceHub().imageLoader.startViewAnimation(view);
        TextView txt = (TextView) findViewById(R.id.txt_content);
        // Adds 2 px with no upper bound and stores it the same way as the minus button.
        int size = (int) txt.getTextSize() + 2;
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        //同步更新到配置
        AppConfig.scriptFontSize = size;
        AppConfig.savePreferences(this);
    }

    public void OnClickPlay(View view) {
        //播放器内播放其他节目

        if (this.productId != MusicPlayer.getUniqueId()) {
            ERApplication.getServiceHub().player.stopPlayback();
            this.playState = 1;
        }

        // Video is chosen by format "mpeg4" or a URL containing ".mp4" and opens
        // ExoVideoPlayActivity whatever the play state.
        if (this.format.equals("mpeg4") || this.url.contains(".mp4")) {
            logSelectContent(String.format("%d", this.productId), String.format("product_%d", this.productId),
                    "productPlay");
            Intent it = new Intent(ProductDetailActivity.this, ExoVideoPlayActivity.class);
            //已下载，备播放此文件
            if (downloadEnabled && isDownloaded()) {
                File file = ERApplication.getServiceHub().fileCache.getExternalFile(this, productId);
                it.putExtra("url", file.getAbsolutePath());
            } else {
                it.putExtra("url", this.url);
            }
            startActivity(it);
        } else {
            // In state 1 playback starts. Otherwise the button toggles: loading stops, playing
            // pauses, paused resumes. The new state arrives later by broadcast, not set here.
            if (this.playState == 1) {
                logSelectContent(String.format("%d", this.productId), String.format("product_%d", this.productId),
                        "productPlay");
                // The title is set before playFrom and the media type after it.
                ERApplication.getServiceHub().player.setTitle(this.product.productName);
                String playUrl;
                //已下载，备播放此文件
                if (downloadEnabled && isDownloaded()) {
                    File file = ERApplication.getServiceHub().fileCache.getExternalFile(this, productId);
                    playUrl = file.getAbsolutePath();
                } else {
                    playUrl = this.url;
                }
                ERApplication.getServiceHub().player.playFrom(this.productId, playUrl, this.format);
                ERApplication.getServiceHub().player.setMediaType(1);

                // The notification's third text is the parent product's name when parentId is
                // positive and the store finds it, else empty.
                String s0 = "";
                if (this.product.parentId > 0) {
                    ProductInfo parentProduct = ERApplication.getServiceHub().productDao.findProductInfo(this.product.parentId);
                    if (parentProduct != null) {
                        s0 = parentProduct.productName;
                    }
                }
                ShareMgr.showNotification(this, this.product.productName, "", s0,
                        this.product.imageUrl);
            } else {
                if (this.playState == 2) {
                    ERApplication.getServiceHub().player.stopPlayback();
                } else if (this.playState == 3) {
                    ERApplication.getServiceHub().player.pausePlayback();
                } else if (this.playState == 4) {
                    ERApplication.getServiceHub().player.resume();
                }
            }
        }
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {
        // Only status changes for the product the player holds affect this screen; a missing
        // status extra counts as 1, stopped.
        if (action.equals("PLAYSTATUS_CHANGE")
                && MusicPlayer.getUniqueId() == this.productId) {
            updatePlayState(intent.getIntExtra("status", 1));
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        // Html needs a drawable at once, so a level-0 placeholder sized to the loading image is
        // returned and the real bitmap is added later as level 1 by LevelImageTask.
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        Resources resources = getResources();
        Drawable dr = resources.getDrawable(R.drawable.image_loading);
        levelListDrawable.addLevel(0, 0, dr);
        levelListDrawable.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

        new LevelImageTask().execute(source, levelListDrawable);
        return levelListDrawable;
    }

    /**
     * Receives the image source and the placeholder drawable as untyped params and casts them back
     * in doInBackground.
     */
    @SuppressLint("StaticFieldLeak")
    class LevelImageTask extends AsyncTask<Object, Void, Bitmap> {
        private LevelListDrawable levelListDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            String source = (String) params[0];
            levelListDrawable = (LevelListDrawable) params[1];

            try {
                // The bitmap is fetched on the background thread.
                Bitmap bitmap = ERApplication.getServiceHub().imageLoader.loadBitmap(source);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

                int desWidth;
                // Width is the smaller of screen width and bitmap width; a bitmap no wider than
                // the screen is returned unscaled, otherwise fitBitmap resizes it.
                if (displayMetrics.widthPixels > bitmap.getWidth()) {
                    desWidth = bitmap.getWidth();
                } else {
                    desWidth = displayMetrics.widthPixels;
                }
                int desHeight = bitmap.getWidth() / desWidth * bitmap.getHeight();
                if (desWidth == bitmap.getWidth()) {
                    return bitmap;
                } else {
                    return AppUtils.fitBitmap(bitmap, desWidth, desHeight);
                }
            } catch (Exception e) {
                // Any exception is logged and null is returned, so showBitmap leaves the
                // placeholder in place.
                AppUtils.logException(e);
                return null;
            }
        }

        /**
         * Adds the bitmap as level 1, resizes the bounds and switches level. Setting the text
         * again makes the TextView lay out the image spans with the new bounds.
         */
        protected void showBitmap(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            Drawable drawable = new BitmapDrawable(bitmap);
            levelListDrawable.addLevel(1, 1, drawable);
            levelListDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            levelListDrawable.setLevel(1);
            TextView txt = (TextView) findViewById(R.id.txt_content);
            txt.setText(txt.getText()); // 刷新
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            showBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the product id and the optional external app details sent by the caller.
        this.productId = getIntent().getLongExtra("product_id", 0);
        this.appId = getIntent().getStringExtra("product_app_id");
        this.appInstalled = getIntent().getBooleanExtra("product_app_installed", false);
        int tmpl = getIntent().getIntExtra("view_tmpl_id", 0);
        // Template 0 or 1 uses the default layout and binds the cover image; 2 uses the second
        // layout and leaves coverImage null; higher values set no layout.
        if (tmpl <= 1) {
            setContentView(R.layout.activity_product_detail);
            coverImage = (ImageView) findViewById(R.id.img_cover);
        } else if (tmpl == 2) {
            setContentView(R.layout.activity_product_detail_2);
        }

        // The icon starts from the player's status when the player holds this product, otherwise
        // stopped.
        if (this.productId == MusicPlayer.getUniqueId()) {
            updatePlayState(MusicPlayer.getStatus());
        } else {
            updatePlayState(1);
        }

        // Volume keys act on the music stream, the same one the seek bar controls.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.downloadButton = (ImageButton) this.findViewById(R.id.btn_download);
        initVolumeControl();

        //插入广告
        setAdContainerId(R.id.adContainer, define.ADMOB_UNITID_MAIN);

        // Logs a content-view event keyed by the product id.
        logSelectContent(String.format("%d", this.productId), String.format("product_%d", this.productId),
                "productDetail");
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        // Android runs this between onStart and onResume, so the values read here are used by
        // onResume.
        super.onRestoreInstanceState(state);

        if (state != null) {
            scrollSaved = state.getBoolean("sc_s");
            scrollX = state.getInt("sc_x");
            scrollY = state.getInt("sc_y");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //回复滚动条位置
        @SuppressLint("WrongViewCast")
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        // The scroll is posted with a 100 ms delay, and its fields are cleared afterwards so later
        // resumes do not jump back.
        if (scrollView != null && scrollSaved) {
            AppUtils.logDebug(String.format("restore scrollview position %d, %d", scrollX, scrollY));
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(scrollX, scrollY);
                    scrollSaved = false;
                    scrollX = 0;
                    scrollY = 0;
                }
            }, 100);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        // scrollSaved is also set in memory, so if the activity is not recreated the next onResume
        // still restores this position.
        super.onSaveInstanceState(state);

        //记录滚动条位置
        @SuppressLint("WrongViewCast")
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        if (scrollView != null) {
            scrollSaved = true;
            scrollX = scrollView.getScrollX();
            scrollY = scrollView.getScrollY();

            state.putBoolean("sc_s", scrollSaved);
            state.putInt("sc_x", scrollX);
            state.putInt("sc_y", scrollY);
        }
    }

    @Override
    protected void onStart() {
        // Runs each time the screen becomes visible, reloading the product and its cached fields.
        super.onStart();
        product = ERApplication.getServiceHub().productDao.findProductInfo(productId);
        // A product the store doesn't hold has nothing to show or fetch.
        if (product == null) {
            finish();
            return;
        }
        this.sizeText = (TextView) findViewById(R.id.txt_size);

        //未设置下载标志，则隐藏下载按钮
        if ((this.product.flag & 0x01) != 1) {
            if (this.downloadButton != null) {
                this.downloadButton.setVisibility(View.INVISIBLE);
            }
        }

        //获取数据库缓存内容
        try {
            ProductDao dao = ERApplication.getServiceHub().productDao;
            // Record 2 supplies the base64-encoded script.
            DownloadRecord record = dao.findProductCache(this.productId, 2);
            if (record != null && record.fileData != null) {
                this.script = AppUtils.base64Decode(new String(record.fileData));
            }

            // A missing record 1 or missing customData2 leaves downloads disabled.
            downloadEnabled = false;
            // Record 1 supplies url, format, the download flag and the stored file size.
            record = dao.findProductCache(this.productId, 1);
            if (record != null) {
                this.url = record.fileUrl;
                this.format = record.customData1;
                if (record.customData2 != null) {
                    downloadEnabled = (new String(record.customData2)).equals("1");
                }
                this.fileSize = record.fileSize;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // On first start the cached values are rendered and a fresh fetch follows; after a
        // successful fetch later starts reload the fields but do not render them.
        if (!dataLoaded) {
            updateViews();
            fetchDetail();
        }
    }
}
