package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

/**
 * Attaches a ToolsFragment-style click handler to each of the three transform buttons of a
 * TransformFragment, and detaches them again. The constructor finds each required view by id,
 * remembers it, and sets a debouncing listener that calls the matching fragment method. unbind
 * removes every listener and drops the stored references. A second unbind throws
 * IllegalStateException.
 */
public class TransformFragment_ViewBinding implements Unbinder {
    private TransformFragment target;

    /**
     * Keeps the three clicked views so unbind can remove their listeners later.
     */
    private View transformHorizontalView;
    private View transformStraightenView;
    private View transformVerticalView;

    public TransformFragment_ViewBinding(TransformFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.action_transform_horizontal, "method 'onClickTransformHorizontal'");
        transformHorizontalView = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another one,
        // so a fast double tap calls the fragment method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the constructor's target parameter, not the field, so clearing the field
                // in unbind does not change which fragment this listener calls.
                target.onClickTransformHorizontal();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_transform_straighten, "method 'onClickTransformStraighten'");
        transformStraightenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTransformStraighten();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_transform_vertical, "method 'onClickTransformVertical'");
        transformVerticalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTransformVertical();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes a repeated unbind fail at the check above instead of
        // running the listener removal again.
        target = null;

        // Removes each listener before dropping its view, so a later click does nothing instead of
        // calling a fragment whose view has been destroyed.
        transformHorizontalView.setOnClickListener(null);
        transformHorizontalView = null;
        transformStraightenView.setOnClickListener(null);
        transformStraightenView = null;
        transformVerticalView.setOnClickListener(null);
        transformVerticalView = null;
    }
}
