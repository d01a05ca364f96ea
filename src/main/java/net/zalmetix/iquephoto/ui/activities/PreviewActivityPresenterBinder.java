package net.zalmetix.iquephoto.ui.activities;

import P0.f_2;
import P0.i_2;

import presenters.PreviewPresenter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for PreviewActivity. There is exactly one, for mPresenter.
 */
public class PreviewActivityPresenterBinder extends i_2 {
    @Override
    public List a() {
        // The capacity of 1 matches the single presenter field.
        List binders = new ArrayList<>(1);
        binders.add(new PreviewPresenterBinding());
        return binders;
    }

    /**
     * Helper for injecting presenter field "mPresenter" to PreviewActivity
     *
     */
    public class PreviewPresenterBinding extends Q0.a_2 {
    public PreviewPresenterBinding() {
        // The field name given here must match the field assigned in setPresenter. The presenter
        // is LOCAL and has a null tag.
        super("mPresenter", PresenterType.LOCAL, (String)null, PreviewPresenter.class);
    }

    @Override
    public void a(Object target, f_2 presenter) {
        setPresenter((PreviewActivity) target, presenter);
    }

    @Override
    public f_2 e(Object target) {
        return getPresenter((PreviewActivity) target);
    }

    public void setPresenter(PreviewActivity target, f_2 presenter) {
        // Throws ClassCastException if the presenter is not a PreviewPresenter.
        target.mPresenter = (PreviewPresenter)presenter;
    }

    public f_2 getPresenter(PreviewActivity target) {
        // The activity creates the instance itself through providePresenter.
        return target.providePresenter();
    }
}

}
