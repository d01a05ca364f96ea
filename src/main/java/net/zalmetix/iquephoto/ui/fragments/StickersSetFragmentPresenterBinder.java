package net.zalmetix.iquephoto.ui.fragments;

import presenters.StickersSetPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of StickersSetFragment, with how to create it and how to store it.
 */
public class StickersSetFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new StickersSetFragmentPresenterBinder.StickersSetFragmentPresenterField());
        return PBs;
    }

    public class StickersSetFragmentPresenterField extends Q0.a_2 {
        public StickersSetFragmentPresenterField() {
            // Registered as a LOCAL StickersSetPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, StickersSetPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((StickersSetFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((StickersSetFragment)delegated);
        }

        public void assignPresenter(StickersSetFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a StickersSetPresenter.
            target.presenter = (StickersSetPresenter)presenter;
        }

        public P0.f_2 createPresenter(StickersSetFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new StickersSetPresenter();
        }
    }
}
