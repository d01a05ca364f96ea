package net.zalmetix.iquephoto.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.valsania.englishradio.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {

    private ActivityController<EditorActivity> startEditor() throws Exception {
        Bitmap source = Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(png)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .setData(Uri.fromFile(png));
        return Robolectric.buildActivity(EditorActivity.class, intent).setup();
    }

    @Test
    public void rotateThenDoneReturnsTheRotatedImageFile() throws Exception {
        EditorActivity activity = startEditor().get();

        activity.findViewById(R.id.button_rotate).performClick();
        activity.findViewById(R.id.button_done).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri result = shadowOf(activity).getResultIntent().getData();
        assertEquals("file", result.getScheme());
        Bitmap edited;
        try (InputStream in = new FileInputStream(result.getPath())) {
            edited = BitmapFactory.decodeStream(in);
        }
        assertEquals(3, edited.getWidth());
        assertEquals(6, edited.getHeight());
    }

    @Test
    public void undoBringsBackTheImageBeforeTheLastChange() throws Exception {
        EditorActivity activity = startEditor().get();
        assertFalse(activity.mUndoButton.isEnabled());

        activity.findViewById(R.id.button_rotate).performClick();
        activity.mUndoButton.performClick();

        assertFalse(activity.mUndoButton.isEnabled());
        assertEquals(6, activity.mImageEditorView.getImageBitmap().getWidth());
        assertEquals(3, activity.mImageEditorView.getImageBitmap().getHeight());
    }
}
