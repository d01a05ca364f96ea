/*
 * Supplies Moxy with PreviewActivity's single presenter field, mPresenter of type
 * PreviewPresenter. The library gets an instance through providePresenter, which calls the
 * activity's providePresenter. It then injects that instance through bind, which casts both the
 * target and the presenter.
 */
package net.zalmetix.iquephoto.ui.activities;

import presenters.PreviewPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivityPresenterBinder extends PresenterBinder {
    @Override
    public List getPresenterFields() {
        List binders = new ArrayList<>(1);
        binders.add(new PreviewPresenterBinding());
        return binders;
    }

    /**
     * Helper for injecting presenter field "mPresenter" to PreviewActivity
     *
     */
    public class PreviewPresenterBinding extends PresenterField {
    public PreviewPresenterBinding() {
        // The field name, LOCAL type, empty tag and presenter class are what the library uses to
        // find or create the instance for this activity.
        super("mPresenter", PresenterType.LOCAL, (String)null, PreviewPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
        setPresenter((PreviewActivity) target, presenter);
    }

    @Override
    public MvpPresenter providePresenter(Object target) {
        return getPresenter((PreviewActivity) target);
    }

    /**
     * The cast throws ClassCastException if a presenter of another class is passed in.
     */
    public void setPresenter(PreviewActivity target, MvpPresenter presenter) {
        target.mPresenter = (PreviewPresenter)presenter;
    }

    public MvpPresenter getPresenter(PreviewActivity target) {
        return target.providePresenter();
    }
}

}
