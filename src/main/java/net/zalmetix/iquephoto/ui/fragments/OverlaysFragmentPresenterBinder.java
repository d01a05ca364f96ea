/*
 * Describes to the Moxy MVP library how an OverlaysFragment obtains its OverlaysPresenter. The
 * library takes the single descriptor from getPresenterFields. It calls providePresenter to get a
 * presenter and bind to place the presenter in the fragment's presenter field. Casting the
 * delegated object to OverlaysFragment in both paths means any other object throws
 * ClassCastException.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.OverlaysPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class OverlaysFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new OverlaysFragmentPresenterBinder.OverlaysFragmentPresenterField());
        return PBs;
    }

    public class OverlaysFragmentPresenterField extends PresenterField {
        public OverlaysFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, OverlaysPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((OverlaysFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((OverlaysFragment)delegated);
        }

        public void assignPresenter(OverlaysFragment target, MvpPresenter presenter) {
            target.presenter = (OverlaysPresenter)presenter;
        }

        public MvpPresenter createPresenter(OverlaysFragment delegated) {
            // The fragment argument is ignored; each call returns a new OverlaysPresenter built
            // with no arguments.
            return new OverlaysPresenter();
        }
    }
}
