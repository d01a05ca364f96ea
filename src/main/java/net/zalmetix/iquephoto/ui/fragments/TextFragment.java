/*
 * Takes typed text and style choices and places the text on the picture. Click handlers send
 * adding, colour cycling and background toggling to the presenter, and the nested FontsFragment
 * calls setTypeface. The presenter answers through addText with a TextItem, or through
 * showToastMessage with a message id. The font list is added as a child fragment when the view is
 * first created, and onResume switches the editor to the TEXT tool.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import app.editor.events.TextListener;
import app.model.TextItem;
import base.ToolFragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import presenters.TextPresenter;

/**
 * Puts typed text on the picture, in the chosen colour, background and font (the fonts below it).
 */
public class TextFragment extends ToolFragment implements TextListener {
    TextPresenter presenter;

    EditText mEditText;

    private Unbinder unbinder;
    private ImageEditorView editorView;

    void onClickAddText() {
        // Sends the text as typed, which can be empty.
        presenter.addText(mEditText.getText().toString());
    }

    void onClickTextColorButton() {
        presenter.nextColor();
    }

    void onClickTextButton() {
        presenter.toggleBackground();
    }

    void setTypeface(Typeface typeface) {
        presenter.setTypeface(typeface);
        // Set on both the presenter and the input box, so the typed preview shows the face that
        // will be placed.
        mEditText.setTypeface(typeface);
    }

    @Override
    public void showToastMessage(int messageId) {
        Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addText(TextItem text) {
        editorView.addText(text);
        // The box is cleared only once an item has come back and gone to the editor.
        mEditText.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Added only on first creation: after re-creation the child fragment manager restores the
        // font list itself, and replacing it here would swap in a fresh instance.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fonts_container, new FontsFragment()).commit();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        editorView.setTool(EditorTool.TEXT);
        util.ToolbarHelper.setTitle(R.string.tool_text, getActivity());
        util.ToolbarHelper.setSubtitle(null, getActivity());
    }
}
