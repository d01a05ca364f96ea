/*
 * Binds a TransparencyFragment's seek bar, value label and its apply and cancel buttons for
 * ButterKnife. The constructor writes the two views into the fragment's fields and sets a
 * debouncing click listener on each button. Each listener calls onClickApply or onClickCancel on
 * the fragment. unbind clears the fields, removes both listeners and drops the target, so it can
 * run only once.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class TransparencyFragment_ViewBinding implements Unbinder {
    private TransparencyFragment target;

    private View applyView;
    private View cancelView;

    public TransparencyFragment_ViewBinding(TransparencyFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is of the wrong class,
        // so a broken layout fails at bind time rather than on first use.
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", DiscreteSeekBar.class);
        target.mCurrentValueTextView = Utils.findRequiredViewAsType(source, R.id.textView_value, "field 'mCurrentValueTextView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.button_apply, "method 'onClickApply'");
        applyView = view;
        // The debouncing listener ignores a click that arrives right after another one, so a fast
        // double tap applies or cancels once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickApply();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClickCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy of the target keeps the fragment reachable after the field is set to null,
        // so its view fields can still be cleared below.
        TransparencyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSeekBar = null;
        target.mCurrentValueTextView = null;

        // Listeners are removed before the view references are dropped, so a later tap cannot call
        // onClickApply or onClickCancel on a fragment that has been unbound.
        applyView.setOnClickListener(null);
        applyView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
