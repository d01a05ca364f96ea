/*
 * Supplies and injects the FiltersPresenter of a FiltersFragment for the Moxy MVP library. The one
 * descriptor from getPresenterFields handles both jobs. providePresenter gets a presenter by
 * calling the fragment itself, and bind casts whatever presenter it is given and stores it in the
 * fragment's presenter field. Because creation calls into the fragment, the fragment must be able
 * to build its presenter when the library asks.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.FiltersPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FiltersFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new FiltersFragmentPresenterBinder.FiltersFragmentPresenterField());
        return PBs;
    }

    public class FiltersFragmentPresenterField extends PresenterField {
        public FiltersFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, FiltersPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((FiltersFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((FiltersFragment)delegated);
        }

        public void assignPresenter(FiltersFragment target, MvpPresenter presenter) {
            target.presenter = (FiltersPresenter)presenter;
        }

        public MvpPresenter createPresenter(FiltersFragment delegated) {
            // Unlike binders that call a constructor, this one leaves construction to the
            // fragment's own createPresenter method, so any arguments that presenter needs come
            // from the fragment.
            return delegated.createPresenter();
        }
    }
}
