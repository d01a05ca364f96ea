/*
 * Describes to the MVP binder one local presenter field, mPresenter, backed by GalleryPresenter.
 * getPresenterFields returns a one-element list holding the nested binder. providePresenter builds
 * a fresh GalleryPresenter, and bind forwards to attachPresenter with a null delegate, so the
 * delegate object passed in is ignored.
 */
package app.presenters;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import net.zalmetix.iquephoto.ui.activities.GalleryActivity;

import presentation.GalleryPresenter;

public class GalleryPresenterProvider extends PresenterBinder {
    @Override
    public List<PresenterField> getPresenterFields() {
        ArrayList<PresenterField> presenters = new ArrayList<>(1);
        presenters.add(new GalleryPresenterBinder());
        return presenters;
    }

    public class GalleryPresenterBinder extends PresenterField {
        public GalleryPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, GalleryPresenter.class);
        }

        @Override
        public void bind(Object delegate, MvpPresenter presenter) {
            attachPresenter(null, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegate) {
            // Each call returns a new instance; the delegate argument is never consulted.
            return newPresenter(null);
        }

        public void attachPresenter(GalleryActivity delegate, MvpPresenter presenter) {
            // The cast runs first, so a presenter of another type fails here with a
            // ClassCastException instead.
            GalleryPresenter galleryPresenter = (GalleryPresenter) presenter;
            // Always fails with a NullPointerException.
            throw null;
        }

        public MvpPresenter newPresenter(GalleryActivity delegate) {
            return new GalleryPresenter();
        }
    }
}
