package net.zalmetix.iquephoto.ui.fragments;

import presenters.AdjustPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of AdjustFragment, with how to create it and how to store it.
 */
public class AdjustFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new AdjustFragmentPresenterBinder.AdjustFragmentPresenterField());
        return PBs;
    }

    public class AdjustFragmentPresenterField extends Q0.a_2 {
        public AdjustFragmentPresenterField() {
            // Registered as a LOCAL AdjustPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, AdjustPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((AdjustFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((AdjustFragment)delegated);
        }

        public void assignPresenter(AdjustFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not an AdjustPresenter.
            target.presenter = (AdjustPresenter)presenter;
        }

        public P0.f_2 createPresenter(AdjustFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new AdjustPresenter();
        }
    }
}
