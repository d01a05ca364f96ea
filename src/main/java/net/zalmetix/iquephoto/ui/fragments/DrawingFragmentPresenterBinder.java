package net.zalmetix.iquephoto.ui.fragments;

import presenters.DrawingPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of DrawingFragment, with how to create it and how to store it.
 */
public class DrawingFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new DrawingFragmentPresenterBinder.DrawingFragmentPresenterField());
        return PBs;
    }

    public class DrawingFragmentPresenterField extends Q0.a_2 {
        public DrawingFragmentPresenterField() {
            // Registered as a LOCAL DrawingPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, DrawingPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((DrawingFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((DrawingFragment)delegated);
        }

        public void assignPresenter(DrawingFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a DrawingPresenter.
            target.presenter = (DrawingPresenter)presenter;
        }

        public P0.f_2 createPresenter(DrawingFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new DrawingPresenter();
        }
    }
}
