/*
 * Builds one button per font title, each drawn in the typeface its title maps to, and hands a tap
 * to the parent TextFragment, which keeps the choice. It extends MvpAppCompatFragment, not
 * ToolFragment, and unlike the tool screens it never touches the editor or the toolbar. Rebuilding
 * clears the row first, so repeated calls replace the buttons.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

import app.editor.events.ListListener;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.valsania.englishradio.R;
import presenters.FontsPresenter;

/**
 * The fonts of the text tool, one button each in its own font; it sits inside TextFragment.
 */
public class FontsFragment extends MvpAppCompatFragment implements ListListener {
    FontsPresenter presenter;

    private LinearLayout fontsView;

    @Override
    public void setupAdapter(List fonts) {
        fontsView.removeAllViews();
        for (Object title : fonts) {
            // Computed once per button and captured by its click listener, so the face the button
            // shows is the face it applies.
            Typeface typeface = typeface((Integer) title);
            Button button = new Button(getContext());
            button.setText((Integer) title);
            button.setTypeface(typeface);
            // getParentFragment() is cast to TextFragment, so this fragment must be a child of
            // one. With no parent the call throws NullPointerException, and under any other parent
            // it throws ClassCastException.
            button.setOnClickListener(v -> ((TextFragment) getParentFragment()).setTypeface(typeface));
            fontsView.addView(button);
        }
    }

    /**
     * Maps a title resource id to a typeface; any id other than the serif, mono and bold ones
     * falls back to sans serif.
     */
    private static Typeface typeface(int title) {
        if (title == R.string.font_serif) {
            return Typeface.SERIF;
        } else if (title == R.string.font_mono) {
            return Typeface.MONOSPACE;
        } else if (title == R.string.font_bold) {
            return Typeface.DEFAULT_BOLD;
        }
        return Typeface.SANS_SERIF;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fonts, container, false);
        fontsView = view.findViewById(R.id.fonts_layout);
        return view;
    }
}
