/*
 * A presenter built from the "image path" extra delivers the picture through setupImage and adds
 * the ratio tabs through createTab; selecting a tab goes to the presenter, and the crop mode
 * arrives through onCropModeChanged. Flips send the crop view's current bitmap to the presenter
 * and a picture comes back through flipImage, while rotations are done by the crop view itself.
 * The edit action gives the presenter the cropped area and the cache dir, and startEditingImage
 * opens the editor with the resulting Uri.
 */
package net.zalmetix.iquephoto.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.google.android.material.tabs.TabLayout;
import com.isseiaoki.simplecropview.CropImageView;
import com.valsania.englishradio.R;

import app.editor.CropView;
import presenters.PreviewPresenter;

/**
 * Crops the picture of the "image path" extra with a ratio chosen in the tabs, rotates and flips it, then
 * opens the cropped picture in the editor.
 */
public class PreviewActivity extends MvpAppCompatActivity implements CropView {
    Toolbar mToolbar;
    TabLayout mTabLayout;
    CropImageView mCropImageView;

    PreviewPresenter mPresenter;

    private Unbinder unbinder;
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        unbinder = ButterKnife.bind(this);
        // Shown and hidden by showProgress and dismissProgress.
        progressView = findViewById(R.id.preview_progress);
        setSupportActionBar(mToolbar);
        // Only a new selection goes to the presenter; unselecting or reselecting a tab does
        // nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPresenter.selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    PreviewPresenter providePresenter() {
        return new PreviewPresenter(getIntent().getStringExtra("image path"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_preview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // Only the area inside the crop frame is passed on, together with the cache dir.
            mPresenter.editImage(mCropImageView.getCroppedBitmap(), getCacheDir());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void onClickFlipHorizontal() {
        // The whole current picture, not only the cropped area, is passed on for flipping.
        mPresenter.flip(mCropImageView.getImageBitmap(), true);
    }

    void onClickFlipVertical() {
        mPresenter.flip(mCropImageView.getImageBitmap(), false);
    }

    void onClickRotateLeft() {
        // Rotations stay inside the crop view and do not pass through the presenter.
        mCropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
    }

    void onClickRotateRight() {
        mCropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }

    @Override
    public void flipImage(Drawable imageDrawable) {
        mCropImageView.setImageDrawable(imageDrawable);
    }

    @Override
    public void setupImage(Bitmap bitmap) {
        // A null bitmap means the picture could not be loaded, so the screen closes with a
        // message.
        if (bitmap == null) {
            Toast.makeText(this, R.string.editor_open_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mCropImageView.setImageBitmap(bitmap);
    }

    @Override
    public void dismissProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onCropModeChanged(CropImageView.CropMode cropMode) {
        mCropImageView.setCropMode(cropMode);
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void createTab(int id, boolean skipAnimation) {
        // addTab's second argument selects the new tab when true, which fires onTabSelected and so
        // the presenter's selectTab.
        mTabLayout.addTab(mTabLayout.newTab().setText(id), skipAnimation);
    }

    @Override
    public void startEditingImage(Uri imageUri) {
        // The Uri goes to the editor as intent data; finishing this screen means back from the
        // editor does not return here.
        startActivity(new Intent(this, EditorActivity.class).setData(imageUri));
        finish();
    }
}
