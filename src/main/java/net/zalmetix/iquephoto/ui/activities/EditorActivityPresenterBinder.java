/*
 * Tells Moxy how to supply and inject the EditorPresenter held in EditorActivity's mPresenter
 * field. getPresenterFields hands the library one binding. The library gets a presenter through
 * providePresenter, which defers to the activity's own providePresenter, and then assigns it
 * through bind.
 */
package net.zalmetix.iquephoto.ui.activities;

import presenters.EditorPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class EditorActivityPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        List binders = new ArrayList<>(1);
        binders.add(new EditorPresenterBinding());
        return binders;
    }

    /**
     * Helper for injecting presenter field "mPresenter" to EditorActivity
     *
     */
    public class EditorPresenterBinding extends PresenterField {
    public EditorPresenterBinding() {
        // The type is LOCAL and no tag is given, so the presenter belongs to this activity rather
        // than being shared under a global name.
        super("mPresenter", PresenterType.LOCAL, (String)null, EditorPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
        setPresenter((EditorActivity) target, presenter);
    }

    @Override
    public MvpPresenter providePresenter(Object target) {
        return getPresenter((EditorActivity) target);
    }

    public void setPresenter(EditorActivity target, MvpPresenter presenter) {
        target.mPresenter = (EditorPresenter)presenter;
    }

    public MvpPresenter getPresenter(EditorActivity target) {
        return target.providePresenter();
    }
}

}
