package app.editor.events;

import androidx.fragment.app.Fragment;

import app.view.BaseView;

import java.util.List;

/**
 * View that receives a list for its adapter and the fragment whose adjustment changed.
 */
public interface AdapterListener extends BaseView {
    void setupAdapter(List list);

    void adjustChanged(Fragment fragment);
}
