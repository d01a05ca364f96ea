package net.zalmetix.iquephoto.ui.fragments;

import presenters.FramesPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of FramesFragment, with how to create it and how to store it.
 */
public class FramesFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new FramesFragmentPresenterBinder.FramesFragmentPresenterField());
        return PBs;
    }

    public class FramesFragmentPresenterField extends Q0.a_2 {
        public FramesFragmentPresenterField() {
            // Registered as a LOCAL FramesPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, FramesPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((FramesFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((FramesFragment)delegated);
        }

        public void assignPresenter(FramesFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a FramesPresenter.
            target.presenter = (FramesPresenter)presenter;
        }

        public P0.f_2 createPresenter(FramesFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new FramesPresenter();
        }
    }
}
