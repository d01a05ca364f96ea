/*
 * Tells the Moxy MVP library how to provide and inject the presenter that backs a
 * GalleryAlbumsFragment. getPresenterFields yields one descriptor for the fragment's presenter
 * field. The library calls providePresenter when it needs a GalleryAlbumsPresenter, and calls bind
 * to assign a presenter to the fragment. bind casts the presenter to GalleryAlbumsPresenter, so a
 * presenter of another class throws ClassCastException there.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.GalleryAlbumsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class GalleryAlbumsFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new GalleryAlbumsFragmentPresenterBinder.GalleryAlbumsFragmentPresenterField());
        return PBs;
    }

    public class GalleryAlbumsFragmentPresenterField extends PresenterField {
        public GalleryAlbumsFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id; the presenter class given here must match the cast in assignPresenter.
            super("mPresenter", PresenterType.LOCAL, (String)null, GalleryAlbumsPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((GalleryAlbumsFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((GalleryAlbumsFragment)delegated);
        }

        public void assignPresenter(GalleryAlbumsFragment target, MvpPresenter presenter) {
            target.presenter = (GalleryAlbumsPresenter)presenter;
        }

        public MvpPresenter createPresenter(GalleryAlbumsFragment delegated) {
            // The fragment is not consulted; each call builds a new GalleryAlbumsPresenter with no
            // arguments.
            return new GalleryAlbumsPresenter();
        }
    }
}
