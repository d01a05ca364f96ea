package net.zalmetix.iquephoto.ui.fragments;

import presenters.GalleryAlbumsPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of GalleryAlbumsFragment, with how to create it and how to store
 * it.
 */
public class GalleryAlbumsFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        // Sized 1 because exactly one field is added.
        ArrayList PBs = new ArrayList(1);
        PBs.add(new GalleryAlbumsFragmentPresenterBinder.GalleryAlbumsFragmentPresenterField());
        return PBs;
    }

    public class GalleryAlbumsFragmentPresenterField extends Q0.a_2 {
        public GalleryAlbumsFragmentPresenterField() {
            // Registered as a LOCAL GalleryAlbumsPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, GalleryAlbumsPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((GalleryAlbumsFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((GalleryAlbumsFragment)delegated);
        }

        public void assignPresenter(GalleryAlbumsFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a GalleryAlbumsPresenter.
            target.presenter = (GalleryAlbumsPresenter)presenter;
        }

        public P0.f_2 createPresenter(GalleryAlbumsFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new GalleryAlbumsPresenter();
        }
    }
}
