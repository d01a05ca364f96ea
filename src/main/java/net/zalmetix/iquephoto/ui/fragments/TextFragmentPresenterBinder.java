/*
 * Supplies and injects a TextFragment's TextPresenter for the Moxy MVP library. getPresenterFields
 * returns a single descriptor. The library calls its providePresenter to build a presenter and its
 * bind to assign a presenter to the fragment's presenter field. Each method casts the delegated
 * object to TextFragment, so any other class throws ClassCastException.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.TextPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class TextFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new TextFragmentPresenterBinder.TextFragmentPresenterField());
        return PBs;
    }

    public class TextFragmentPresenterField extends PresenterField {
        public TextFragmentPresenterField() {
            // Registers the field under the tag "mPresenter", with LOCAL type and a null presenter
            // id.
            super("mPresenter", PresenterType.LOCAL, (String)null, TextPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((TextFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((TextFragment)delegated);
        }

        public void assignPresenter(TextFragment target, MvpPresenter presenter) {
            target.presenter = (TextPresenter)presenter;
        }

        public MvpPresenter createPresenter(TextFragment delegated) {
            // The fragment argument plays no part; each call creates a new TextPresenter with no
            // arguments.
            return new TextPresenter();
        }
    }
}
