/*
 * Lets an activity pick one or several images with the system photo picker. Each choice is copied
 * into a scaled file in the cache directory, and its file URI is handed to onImageSelected for
 * subclasses. The launchers are registered in onCreate, and pickImage, pickImages and pickVideo
 * start them. Video results that come through onActivityResult are resolved to a path, or copied
 * into the cache, and passed to onVideoSelected. When overrideActivity is set, getHostActivity
 * makes that activity host dialogs, settings launches and result lookups.
 */
package app.base;

import alert.FileHelper;
import alert.MediaThumbnailer;
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.valsania.englishradio.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class ImagePickerActivity  extends AdActivity {
    protected Uri imageUri = null;
    public File imageFile = null;
    /**
     * Bytes of the last single-image pick, read from the cached copy; a multi-pick leaves them
     * unchanged.
     */
    public byte[] imageBytes = null;
    /**
     * When set, dialogs and the settings screen are opened from this activity instead of this one.
     */
    public Activity overrideActivity = null;
    public boolean permissionRequested = false;
    protected MediaThumbnailer imageHelper;
    protected CropImageView cropImageView;
    protected boolean cropEnabled = false;

    private androidx.activity.result.ActivityResultLauncher pickImageLauncher;
    private androidx.activity.result.ActivityResultLauncher pickVideoLauncher;
    private androidx.activity.result.ActivityResultLauncher multiPickLauncher;

    private void registerLaunchers(AppCompatActivity activity) {
        // A multi-pick returns at most 9 images.
        multiPickLauncher = activity.registerForActivityResult(
                new PickMultipleVisualMedia(9),
                uris -> onImagesPicked(uris));

        pickImageLauncher = activity.registerForActivityResult(
                new PickVisualMedia(),
                uri -> onImagePicked(uri));

        pickVideoLauncher = activity.registerForActivityResult(
                new PickVisualMedia(),
                uri -> {
                    if (uri != null) {
                        String filePath = uri.getPath();
                    }
                });
    }


    private void onOpenSettingsClicked(DialogInterface dialog, int which) {
        launchAppSettings(getHostActivity());
    }

    private void onImagesPicked(List<Uri> uris) {

        // Each URI is copied and reported on its own, so onImageSelected runs once per image. Null
        // or pathless entries are skipped, and an empty list from a cancelled picker reports
        // nothing.
        for (Uri u: uris) {
            if (u == null) continue;
            if (u.getPath() == null) continue;
            File srcFile = copyUriToCache(u);

            Uri resultUri = Uri.fromFile(srcFile);
            onImageSelected(resultUri);
        }
    }

    private void onImagePicked(Uri u) {
        // A null URI means the picker was closed without a choice.
        if (u == null) return;
        if (u.getPath() == null) return;
        File srcFile = copyUriToCache(u);

        FileHelper fileHelper = new FileHelper(this);
        // The bytes come from the scaled cached copy, not from the original image.
        imageBytes = fileHelper.readBytes(srcFile);

        Uri resultUri = Uri.fromFile(srcFile);
        onImageSelected(resultUri);
    }

    private File copyUriToCache(Uri u) {

        // A random UUID name keeps the copies from several picks apart in the cache directory.
        File srcFile = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
        // imageHelper is created in onCreate, so this only works after onCreate has run.
        imageHelper.saveScaledImage(u, srcFile, MediaThumbnailer.maxSize);
        return srcFile;
    }



    protected Activity getHostActivity() {
        Activity resultActivity;

        if (overrideActivity != null)
            resultActivity = overrideActivity;
        else
            resultActivity = this;

        return resultActivity;
    }





    public Bitmap decodeBitmap(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    protected void launchAppSettings(Activity activity) {
        Intent intent = new Intent(); //啟動設定畫面與設定app權限
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); //設定動作
        Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null); //設定package跟包名一致
        intent.setData(uri);
        // The settings screen opens as a new task from whichever activity is passed in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    @Override
    public void onPermissionResult(int requestCode, ArrayList permissions, ArrayList grantResults) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results that carry a data URI with a known MIME type go on; all others return
        // without action.
        if (intent == null || intent.getData() == null) {
            return;
        }
        Uri resultUri;

        Uri contentImageUri = intent.getData();
        String type = getContentResolver().getType(contentImageUri);
        if (type == null) return;

        // Only video types are handled here; image picks arrive through the photo-picker launchers
        // instead.
        if (type.toLowerCase().contains("video")) {
            resultUri = imageHelper.getResultUri(getHostActivity(), resultCode, intent);
            if (resultUri != null) {
                String path = MediaThumbnailer.getPathFromUri(this, resultUri);
                // If the URI resolves to a file path, it is passed on as is. Otherwise the content
                // is copied to selectedVideo.mp4 in the cache, replacing any earlier copy, and
                // that file's URI is passed on only if the copy succeeded.
                if (path != null) {
                    onVideoSelected(resultUri);
                } else {
                    FileHelper fileHelper = new FileHelper(this);
                    File savedVideo = new File(getCacheDir(), "selectedVideo.mp4");
                    boolean videoCopied = fileHelper.copyUriToFile(resultUri, savedVideo);
                    if (videoCopied) {
                        Uri resultPath = Uri.fromFile(savedVideo);
                        onVideoSelected(resultPath);
                    }
                }


            }
        } else {
            return;
        }
    }

    public void onImageSelected(Uri resultUri) {
    }

    public void onVideoSelected(Uri resultPath) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelper = new MediaThumbnailer(this);
        // registerForActivityResult must be called before the activity starts, which doing it in
        // onCreate ensures.
        registerLaunchers(this);
    }

    public void pickImages() {
        multiPickLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    public void pickImage() {
        pickImageLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    public void pickVideo() {
        pickVideoLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.VideoOnly.INSTANCE).build());
    }


    protected void showConfirmDialog(String message) {
        // The positive button opens this app's settings page through the host activity; the
        // negative button only closes the dialog.
        new AlertDialog.Builder(getHostActivity())
                .setTitle(getResources().getString(R.string.notice))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> this.onOpenSettingsClicked(dialog, which))
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
