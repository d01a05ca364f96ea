/*
 * Describes to the Moxy MVP library how a FontsFragment gets its FontsPresenter.
 * getPresenterFields returns a list holding one descriptor. The library calls that descriptor's
 * providePresenter to obtain a presenter and bind to write it into the fragment's presenter field.
 * A delegated object of any other class throws ClassCastException in either path.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.FontsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FontsFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new FontsFragmentPresenterBinder.FontsFragmentPresenterField());
        return PBs;
    }

    public class FontsFragmentPresenterField extends PresenterField {
        public FontsFragmentPresenterField() {
            // This descriptor's tag is "presenter", not the "mPresenter" used by the other
            // fragment binders. The type is LOCAL and no presenter id is given.
            super("presenter", PresenterType.LOCAL, (String)null, FontsPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((FontsFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((FontsFragment)delegated);
        }

        public void assignPresenter(FontsFragment target, MvpPresenter presenter) {
            target.presenter = (FontsPresenter)presenter;
        }

        public MvpPresenter createPresenter(FontsFragment delegated) {
            // The fragment argument is unused; each call makes a fresh FontsPresenter with no
            // arguments.
            return new FontsPresenter();
        }
    }
}
