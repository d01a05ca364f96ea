package net.zalmetix.iquephoto.ui.fragments;

import presenters.ToolsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the one presenter field of ToolsFragment (the tool list), with how to create it and how to store it.
 */
public class ToolsFragmentPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        ArrayList PBs = new ArrayList(1);
        PBs.add(new ToolsFragmentPresenterBinder.ToolsFragmentPresenterField());
        return PBs;
    }

    public class ToolsFragmentPresenterField extends PresenterField {
        public ToolsFragmentPresenterField() {
            // Registered as a LOCAL ToolsPresenter with no tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, ToolsPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            this.assignPresenter((ToolsFragment)delegated, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return this.createPresenter((ToolsFragment)delegated);
        }

        public void assignPresenter(ToolsFragment target, MvpPresenter presenter) {
            // Throws ClassCastException if the presenter is not a ToolsPresenter.
            target.presenter = (ToolsPresenter)presenter;
        }

        public MvpPresenter createPresenter(ToolsFragment delegated) {
            // Always a new instance; the fragment is not consulted.
            return new ToolsPresenter();
        }
    }
}
