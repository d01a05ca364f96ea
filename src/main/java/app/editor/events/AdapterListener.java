/*
 * Describes the view that gets a fragment list and a fragment that changed.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface AdapterListener extends MvpView {
    void setupAdapter(List list);

    void adjustChanged(Fragment fragment);
}
