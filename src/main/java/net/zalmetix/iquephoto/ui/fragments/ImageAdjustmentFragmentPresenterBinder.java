package net.zalmetix.iquephoto.ui.fragments;

import presenters.ImageAdjustmentPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of ImageAdjustmentFragment, with how to create it and how to store
 * it.
 */
public class ImageAdjustmentFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new ImageAdjustmentFragmentPresenterBinder.ImageAdjustmentFragmentPresenterField());
        return PBs;
    }

    public class ImageAdjustmentFragmentPresenterField extends Q0.a_2 {
        public ImageAdjustmentFragmentPresenterField() {
            // Registered as a LOCAL ImageAdjustmentPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, ImageAdjustmentPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((ImageAdjustmentFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((ImageAdjustmentFragment)delegated);
        }

        public void assignPresenter(ImageAdjustmentFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not an ImageAdjustmentPresenter.
            target.presenter = (ImageAdjustmentPresenter)presenter;
        }

        public P0.f_2 createPresenter(ImageAdjustmentFragment delegated) {
            // Creation is left to the fragment's own createPresenter method.
            return delegated.createPresenter();
        }
    }
}
