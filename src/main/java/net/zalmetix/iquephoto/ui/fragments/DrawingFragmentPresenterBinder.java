/*
 * Connects a DrawingFragment to its DrawingPresenter through the Moxy MVP library. The library
 * reads the single descriptor returned by getPresenterFields. It calls providePresenter to get a
 * presenter and bind to store one in the fragment's presenter field. bind only assigns; it never
 * creates, so creation and injection stay separate steps. Any delegated object that is not a
 * DrawingFragment fails its cast.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.DrawingPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DrawingFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new DrawingFragmentPresenterBinder.DrawingFragmentPresenterField());
        return PBs;
    }

    public class DrawingFragmentPresenterField extends PresenterField {
        public DrawingFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, DrawingPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((DrawingFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((DrawingFragment)delegated);
        }

        public void assignPresenter(DrawingFragment target, MvpPresenter presenter) {
            target.presenter = (DrawingPresenter)presenter;
        }

        public MvpPresenter createPresenter(DrawingFragment delegated) {
            // The fragment is ignored here; each call returns a new DrawingPresenter built with no
            // arguments.
            return new DrawingPresenter();
        }
    }
}
