package net.zalmetix.iquephoto.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.valsania.englishradio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.zalmetix.iquephoto.core.ImageEditorView;

/**
 * The editor's screen. Opens the image of the intent's data Uri, lets the user rotate, flip and undo,
 * and on done writes the result as a JPEG into the cache dir and returns its file Uri with RESULT_OK.
 */
public class EditorActivity extends MvpAppCompatActivity {
    /**
     * Larger pictures are decoded subsampled, so a camera photo fits in memory with its undo copies.
     */
    private static final int MAX_IMAGE_SIDE = 2048;

    Toolbar mToolbar;
    Button mUndoButton;
    ImageEditorView mImageEditorView;
    FrameLayout mFragmentContainer;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        unbinder = ButterKnife.bind(this);

        Bitmap image = loadImage(getIntent().getData());
        if (image == null) {
            Toast.makeText(this, R.string.editor_open_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mImageEditorView.setImageBitmap(image);
        updateUndoButton();

        findViewById(R.id.button_rotate).setOnClickListener(v -> {
            mImageEditorView.rotate(90);
            updateUndoButton();
        });
        findViewById(R.id.button_flip).setOnClickListener(v -> {
            mImageEditorView.flipHorizontal();
            updateUndoButton();
        });
        findViewById(R.id.button_done).setOnClickListener(v -> onClickDone());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    void onClickUndo() {
        mImageEditorView.undo();
        updateUndoButton();
    }

    private void updateUndoButton() {
        mUndoButton.setEnabled(mImageEditorView.canUndo());
    }

    private void onClickDone() {
        File file = new File(getCacheDir(), "edited_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            mImageEditorView.getImageBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.editor_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    /**
     * @return the decoded image, or null if the Uri is missing or holds no readable image
     */
    private Bitmap loadImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
