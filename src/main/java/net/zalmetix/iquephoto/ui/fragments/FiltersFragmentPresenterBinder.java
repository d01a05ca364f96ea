package net.zalmetix.iquephoto.ui.fragments;

import presenters.FiltersPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of FiltersFragment, with how to create it and how to store it.
 */
public class FiltersFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new FiltersFragmentPresenterBinder.FiltersFragmentPresenterField());
        return PBs;
    }

    public class FiltersFragmentPresenterField extends Q0.a_2 {
        public FiltersFragmentPresenterField() {
            // Registered as a LOCAL FiltersPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, FiltersPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((FiltersFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((FiltersFragment)delegated);
        }

        public void assignPresenter(FiltersFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a FiltersPresenter.
            target.presenter = (FiltersPresenter)presenter;
        }

        public P0.f_2 createPresenter(FiltersFragment delegated) {
            // Creation is left to the fragment's own createPresenter method.
            return delegated.createPresenter();
        }
    }
}
