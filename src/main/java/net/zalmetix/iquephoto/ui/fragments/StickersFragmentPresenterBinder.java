/*
 * Lets the Moxy MVP library create and inject the StickersPresenter of a StickersFragment.
 * getPresenterFields returns one descriptor for that field. Its providePresenter leaves
 * construction to the fragment, and its bind casts the presenter it receives and stores it in the
 * fragment's presenter field. Both steps assume the delegated object is a StickersFragment.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.StickersPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class StickersFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new StickersFragmentPresenterBinder.StickersFragmentPresenterField());
        return PBs;
    }

    public class StickersFragmentPresenterField extends PresenterField {
        public StickersFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, StickersPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((StickersFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((StickersFragment)delegated);
        }

        public void assignPresenter(StickersFragment target, MvpPresenter presenter) {
            target.presenter = (StickersPresenter)presenter;
        }

        public MvpPresenter createPresenter(StickersFragment delegated) {
            // Creation is handed to the fragment's own createPresenter method, so any state the
            // presenter starts with comes from the fragment rather than from a constructor called
            // here.
            return delegated.createPresenter();
        }
    }
}
