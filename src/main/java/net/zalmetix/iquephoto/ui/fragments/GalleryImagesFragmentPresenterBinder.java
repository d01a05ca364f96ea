/*
 * Supplies and injects the GalleryImagesPresenter of a GalleryImagesFragment for the Moxy MVP
 * library. One descriptor, returned by getPresenterFields, handles both steps. providePresenter
 * asks the fragment to build its own presenter, and bind casts the presenter it receives and
 * stores it in the fragment's presenter field. A delegated object that is not a
 * GalleryImagesFragment fails the casts in both paths.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.GalleryImagesPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class GalleryImagesFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new GalleryImagesFragmentPresenterBinder.GalleryImagesFragmentPresenterField());
        return PBs;
    }

    public class GalleryImagesFragmentPresenterField extends PresenterField {
        public GalleryImagesFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, GalleryImagesPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((GalleryImagesFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((GalleryImagesFragment)delegated);
        }

        public void assignPresenter(GalleryImagesFragment target, MvpPresenter presenter) {
            target.presenter = (GalleryImagesPresenter)presenter;
        }

        public MvpPresenter createPresenter(GalleryImagesFragment delegated) {
            // Construction is left to the fragment's own createPresenter method, so whatever the
            // presenter needs from the fragment is provided there rather than in this binder.
            return delegated.createPresenter();
        }
    }
}
