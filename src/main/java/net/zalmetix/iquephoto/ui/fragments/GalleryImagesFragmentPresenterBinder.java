package net.zalmetix.iquephoto.ui.fragments;

import presenters.GalleryImagesPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of GalleryImagesFragment, with how to create it and how to store
 * it.
 */
public class GalleryImagesFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new GalleryImagesFragmentPresenterBinder.GalleryImagesFragmentPresenterField());
        return PBs;
    }

    public class GalleryImagesFragmentPresenterField extends Q0.a_2 {
        public GalleryImagesFragmentPresenterField() {
            // Registered as a LOCAL GalleryImagesPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, GalleryImagesPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((GalleryImagesFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((GalleryImagesFragment)delegated);
        }

        public void assignPresenter(GalleryImagesFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a GalleryImagesPresenter.
            target.presenter = (GalleryImagesPresenter)presenter;
        }

        public P0.f_2 createPresenter(GalleryImagesFragment delegated) {
            // Creation is left to the fragment's own createPresenter method.
            return delegated.createPresenter();
        }
    }
}
