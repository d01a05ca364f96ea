/*
 * Tells the Moxy MVP library how a StickersSetFragment gets its StickersSetPresenter. The library
 * reads one descriptor from getPresenterFields. It calls providePresenter to obtain a presenter
 * and bind to write a presenter into the fragment's presenter field. bind only assigns and
 * providePresenter only constructs, so the two can run at separate moments. Either one throws
 * ClassCastException if the delegated object is not a StickersSetFragment.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.StickersSetPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class StickersSetFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new StickersSetFragmentPresenterBinder.StickersSetFragmentPresenterField());
        return PBs;
    }

    public class StickersSetFragmentPresenterField extends PresenterField {
        public StickersSetFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, StickersSetPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((StickersSetFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((StickersSetFragment)delegated);
        }

        public void assignPresenter(StickersSetFragment target, MvpPresenter presenter) {
            target.presenter = (StickersSetPresenter)presenter;
        }

        public MvpPresenter createPresenter(StickersSetFragment delegated) {
            // The fragment is not used; every call builds a fresh StickersSetPresenter with no
            // arguments.
            return new StickersSetPresenter();
        }
    }
}
