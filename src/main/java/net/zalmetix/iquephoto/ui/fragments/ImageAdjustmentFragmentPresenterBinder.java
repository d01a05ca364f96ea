/*
 * Connects an ImageAdjustmentFragment to its ImageAdjustmentPresenter through the Moxy MVP
 * library. getPresenterFields gives the library one descriptor. The library uses that descriptor's
 * providePresenter to obtain a presenter, which comes from the fragment itself, and its bind to
 * store a presenter in the fragment's presenter field. Both paths cast the delegated object to
 * ImageAdjustmentFragment, and bind also casts the presenter to ImageAdjustmentPresenter.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.ImageAdjustmentPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ImageAdjustmentFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new ImageAdjustmentFragmentPresenterBinder.ImageAdjustmentFragmentPresenterField());
        return PBs;
    }

    public class ImageAdjustmentFragmentPresenterField extends PresenterField {
        public ImageAdjustmentFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, ImageAdjustmentPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((ImageAdjustmentFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((ImageAdjustmentFragment)delegated);
        }

        public void assignPresenter(ImageAdjustmentFragment target, MvpPresenter presenter) {
            target.presenter = (ImageAdjustmentPresenter)presenter;
        }

        public MvpPresenter createPresenter(ImageAdjustmentFragment delegated) {
            // Construction is left to the fragment's own createPresenter method, so the fragment
            // can pass in whatever the presenter needs; the binder adds nothing of its own.
            return delegated.createPresenter();
        }
    }
}
