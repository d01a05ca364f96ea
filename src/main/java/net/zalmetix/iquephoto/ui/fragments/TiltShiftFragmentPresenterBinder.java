/*
 * Connects a TiltShiftFragment to its TiltShiftPresenter through the Moxy MVP library. The single
 * descriptor from getPresenterFields covers the fragment's one presenter field. The library calls
 * providePresenter to construct a presenter and bind to store a presenter in the fragment. bind
 * casts both the delegated object and the presenter, so either of the wrong class throws
 * ClassCastException.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.TiltShiftPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class TiltShiftFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new TiltShiftFragmentPresenterBinder.TiltShiftFragmentPresenterField());
        return PBs;
    }

    public class TiltShiftFragmentPresenterField extends PresenterField {
        public TiltShiftFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, TiltShiftPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((TiltShiftFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((TiltShiftFragment)delegated);
        }

        public void assignPresenter(TiltShiftFragment target, MvpPresenter presenter) {
            target.presenter = (TiltShiftPresenter)presenter;
        }

        public MvpPresenter createPresenter(TiltShiftFragment delegated) {
            // The fragment is ignored; each call returns a new TiltShiftPresenter built with no
            // arguments.
            return new TiltShiftPresenter();
        }
    }
}
