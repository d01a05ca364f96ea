/*
 * Tells the Moxy MVP library how to create an AdjustFragment's presenter and put it into the
 * fragment. getPresenterFields gives the library one field descriptor. The library asks that
 * descriptor's providePresenter for an AdjustPresenter, then passes a presenter to bind, which
 * stores it in the fragment's presenter field. Each cast assumes the delegated object is an
 * AdjustFragment; any other object throws ClassCastException.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.AdjustPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AdjustFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new AdjustFragmentPresenterBinder.AdjustFragmentPresenterField());
        return PBs;
    }

    public class AdjustFragmentPresenterField extends PresenterField {
        public AdjustFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with the LOCAL presenter type and no
            // explicit presenter id.
            super("mPresenter", PresenterType.LOCAL, (String)null, AdjustPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((AdjustFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((AdjustFragment)delegated);
        }

        public void assignPresenter(AdjustFragment target, MvpPresenter presenter) {
            target.presenter = (AdjustPresenter)presenter;
        }

        public MvpPresenter createPresenter(AdjustFragment delegated) {
            // The fragment argument is not used; every call builds a new AdjustPresenter with no
            // arguments.
            return new AdjustPresenter();
        }
    }
}
