/*
 * Lets the Moxy MVP library create a FramesPresenter for a FramesFragment and put it into the
 * fragment. The library reads the single descriptor from getPresenterFields. It calls
 * providePresenter to get a presenter and bind to store the presenter it holds in the fragment's
 * presenter field. Both paths cast the delegated object to FramesFragment, so any other object
 * throws ClassCastException.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.FramesPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FramesFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new FramesFragmentPresenterBinder.FramesFragmentPresenterField());
        return PBs;
    }

    public class FramesFragmentPresenterField extends PresenterField {
        public FramesFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, FramesPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((FramesFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((FramesFragment)delegated);
        }

        public void assignPresenter(FramesFragment target, MvpPresenter presenter) {
            target.presenter = (FramesPresenter)presenter;
        }

        public MvpPresenter createPresenter(FramesFragment delegated) {
            // Nothing is read from the fragment; every call returns a new FramesPresenter built
            // with no arguments.
            return new FramesPresenter();
        }
    }
}
