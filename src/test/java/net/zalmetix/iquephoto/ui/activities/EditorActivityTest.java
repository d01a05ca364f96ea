/*
 * Tests EditorActivity opened directly on a picture file. It checks the undo order, that each tool
 * changes the picture once it is left, and that the editor closes when the picture cannot be
 * opened. Pictures are judged by the editor view's current bitmap and its centre pixel. Taps find
 * views by their shown text after a fixed layout, and slide drives seek bars and the drawing
 * surface with touch events.
 */
package net.zalmetix.iquephoto.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.valsania.englishradio.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import testing.App;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {

    /**
     * Builds the activity with the picture as its intent data, then runs 300 ms of main looper
     * time so the picture is loaded before a test reads it.
     */
    private static EditorActivity startEditor(Uri picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).setData(picture);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        App.idle(300);
        return editor;
    }

    /**
     * A 60x40 picture, red on rows 0 to 19 and blue on rows 20 to 39; the centre pixel (30, 20)
     * falls on the first blue row.
     */
    private static Uri redPicture() throws Exception {
        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        android.graphics.Canvas lower = new android.graphics.Canvas(source);
        // Clipping to the lower half makes drawColor fill only that half.
        lower.clipRect(0, 20, 60, 40);
        lower.drawColor(Color.BLUE);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(png)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(png);
    }

    /** Taps the shown view with that text, after a layout pass at 1080x1920 (lists lay out their rows in it). */
    static void tapText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The first pass fills lists with rows, and the second places those rows.
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        View view = App.withText(root, text);
        if (view == null) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            collect(root, texts);
            System.out.println("EditorActivityTest: no " + text + " among " + texts);
        }
        // the finger's tap goes to the clickable view around the text
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        App.tap(view);
    }

    /** A finger put down in the view's middle (a slider's thumb jumps there) and moved to that fraction of its width. */
    static void slide(View view, float fraction) {
        // x is the given fraction of the width; for example, 0.9 of a 1000 px bar gives 900. The
        // move and the up both land there after a down at the middle.
        float x = view.getWidth() * fraction;
        float y = view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN,
                view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        App.idle(200);
    }

    private static void collect(View v, java.util.List<String> texts) {
        if (v instanceof android.widget.TextView) texts.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), texts);
    }

    /**
     * Reads the pixel at (width/2, height/2) of the current bitmap, which is (30, 20) for the red
     * picture.
     */
    private static int centre(EditorActivity editor) {
        Bitmap image = editor.mImageEditorView.getImageBitmap();
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    /** Undo first drops the open tool's change, then the change applied before it. */
    @Test
    public void undoDropsTheOpenToolsChangeThenTheAppliedOne() throws Exception {
        EditorActivity editor = startEditor(redPicture());
        // Nothing has changed yet, so undo starts disabled.
        assertFalse(editor.mUndoButton.isEnabled());

        tapText(editor, "Filters");
        tapText(editor, "Invert");
        assertTrue(editor.mUndoButton.isEnabled());
        // Back leaves the tool and keeps the inversion: the blue centre (0, 0, 255) becomes yellow
        // (255, 255, 0).
        editor.getOnBackPressedDispatcher().onBackPressed();
        App.idle(200);
        assertEquals(Color.YELLOW, centre(editor));

        tapText(editor, "Filters");
        tapText(editor, "Mono");
        // The first undo drops Mono, still open, leaving yellow. The second drops Invert,
        // restoring blue and leaving nothing more to undo.
        App.tap(editor.mUndoButton);
        assertEquals(Color.YELLOW, centre(editor));
        App.tap(editor.mUndoButton);
        assertEquals(Color.BLUE, centre(editor));
        assertFalse(editor.mUndoButton.isEnabled());
    }

    /** Each tool changes the picture once it is left for the tool list. */
    @Test
    public void eachToolChangesThePicture() throws Exception {
        EditorActivity editor = startEditor(redPicture());
        // Each row is a tool's name followed by any option inside it; the tools that need input
        // get it in the branches below.
        String[][] steps = {
                {"Adjust", "Brightness"},
                {"Overlays"},
                {"Text"},
                {"Draw"},
                {"Frames"},
                {"Tilt-shift", "Radial"},
                {"Transform", "Upside down"},
                {"Transparency"},
        };
        for (String[] step : steps) {
            // before holds the bitmap from before the tool; it is compared by pixels with sameAs
            // once the tool is left.
            Bitmap before = editor.mImageEditorView.getImageBitmap();
            tapText(editor, step[0]);
            for (int i = 1; i < step.length; i++) {
                tapText(editor, step[i]);
            }
            if (step[0].equals("Adjust")) {
                slide(editor.findViewById(R.id.tool_seek_bar), 0.9f);
            } else if (step[0].equals("Text")) {
                ((EditText) editor.findViewById(R.id.edit_text)).setText("Hi");
                tapText(editor, "Add");
            } else if (step[0].equals("Draw")) {
                slide(editor.mImageEditorView, 0.8f);
            } else if (step[0].equals("Transparency")) {
                slide(editor.findViewById(R.id.seekBar), 0.3f);
                tapText(editor, "Apply");
            }
            // Back is pressed until the fragment back stack is empty, so each tool screen is left
            // before the comparison.
            while (editor.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                editor.getOnBackPressedDispatcher().onBackPressed();
                App.idle(200);
            }
            assertFalse(step[0], editor.mImageEditorView.getImageBitmap().sameAs(before));
        }
    }

    @Test
    public void aPictureThatCannotBeOpenedClosesTheEditor() {
        // A file that does not exist means the picture cannot be opened.
        EditorActivity editor = startEditor(Uri.fromFile(new File("/nonexistent.png")));

        assertTrue(editor.isFinishing());
        // The editor finishes without RESULT_OK and shows the editor_open_failed toast.
        assertNotEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(editor.getString(R.string.editor_open_failed), ShadowToast.getTextOfLatestToast());
    }
}
