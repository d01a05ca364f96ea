/*
 * Offers overlay choices in a horizontal list and applies the chosen one to the host activity's
 * ImageEditorView. onAttach looks up the editor view once and keeps it in editorView, which
 * onResume and onOverlayChanged then use. Android calls onAttach before onResume, so the lookup
 * always comes first. A tap goes through onOverlaySelected to OverlaysPresenter.selectOverlay, and
 * a Bitmap delivered to onOverlayChanged is set on the editor view. Each resume switches the
 * editor to the OVERLAY tool and sets the toolbar title.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.OverlaysPresenter;

import model.Overlay;

import app.editor.events.OverlayListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.adapters.OverlaysAdapter;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;

public class OverlaysFragment extends base.ToolFragment implements OverlayListener {

    OverlaysPresenter presenter;

    @BindView(R.id.overlays_recycler_view)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;

    private ImageEditorView editorView;

    @Override
    public void setupAdapter(List<Overlay> overlays) {
        OverlaysAdapter overlaysAdapter = new OverlaysAdapter(overlays);
        // Taps are forwarded to the presenter through onOverlaySelected.
        overlaysAdapter.setListener(overlay -> onOverlaySelected(overlay));

        // A single horizontal row, in normal rather than reversed order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(overlaysAdapter);
    }

    @Override
    public void onOverlayChanged(Bitmap image) {
        editorView.setOverlay(image);
    }

    private void onOverlaySelected(Overlay overlay) {
        // The fragment's Context goes along with the overlay, so this must be called while the
        // fragment is attached, since getContext returns null otherwise.
        presenter.selectOverlay(getContext(), overlay);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The editor view belongs to the host activity. This lookup only succeeds if the activity
        // has already set a content view that holds R.id.imageEditorView.
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overlays, container, false);

        unbinder = ButterKnife.bind(this, view);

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
        util.ToolbarHelper.setTitle(R.string.tab_overlays, getActivity());
        // Set on every resume so that coming back to this screen switches the editor back to
        // overlay mode.
        editorView.setTool(EditorTool.OVERLAY);
    }
}
