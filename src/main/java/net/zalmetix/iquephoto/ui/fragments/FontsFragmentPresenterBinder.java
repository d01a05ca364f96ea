package net.zalmetix.iquephoto.ui.fragments;

import presenters.FontsPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of FontsFragment, with how to create it and how to store it.
 */
public class FontsFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new FontsFragmentPresenterBinder.FontsFragmentPresenterField());
        return PBs;
    }

    public class FontsFragmentPresenterField extends Q0.a_2 {
        public FontsFragmentPresenterField() {
            // Registered as a LOCAL FontsPresenter with no tag.
            super("presenter", PresenterType.LOCAL, (String)null, FontsPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((FontsFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((FontsFragment)delegated);
        }

        public void assignPresenter(FontsFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a FontsPresenter.
            target.presenter = (FontsPresenter)presenter;
        }

        public P0.f_2 createPresenter(FontsFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new FontsPresenter();
        }
    }
}
