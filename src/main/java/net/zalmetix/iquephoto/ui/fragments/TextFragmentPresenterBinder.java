package net.zalmetix.iquephoto.ui.fragments;

import presenters.TextPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of TextFragment, with how to create it and how to store it.
 */
public class TextFragmentPresenterBinder extends P0.i_2 {
    @Override
    public List a() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new TextFragmentPresenterBinder.TextFragmentPresenterField());
        return PBs;
    }

    public class TextFragmentPresenterField extends Q0.a_2 {
        public TextFragmentPresenterField() {
            // Registered as a LOCAL TextPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, TextPresenter.class);
        }

        @Override
        public void a(Object delegated, P0.f_2 presenter) {
            this.assignPresenter((TextFragment)delegated, presenter);
        }

        @Override
        public P0.f_2 e(Object delegated) {
            return this.createPresenter((TextFragment)delegated);
        }

        public void assignPresenter(TextFragment target, P0.f_2 presenter) {
            // Throws ClassCastException if the presenter is not a TextPresenter.
            target.presenter = (TextPresenter)presenter;
        }

        public P0.f_2 createPresenter(TextFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new TextPresenter();
        }
    }
}
