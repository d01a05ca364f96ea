package net.zalmetix.iquephoto.ui.fragments;

import presenters.StickersPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of StickersFragment, with how to create it and how to store it.
 */
public class StickersFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new StickersFragmentPresenterBinder.StickersFragmentPresenterField());
        return PBs;
    }

    public class StickersFragmentPresenterField extends Q0.a_2 {
        public StickersFragmentPresenterField() {
            // Registered as a LOCAL StickersPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, StickersPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((StickersFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((StickersFragment)delegated);
        }

        public void assignPresenter(StickersFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a StickersPresenter.
            target.presenter = (StickersPresenter)presenter;
        }

        public P0.f_2 createPresenter(StickersFragment delegated) {
            // Creation is left to the fragment's own createPresenter method.
            return delegated.createPresenter();
        }
    }
}
