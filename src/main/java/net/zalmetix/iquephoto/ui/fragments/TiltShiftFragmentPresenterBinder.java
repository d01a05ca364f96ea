package net.zalmetix.iquephoto.ui.fragments;

import presenters.TiltShiftPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of TiltShiftFragment, with how to create it and how to store it.
 */
public class TiltShiftFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new TiltShiftFragmentPresenterBinder.TiltShiftFragmentPresenterField());
        return PBs;
    }

    public class TiltShiftFragmentPresenterField extends Q0.a_2 {
        public TiltShiftFragmentPresenterField() {
            // Registered as a LOCAL TiltShiftPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, TiltShiftPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((TiltShiftFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((TiltShiftFragment)delegated);
        }

        public void assignPresenter(TiltShiftFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a TiltShiftPresenter.
            target.presenter = (TiltShiftPresenter)presenter;
        }

        public P0.f_2 createPresenter(TiltShiftFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new TiltShiftPresenter();
        }
    }
}
