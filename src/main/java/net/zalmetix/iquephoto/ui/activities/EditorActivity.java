/*
 * A presenter built from the content resolver and the intent's Uri provides the bitmap through
 * startEditing, which hands it to the ImageEditorView. Tool fragments replace each other in one
 * container over the tool list, with a back stack, and the toolbar title returns to the editor's
 * own when that stack empties. The view's change listener keeps the undo button's state in step
 * with canUndo. Back either pops a tool fragment or asks the presenter, which may answer with
 * showAlertDialog or navigateBack.
 */
package net.zalmetix.iquephoto.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.valsania.englishradio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.editor.EditorView;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import net.zalmetix.iquephoto.ui.fragments.AdjustFragment;
import net.zalmetix.iquephoto.ui.fragments.DrawingFragment;
import net.zalmetix.iquephoto.ui.fragments.FiltersFragment;
import net.zalmetix.iquephoto.ui.fragments.FramesFragment;
import net.zalmetix.iquephoto.ui.fragments.OverlaysFragment;
import net.zalmetix.iquephoto.ui.fragments.StickersSetFragment;
import net.zalmetix.iquephoto.ui.fragments.TextFragment;
import net.zalmetix.iquephoto.ui.fragments.TiltShiftFragment;
import net.zalmetix.iquephoto.ui.fragments.ToolsFragment;
import net.zalmetix.iquephoto.ui.fragments.TransformFragment;
import net.zalmetix.iquephoto.ui.fragments.TransparencyFragment;
import presenters.EditorPresenter;

/**
 * The editor's screen: the picture of the intent's data Uri, the tool list below it and each tool's fragment in
 * its place. Back leaves a tool (its changes stay); undo drops the last change; done writes the result as a JPEG
 * into the cache dir and returns its file Uri with RESULT_OK.
 */
public class EditorActivity extends MvpAppCompatActivity implements EditorView {
    Toolbar mToolbar;
    Button mUndoButton;
    ImageEditorView mImageEditorView;
    FrameLayout mFragmentContainer;

    EditorPresenter mPresenter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        // The Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow goes through the same dispatcher as system back, so both follow
        // the callback below.
        mToolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Every updateView in the editor view refreshes the undo button.
        mImageEditorView.setOnChangeListener(this::updateUndoButton);

        // Only on first creation; after recreation the fragment manager restores the fragments
        // itself.
        if (savedInstanceState == null) {
            // commitNow without a back stack entry makes the tool list the base that back never
            // pops.
            getSupportFragmentManager().beginTransaction().replace(R.id.editor_fragment_container, new ToolsFragment())
                    .commitNow();
        }
        findViewById(R.id.button_done).setOnClickListener(v -> onClickDone());
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                mToolbar.setTitle(R.string.editor_title);
                mToolbar.setSubtitle(null);
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // With a tool open, back only pops its fragment; its changes stay pending in the
                // editor view. Otherwise the presenter is told whether anything could be lost.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    mPresenter.onBackPressed(mImageEditorView.canUndo());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    EditorPresenter providePresenter() {
        return new EditorPresenter(getContentResolver(), getIntent().getData());
    }

    @Override
    public void startEditing(Bitmap bitmap) {
        // A null bitmap means the picture could not be loaded, so the screen closes with a
        // message.
        if (bitmap == null) {
            Toast.makeText(this, R.string.editor_open_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mImageEditorView.setImageBitmap(bitmap);
        updateUndoButton();
    }

    @Override
    public void showAlertDialog() {
        // Confirming calls the presenter's discardChanges; the negative button only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.editor_discard)
                .setPositiveButton(R.string.editor_discard_yes, (dialog, which) -> mPresenter.discardChanges())
                .setNegativeButton(R.string.editor_discard_no, null)
                .show();
    }

    @Override
    public void navigateBack(boolean needUpdateAd1) {
        // RESULT_CANCELED tells the caller that no picture is returned.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Opens the fragment of a tool from the tool list.
     */
    public void openTool(EditorTool tool) {
        // Tools with no case here, such as NONE, open nothing.
        switch (tool) {
            case FILTERS:
                showFragment(new FiltersFragment());
                break;
            case ADJUST:
                showFragment(new AdjustFragment());
                break;
            case OVERLAY:
                showFragment(new OverlaysFragment());
                break;
            case STICKERS:
                showFragment(new StickersSetFragment());
                break;
            case TEXT:
                showFragment(new TextFragment());
                break;
            case DRAWING:
                showFragment(new DrawingFragment());
                break;
            case FRAMES:
                showFragment(new FramesFragment());
                break;
            case TILT_SHIFT:
                showFragment(new TiltShiftFragment());
                break;
            case TRANSFORM:
                showFragment(new TransformFragment());
                break;
            case TRANSPARENCY:
                showFragment(new TransparencyFragment());
                break;
            default:
                break;
        }
    }

    /**
     * Shows a fragment in the tool's place; back brings the one before it again.
     */
    public void showFragment(Fragment fragment) {
        // The back stack entry lets back return to the fragment before; executePendingTransactions
        // runs the commit at once, so the fragment is in place when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.editor_fragment_container, fragment)
                .addToBackStack(null).commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    void onClickUndo() {
        mImageEditorView.undo();
        // The button is refreshed after undo, whether or not anything was undone.
        updateUndoButton();
    }

    private void updateUndoButton() {
        mUndoButton.setEnabled(mImageEditorView.canUndo());
    }

    private void onClickDone() {
        // The open tool's changes are committed first, so the saved file contains them.
        mImageEditorView.onApplyChanges();
        // A timestamp in the name makes each save a new file in the cache dir.
        File file = new File(getCacheDir(), "edited_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            mImageEditorView.getImageBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // If writing fails the editor stays open, so done can be tried again.
            Toast.makeText(this, R.string.editor_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
