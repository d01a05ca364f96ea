package net.zalmetix.iquephoto.ui.fragments;

import presenters.OverlaysPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of OverlaysFragment, with how to create it and how to store it.
 */
public class OverlaysFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new OverlaysFragmentPresenterBinder.OverlaysFragmentPresenterField());
        return PBs;
    }

    public class OverlaysFragmentPresenterField extends Q0.a_2 {
        public OverlaysFragmentPresenterField() {
            // Registered as a LOCAL OverlaysPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, OverlaysPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((OverlaysFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((OverlaysFragment)delegated);
        }

        public void assignPresenter(OverlaysFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not an OverlaysPresenter.
            target.presenter = (OverlaysPresenter)presenter;
        }

        public P0.f_2 createPresenter(OverlaysFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new OverlaysPresenter();
        }
    }
}
